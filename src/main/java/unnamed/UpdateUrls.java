package unnamed;

/** The release URL checks as BootInfoWorker calls them (see UpdateChecker). */
public final class UpdateUrls {
    public static final LazyHolder holder = new LazyHolder(UpdateChecker.class);

    private UpdateUrls() {
    }

    /** The trimmed URL when it is https with a host and no user info, else null. */
    public static String checkedUrl(String url) {
        return UpdateChecker.sanitizeHttpsUrl(url);
    }

    /** The best APK asset of a latest-release response, or an empty ReleaseInfo. */
    public static ReleaseInfo parseRelease(int statusCode, String body, String apiUrl) {
        return UpdateChecker.parseLatestRelease(statusCode, body, apiUrl);
    }
}
