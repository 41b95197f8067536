/*
 * Runs MainActivity under Robolectric; each test calls start(), and tearDown takes the activity
 * down through pause, stop and destroy. Rows are fetched after idling the main looper so adapter
 * changes are laid out first. Network tests poll with idle(), whose sleep lets Retrofit's
 * background call finish and whose idle runs the callback queued on the main thread.
 */
package lt.zalrevex.app;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collections;

import lt.zalrevex.app.webservice.ApiService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String PORTAL = "http://www.news-portal.example/";
    /**
     * Title colour of a selected row; unselected titles are Color.BLACK.
     */
    private static final int ACCENT = 0xFFD81B60;

    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;
    private WebView mWebView;

    @After
    public void tearDown() {
        mController.pause().stop().destroy();
    }

    @Test
    public void startShowsFrontPageAndBothMenus() {
        start();
        assertTrue(shadowOf(mWebView).getWebViewClient() instanceof WebClient);
        assertEquals(PORTAL, shadowOf(mWebView).getLastLoadedUrl());
        assertEquals(16, list(R.id.drawer_list).getAdapter().getItemCount());
        assertEquals(8, list(R.id.quick_list).getAdapter().getItemCount());

        // The drawer's first row shows an image in place of its title.
        View logo = row(R.id.drawer_list, 0);
        assertEquals(View.VISIBLE, logo.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, logo.findViewById(R.id.title).getVisibility());

        View drawerRow = row(R.id.drawer_list, 2);
        assertEquals(View.GONE, drawerRow.findViewById(R.id.image).getVisibility());
        assertTitle(drawerRow, "Žinios", Color.BLACK);
        assertEquals(0xFF3161BD, background(drawerRow, R.id.colour_border));
        assertEquals(0xFFE0E0E0, background(drawerRow, R.id.divider));

        View quickRow = row(R.id.quick_list, 1);
        assertNull(quickRow.findViewById(R.id.image));
        assertTitle(quickRow, "Verslas", Color.BLACK);
        // The quick list's divider colour differs from the drawer's.
        assertEquals(0xFF607D8B, background(quickRow, R.id.divider));
    }

    @Test
    public void rowTapOpensItsPageAndMovesTheSelection() {
        start();
        row(R.id.drawer_list, 2).performClick();
        assertEquals(PORTAL + "zinios/", shadowOf(mWebView).getLastLoadedUrl());
        assertTitle(row(R.id.drawer_list, 2), "Žinios", ACCENT);

        // Naujausios is the same MenuItem object in both lists, so refresh re-binds it in each:
        // quick row 0 and drawer row 1 both turn ACCENT, while drawer row 2 is cleared to black.
        row(R.id.quick_list, 0).performClick();
        assertEquals(PORTAL + "naujausios-naujienos/", shadowOf(mWebView).getLastLoadedUrl());
        assertTitle(row(R.id.quick_list, 0), "Naujausios", ACCENT);
        assertTitle(row(R.id.drawer_list, 1), "Naujausios", ACCENT);
        assertTitle(row(R.id.drawer_list, 2), "Žinios", Color.BLACK);
    }

    @Test
    public void webClientKeepsPortalLinksAndMailsMailtoLinks() {
        start();
        WebViewClient client = shadowOf(mWebView).getWebViewClient();
        // true means WebClient handled the URL itself; portal URLs are loaded into the same
        // WebView, while other hosts, a URL with no scheme and tel: links return false and leave
        // the last loaded URL unchanged.
        assertTrue(client.shouldOverrideUrlLoading(mWebView, PORTAL + "pramogos/"));
        assertEquals(PORTAL + "pramogos/", shadowOf(mWebView).getLastLoadedUrl());
        assertFalse(client.shouldOverrideUrlLoading(mWebView, "https://other.example/"));
        assertFalse(client.shouldOverrideUrlLoading(mWebView, "www.news-portal.example/zinios/"));
        assertFalse(client.shouldOverrideUrlLoading(mWebView, "tel:+37060000000"));
        assertEquals(PORTAL + "pramogos/", shadowOf(mWebView).getLastLoadedUrl());

        // A mailto: link is handled by starting an ACTION_SENDTO activity, which Robolectric
        // records instead of launching.
        assertTrue(client.shouldOverrideUrlLoading(mWebView, "mailto:info@news-portal.example"));
        Intent mail = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@news-portal.example", mail.getDataString());
    }

    @Test
    public void apiMenuReplacesTheMockMenu() throws Exception {
        // Starts the local menu server with Java's single-file source launcher; its errors are
        // merged into its output so they show in the assertion message.
        Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/MenuStub.java", "stubs/menu.json").redirectErrorStream(true).start();
        try {
            // readLine blocks until the server prints its first line, so the app is only started
            // once the server is listening.
            String started = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
            assertTrue(started, started.startsWith("Menu stub serving"));
            start();
            // request() builds the HTTP request without sending it, which checks that getMenu
            // passes its argument as the key query parameter.
            assertEquals(Collections.singletonList("k"), new Retrofit.Builder().baseUrl(PORTAL)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class)
                    .getMenu("k").request().url().queryParameterValues("key"));
            // Polls up to 200 times 50 ms, about 10 s, until the drawer has the 4 rows expected;
            // the assertion below reports a timeout.
            for (int i = 0; i < 200 && list(R.id.drawer_list).getAdapter().getItemCount() != 4; i++) {
                idle();
            }
            assertEquals(4, list(R.id.drawer_list).getAdapter().getItemCount());
            assertEquals(2, list(R.id.quick_list).getAdapter().getItemCount());
            assertTitle(row(R.id.drawer_list, 2), "Sportas", Color.BLACK);
            assertTitle(row(R.id.quick_list, 1), "Orai", Color.BLACK);
        } finally {
            // waitFor makes sure the process has ended, freeing its port before another test runs.
            stub.destroy();
            stub.waitFor();
        }
    }

    @Test
    public void mockMenuStaysWhenTheApiCantBeReached() throws Exception {
        start();
        // With nothing answering at api_url the call fails; about 1 s of idling gives the callback
        // time to run.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        assertEquals(16, list(R.id.drawer_list).getAdapter().getItemCount());
    }

    private void start() {
        // setup() runs create, start and resume, so the EventBus registration and the API request
        // have both happened on return.
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = mController.get();
        mWebView = mActivity.findViewById(R.id.web_view);
    }

    private void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(getMainLooper()).idle();
    }

    private RecyclerView list(int id) {
        return mActivity.findViewById(id);
    }

    private View row(int listId, int position) {
        shadowOf(getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // visible positions work.
        return list(listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertTitle(View row, String text, int color) {
        TextView title = row.findViewById(R.id.title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(text, title.getText().toString());
        assertEquals(color, title.getCurrentTextColor());
    }

    /**
     * Throws ClassCastException if the view's background is not a ColorDrawable.
     */
    private static int background(View row, int id) {
        return ((ColorDrawable) row.findViewById(id).getBackground()).getColor();
    }
}
