package unnamed;

/** Opens links (Compose UriHandler); the host provides it as UiLocals.URI_HANDLER. */
public interface UriHandler {
    void openUri(String uri);
}
