package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A download that needs more than a plain GET (for example a form post from a module's web UI):
 * the method, the request headers and an optional body with its type. DownloadService.downloadFile
 * runs it.
 */
public final class DownloadRequest {
    public final String method;
    public final Map<String, String> headers;
    public final byte[] body;
    public final String bodyType;

    public DownloadRequest(String method, Map<String, String> headers, byte[] body, String bodyType) {
        this.method = method;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.body = body;
        this.bodyType = bodyType;
    }
}
