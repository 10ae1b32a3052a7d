package unnamed;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/** MIME type choice for saved downloads. */
public final class MimeUtils {
    public static final String GENERIC = "application/octet-stream";

    private MimeUtils() {
    }

    /**
     * mime when it names a specific type; for a blank or generic one, the type that the file
     * name's extension stands for, or the generic type.
     */
    public static String resolveMimeType(String fileName, String mime) {
        if (mime != null && !mime.isBlank() && !GENERIC.equalsIgnoreCase(mime.trim())) {
            return mime.trim();
        }
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && dot < fileName.length() - 1) {
            String guessed = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (guessed != null) return guessed;
        }
        return GENERIC;
    }
}
