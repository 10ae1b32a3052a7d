package unnamed;

import android.webkit.WebView;

/** The WebView of a module's web UI screen, once it has been created. */
public final class WebHolder {
    public WebView webView;
}
