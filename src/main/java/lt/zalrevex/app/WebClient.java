/*
 * Decides how the WebView handles each navigation. Portal http(s) pages are loaded explicitly, and
 * mailto links become a SendEmailIntentEvent on the default EventBus. Anything else falls back to
 * the WebView.
 */
package lt.zalrevex.app;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.greenrobot.eventbus.EventBus;

public class WebClient extends WebViewClient {



    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // Returning false lets the WebView continue the load itself, and true means this method
        // handled it.
        if (uri.getScheme() == null)
            return false;
        switch (uri.getScheme()) {

            case "http":
            case "https":
                if (uri.getHost() == null || !uri.getHost().contains("news-portal.example"))
                    return false;

                view.loadUrl(url);
                return true;

            case "mailto":
                EventBus.getDefault().post(new SendEmailIntentEvent(uri));
                return true;
            default:
                return false;
        }

    }


}
