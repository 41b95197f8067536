/*
 * Immutable holder for one Uri, posted on EventBus by WebClient for mailto links.
 */
package lt.zalrevex.app;

import android.net.Uri;

public class SendEmailIntentEvent {
    private Uri mUri;

    public SendEmailIntentEvent(Uri uri) {
        mUri = uri;
    }

    public Uri getUri() {
        return mUri;
    }
}
