/*
 * Turns a backend command's stdout, stderr and exit code into the JSON payload it reported, or
 * throws a SusfsException. stdout must decode to a JSON object with a boolean ok and an error that
 * is either JSON null or an object. The data member is returned only when ok is true, error is
 * null and the exit code is 0 together. Every other combination throws, carrying the backend's
 * error code and message when present, or defaults otherwise.
 */
package unnamed;

public final class BackendResponseParser {
    public static final BackendResponseParser INSTANCE = new BackendResponseParser();
    public static final JsonCodec json = ComposeUtilsKt.createXmlPrinter(new BuilderLambdas((byte) 11));

    public static JsonItem parseResponse(SusfsResult susfsResult) {
        String stdout = susfsResult.stdout;
        String stderr = susfsResult.stderr;
        int exitCode = susfsResult.exitCode;

        JsonMap root;
        try {
            TextFormat decoder = json;
            // Both a decode failure and a non-object result end up in the catch below as
            // invalid_response.
            JsonItem parsed = (JsonItem) decoder.decode(JsonItemSerializer.INSTANCE, stdout);
            root = parsed instanceof JsonMap ? (JsonMap) parsed : null;
            if (root == null) {
                throw new IllegalArgumentException("Expected an object");
            }
        } catch (Exception e) {
            String detail = StringConcat.concat("Invalid backend JSON: ", e.getMessage());
            if (TextUtil.isBlank(stderr)) {
                // When stderr is blank, stdout passed through take(4096, ...) is attached in its
                // place, so the malformed output appears in the exception.
                stderr = TextUtil.take(4096, stdout);
            }
            throw new SusfsException("invalid_response", detail, exitCode, stderr);
        }

        JsonItem okElement = (JsonItem) root.get("ok");
        JsonScalar okPrimitive = okElement instanceof JsonScalar ? (JsonScalar) okElement : null;
        // Quoted strings are discarded, so an ok written as "true" in quotes counts as a missing
        // ok.
        if (okPrimitive == null || okPrimitive.isString()) {
            okPrimitive = null;
        }
        Boolean ok = okPrimitive != null ? JsonScalars.booleanOrNull(okPrimitive) : null;
        if (ok == null) {
            throw new SusfsException("invalid_response", "Missing boolean ok", exitCode, stderr);
        }
        boolean okValue = ok.booleanValue();

        JsonItem error = (JsonItem) root.get("error");
        if (error == null || (!error.equals(JsonNullValue.INSTANCE) && !(error instanceof JsonMap))) {
            throw new SusfsException("invalid_response", "Missing or invalid error field", exitCode, stderr);
        }

        // All three conditions must hold. For example, ok true with error null but exit code 1
        // falls through and throws with a code built from the "exit_" prefix and the exit code.
        if (okValue && error.equals(JsonNullValue.INSTANCE) && exitCode == 0) {
            JsonItem data = (JsonItem) root.get("data");
            if (data != null) {
                return data;
            }
            throw new SusfsException("invalid_response", "Missing data field", exitCode, stderr);
        }

        JsonMap errorObject = error instanceof JsonMap ? (JsonMap) error : null;
        String message = "Backend command failed";
        JsonItem codeElement = errorObject != null ? (JsonItem) errorObject.get("code") : null;
        JsonScalar codePrimitive = codeElement instanceof JsonScalar ? (JsonScalar) codeElement : null;
        // A JSON null code counts as absent, so it also falls back to the exit-code form.
        String code = codePrimitive != null ? (codePrimitive instanceof JsonNullValue ? null : codePrimitive.content()) : null;
        if (code == null) {
            code = CommonHelpers.prefixed(exitCode, "exit_");
        }

        JsonItem messageElement = errorObject != null ? (JsonItem) errorObject.get("message") : null;
        JsonScalar messagePrimitive = messageElement instanceof JsonScalar ? (JsonScalar) messageElement : null;
        if (messagePrimitive != null) {
            // A JSON null message reverts to the default below, while a non-scalar or missing
            // message keeps the default.
            message = messagePrimitive instanceof JsonNullValue ? null : messagePrimitive.content();
        }
        if (message == null) {
            message = "Backend command failed";
        }

        throw new SusfsException(code, message, exitCode, stderr);
    }
}
