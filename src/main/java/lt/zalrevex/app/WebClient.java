package lt.zalrevex.app;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.greenrobot.eventbus.EventBus;

public class WebClient extends WebViewClient {



    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url1) {
        Uri url = Uri.parse(url1);
        if (url.getScheme() == null)
            return false;
        switch (url.getScheme()) {

            case "http":
            case "https":
                // Hosts that do not contain the portal name are left to the WebView.
                if (url.getHost() == null || !url.getHost().contains("news-portal.example"))
                    return false;

                view.loadUrl(url1);
                return true;

            case "mailto":
                // Mailto links are never loaded; the Uri goes to any subscriber instead.
                EventBus.getDefault().post(new SendEmailIntentEvent(url));
                return true;
            default:
                return false;
        }

    }


}
