/*
 * Drives the news applet against a fresh stub server. After login it waits for the first page,
 * loads one more page and bounds the total, then opens the first row's web detail and checks the
 * loaded URL. From the detail it starts a clue and checks that the form carries the item's title.
 * Last come two searches on the search screen, the second of which must empty the results of the
 * first. The web helper finds the detail page's WebView by walking the view tree.
 */
package com.ds.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.app.AppRun;
import com.ds.clue.ui.activity.NewsActivity;
import com.ds.clue.ui.activity.NewsWebDetail;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** The news applet: paged list, the detail web page, and a clue generated from a news item. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first search: returns the view itself if it is a WebView, otherwise the first WebView
     * found among its children in index order, or null when there is none. For a view that is not
     * a ViewGroup the instanceof test fails at once, so the loop never runs.
     */
    private static WebView web(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = web(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void newsPagesOpensItsPageAndGeneratesAClue() throws Exception {
        AppRun.login();
        Activity news = AppRun.openApplet("news");
        assertEquals(NewsActivity.class, news.getClass());
        RecyclerView list = news.findViewById(R.id.clue_recycler);
        // The first page must hold at least 10 items; that count is the baseline the load-more
        // step must exceed.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() >= 10);
        int first = list.getAdapter().getItemCount();
        ((NewsActivity) news).onLoadMore((RefreshLayout) news.findViewById(R.id.clue_refresh));
        AppRun.waitFor(() -> list.getAdapter().getItemCount() > first);
        // Loading more must add rows, yet the list may hold at most 24 items in total.
        assertTrue(list.getAdapter().getItemCount() > first && list.getAdapter().getItemCount() <= 24);

        // Row 0 is the newest item, expected to be "报道第1篇", the same item whose detail URL ends in
        // #/news/1.
        String newest = AppRun.screenText(list.getChildAt(0));
        assertTrue(newest, newest.contains("报道第1篇"));
        AppRun.click(list.getChildAt(0));
        Activity detail = AppRun.next(news);
        assertEquals(NewsWebDetail.class, detail.getClass());
        // Robolectric's WebView shadow records the last URL passed to the WebView, so the check
        // needs no rendering.
        String url = shadowOf(web(detail.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.endsWith("#/news/1"));

        AppRun.waitFor(() -> false);
        // The draft button on the detail's bottom bar opens the clue form built from this news
        // item.
        AppRun.click(detail.findViewById(R.id.clue_tv_web_btm_draft));
        Activity clue = AppRun.next(detail);
        AppRun.waitFor(() -> false);
        String form = AppRun.screenText(clue.getWindow().getDecorView());
        assertTrue(form, form.contains("报道第1篇"));

        // a search that finds nothing empties the list of the search before
        AppRun.click(news.findViewById(R.id.frame_right_container));
        Activity search = AppRun.next(news);
        EditText box = search.findViewById(R.id.edit_search);
        // The test holds this one data list and expects the adapter to change it in place, so the
        // waits below see each search's results.
        List<?> found = ((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.clue_recycler)).getAdapter()).getData();
        box.setText("城市更新");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> !found.isEmpty());
        // Exactly four items in the stub data match this keyword.
        assertEquals(4, found.size());
        box.setText("没有这条新闻");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match must clear the four earlier results rather than leave them on
        // show.
        AppRun.waitFor(found::isEmpty);
        assertTrue(found.isEmpty());
    }
}
