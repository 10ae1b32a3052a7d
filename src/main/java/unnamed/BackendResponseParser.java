/*
 * Turns a backend command's stdout, stderr and exit code into the JSON payload it reported, or
 * throws a SusfsException. stdout must decode to a JSON object with a boolean ok and an error that
 * is either JSON null or an object. The data member is returned only when ok is true, error is
 * null and the exit code is 0 together. Every other combination throws, carrying the backend's
 * error code and message when present, or defaults otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class BackendResponseParser {
    public static final BackendResponseParser INSTANCE = new BackendResponseParser();
    public static final Json json = JsonKt.Json(Json.Default, new BuilderLambdas((byte) 11));

    public static JsonElement parseResponse(SusfsResult susfsResult) {
        String stdout = susfsResult.stdout;
        String stderr = susfsResult.stderr;
        int exitCode = susfsResult.exitCode;

        JsonObject root;
        try {
            StringFormat decoder = json;
            // Both a decode failure and a non-object result end up in the catch below as
            // invalid_response.
            JsonElement parsed = decoder.decodeFromString(JsonElement.Companion.serializer(), stdout);
            root = parsed instanceof JsonObject ? (JsonObject) parsed : null;
            if (root == null) {
                throw new IllegalArgumentException("Expected an object");
            }
        } catch (Exception e) {
            String detail = Intrinsics.stringPlus("Invalid backend JSON: ", e.getMessage());
            if (StringsKt.isBlank(stderr)) {
                // When stderr is blank, stdout passed through take(4096, ...) is attached in its
                // place, so the malformed output appears in the exception.
                stderr = StringsKt.take(stdout, 4096);
            }
            throw new SusfsException("invalid_response", detail, exitCode, stderr);
        }

        JsonElement okElement = (JsonElement) root.get("ok");
        JsonPrimitive okPrimitive = okElement instanceof JsonPrimitive ? (JsonPrimitive) okElement : null;
        // Quoted strings are discarded, so an ok written as "true" in quotes counts as a missing
        // ok.
        if (okPrimitive == null || okPrimitive.isString()) {
            okPrimitive = null;
        }
        Boolean ok = okPrimitive != null ? JsonElementKt.getBooleanOrNull(okPrimitive) : null;
        if (ok == null) {
            throw new SusfsException("invalid_response", "Missing boolean ok", exitCode, stderr);
        }
        boolean okValue = ok.booleanValue();

        JsonElement error = (JsonElement) root.get("error");
        if (error == null || (!error.equals(JsonNull.INSTANCE) && !(error instanceof JsonObject))) {
            throw new SusfsException("invalid_response", "Missing or invalid error field", exitCode, stderr);
        }

        // All three conditions must hold. For example, ok true with error null but exit code 1
        // falls through and throws with a code built from the "exit_" prefix and the exit code.
        if (okValue && error.equals(JsonNull.INSTANCE) && exitCode == 0) {
            JsonElement data = (JsonElement) root.get("data");
            if (data != null) {
                return data;
            }
            throw new SusfsException("invalid_response", "Missing data field", exitCode, stderr);
        }

        JsonObject errorObject = error instanceof JsonObject ? (JsonObject) error : null;
        String message = "Backend command failed";
        JsonElement codeElement = errorObject != null ? (JsonElement) errorObject.get("code") : null;
        JsonPrimitive codePrimitive = codeElement instanceof JsonPrimitive ? (JsonPrimitive) codeElement : null;
        // A JSON null code counts as absent, so it also falls back to the exit-code form.
        String code = codePrimitive != null ? (codePrimitive instanceof JsonNull ? null : codePrimitive.getContent()) : null;
        if (code == null) {
            code = CommonHelpers.prefixed(exitCode, "exit_");
        }

        JsonElement messageElement = errorObject != null ? (JsonElement) errorObject.get("message") : null;
        JsonPrimitive messagePrimitive = messageElement instanceof JsonPrimitive ? (JsonPrimitive) messageElement : null;
        if (messagePrimitive != null) {
            // A JSON null message reverts to the default below, while a non-scalar or missing
            // message keeps the default.
            message = messagePrimitive instanceof JsonNull ? null : messagePrimitive.getContent();
        }
        if (message == null) {
            message = "Backend command failed";
        }

        throw new SusfsException(code, message, exitCode, stderr);
    }
}
