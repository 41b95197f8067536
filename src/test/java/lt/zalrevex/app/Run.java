package lt.zalrevex.app;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the README's Run command. Starts MainActivity under Robolectric, gives the portal's
 * API (the stub in stubs/) a few seconds to answer, and prints what the app shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Run {

    @Test
    public void run() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        WebView webView = activity.findViewById(R.id.web_view);
        System.out.println("Page: " + shadowOf(webView).getLastLoadedUrl());
        print(activity, R.id.drawer_list, "Drawer");
        print(activity, R.id.quick_list, "Quick");
    }

    private static void print(MainActivity activity, int listId, String name) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            System.out.println(name + " row " + i + ": "
                    + (title.getVisibility() == View.VISIBLE ? title.getText() : "[image]"));
        }
    }
}
