package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the GitHub hosts at a server on this machine: when the system
 * property "milksu.github.server" holds a base URL (e.g. http://127.0.0.1:8080), requests for
 * api.github.com, github.com and GitHub's asset download hosts are sent there instead, with the
 * same path and query and the original host in the X-Original-Host header. The URLs in the code
 * and their host checks stay as they are; only the connection goes elsewhere.
 */
public final class GitHubServerOverride implements Interceptor {
    public static final String PROPERTY = "milksu.github.server";

    private static final Set<String> HOSTS = Set.of(
            "api.github.com",
            "github.com",
            "objects.githubusercontent.com",
            "release-assets.githubusercontent.com");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl server = server();
        String host = request.url().host().toLowerCase(Locale.ROOT);
        if (server == null || !HOSTS.contains(host)) {
            return chain.proceed(request);
        }
        HttpUrl target = request.url().newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
        return chain.proceed(request.newBuilder().url(target).header("X-Original-Host", host).build());
    }

    /** The configured server, or null when the property is unset or not an http(s) URL. */
    public static HttpUrl server() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.isBlank()) return null;
        return HttpUrl.parse(value.trim());
    }
}
