/*
 * Shows the portal in a WebView next to a drawer list and a quick list, both fed the same MenuItem
 * list. The Mock menu is shown and its first URL loaded at once, then loadMenu asks the API and
 * replaces the menu on a good answer. Taps arrive as EventBus events between onStart and onStop;
 * each loads the item's page and moves the selection flag kept on the MenuItem itself.
 */
package lt.zalrevex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import java.util.List;

import lt.zalrevex.app.adapter.DrawerRecyclerAdapter;
import lt.zalrevex.app.adapter.QuickRecyclerAdapter;
import lt.zalrevex.app.event.MenuItemCLickedEvent;
import lt.zalrevex.app.model.MenuItem;
import lt.zalrevex.app.webservice.ApiService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends Activity {

    private WebView mWebView;
    private DrawerRecyclerAdapter mDrawerAdapter = new DrawerRecyclerAdapter();
    private QuickRecyclerAdapter mQuickAdapter = new QuickRecyclerAdapter();
    /**
     * The item whose selected flag is set; null until the first tap, so the first tap has nothing
     * to clear.
     */
    private MenuItem mSelectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mWebView = findViewById(R.id.web_view);
        mWebView.setWebViewClient(new WebClient());
        setupList(R.id.drawer_list, mDrawerAdapter);
        setupList(R.id.quick_list, mQuickAdapter);

        // menu.get(0) needs the Mock menu to have at least one item; that item's URL is the start
        // page.
        List<MenuItem> menu = Mock.getMockMenu();
        showMenu(menu);
        mWebView.loadUrl(menu.get(0).getUrl());
        // Called last so the lists are already filled while the request runs; its callback
        // replaces them later.
        loadMenu();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop so the activity is registered at most once and gets
        // no events while stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Clears the old item before marking the new one, so tapping the selected row again leaves it
     * selected: the same object goes to false, then back to true.
     */
    @Subscribe
    public void onMenuItemClicked(MenuItemCLickedEvent event) {
        MenuItem item = event.getMenuItem();
        mWebView.loadUrl(item.getUrl());
        if (mSelectedItem != null) {
            mSelectedItem.setSelected(false);
            refresh(mSelectedItem);
        }
        item.setSelected(true);
        mSelectedItem = item;
        refresh(item);
    }

    @Subscribe
    public void onSendEmail(SendEmailIntentEvent event) {
        startActivity(new Intent(Intent.ACTION_SENDTO, event.getUri()));
    }

    private void setupList(int id, RecyclerView.Adapter adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void showMenu(List<MenuItem> menu) {
        mDrawerAdapter.setItems(menu);
        mQuickAdapter.setItems(menu);
    }

    private void refresh(MenuItem item) {
        mDrawerAdapter.notifyItemChanged(item);
        mQuickAdapter.notifyItemChanged(item);
    }

    /**
     * Asks the portal's API for the menu. Where it can't be reached or answers an error, the Mock
     * menu stays.
     */
    private void loadMenu() {
        new Retrofit.Builder()
                .baseUrl(getString(R.string.api_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class)
                .getMenu(getString(R.string.api_key))
                .enqueue(new Callback<List<MenuItem>>() {
                    @Override
                    public void onResponse(Call<List<MenuItem>> call, Response<List<MenuItem>> response) {
                        // A 2xx answer with an empty list still replaces the menu, leaving both
                        // lists empty.
                        if (response.isSuccessful() && response.body() != null) {
                            showMenu(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<MenuItem>> call, Throwable t) {
                    }
                });
    }
}
