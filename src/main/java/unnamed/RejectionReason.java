package unnamed;

/** Why a download was refused before any file was written. */
public enum RejectionReason {
    /** The URL is not http or https. */
    UNSUPPORTED_SCHEME,
    /** The server answered without a body to save. */
    EMPTY_RESPONSE
}
