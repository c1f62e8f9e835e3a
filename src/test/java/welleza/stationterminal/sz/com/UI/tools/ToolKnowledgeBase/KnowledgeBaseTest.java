/*
 * Runs the knowledge base screens under Robolectric against a local DispatchServer that each test
 * starts in setUp and stops in tearDown. openTile logs in, hands the returned mode names to the
 * application, lets the knowledge tile entity start its screen from a bare Activity, and then
 * builds the search screen from the intent that Activity recorded. Later screens are reached the
 * same way: the test waits for the intent a screen started, then builds the next activity from it.
 * Assertions read adapter rows, toasts and drawable ids, so each step has to wait for the server's
 * answer before checking.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase.ToolKnowledgeCommit.ToolKnowledgeCommentActivity;
import welleza.stationterminal.sz.com.UI.tools.entity.ToolKnowledgeBaseEntity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LoginModeBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static welleza.stationterminal.sz.com.TestSupport.click;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeBaseTest {

    /**
     * The server for the current test; setUp replaces it and tearDown stops it.
     */
    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in and taps the knowledge tile; waits for the recent searches. */
    private ToolKnowledgeSearchActivity openTile(String user) throws Exception {
        // Only the mode names from the login answer are kept, and they are stored on the
        // application before the tile entity forwards.
        List<String> modes = new ArrayList<>();
        for (LoginModeBean mode : TestSupport.login(user, "123456").getModeList()) {
            modes.add(mode.getModeName());
        }
        ((WelleZaApplication) RuntimeEnvironment.getApplication()).setModeNameList(modes);
        // A bare Activity launches the tile; only the intent it records through its shadow is
        // used.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new ToolKnowledgeBaseEntity().forwardToMyMode(home);
        // getNextStartedActivity takes the recorded intent off the shadow's queue, so each forward
        // can be read only once.
        ToolKnowledgeSearchActivity search = Robolectric.buildActivity(ToolKnowledgeSearchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The recent searches come back from the server asynchronously, and the list only becomes
        // visible once they have arrived.
        TestSupport.waitFor(() -> search.findViewById(R.id.knowledge_searchLV).getVisibility() == View.VISIBLE);
        return search;
    }

    private static String rowText(ListView list, int position, int id) {
        // A null convertView makes the adapter inflate a new row, so the text reflects the
        // adapter's data at call time and not a recycled view.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** A click, then the main looper runs (ButterKnife takes no click until it has). */

    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // peek leaves the intent queued until the start has happened; get then removes it from the
        // queue to build the screen.
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static void search(ToolKnowledgeSearchActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.knowledge_searchET)).setText(keyword);
        click(activity.findViewById(R.id.knowledge_search_actionRL));
    }

    private static int icon(Activity activity) {
        // The shadow drawable reports the resource it was inflated from, so the favourite state
        // can be compared with R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.knowledge_add_actionIV)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theTileShowsRecentSearchesAndAKeywordListsMatches() throws Exception {
        ToolKnowledgeSearchActivity activity = openTile("admin");
        ListView list = activity.findViewById(R.id.knowledge_searchLV);
        // Before any search, the list shows admin's two recent searches, newest first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("终端", rowText(list, 0, R.id.knowledge_msg_itemTV));

        search(activity, "刹车");
        // The same list switches from history rows to result rows, and a non-null result body
        // marks that the server's matches have arrived.
        TestSupport.waitFor(() -> ((ToolKnowledgeAdapter) list.getAdapter()).getSearchResBody() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("车辆刹车异常处理", rowText(list, 0, R.id.knowledge_tag_itemTV));
        assertEquals("雨天行车注意事项", rowText(list, 1, R.id.knowledge_tag_itemTV));
        // A second tile opened after the search shows the keyword just searched at the top of the
        // history, so the history is kept by the server across screens.
        assertEquals("刹车", rowText(list(openTile("admin")), 0, R.id.knowledge_msg_itemTV));
    }

    private static ListView list(ToolKnowledgeSearchActivity activity) {
        return activity.findViewById(R.id.knowledge_searchLV);
    }

    @Test
    public void aHistoryRowSearchesAgain() throws Exception {
        ToolKnowledgeSearchActivity activity = openTile("admin");
        // Row 0 is the first history entry, and tapping it runs that keyword again, giving one
        // match here.
        list(activity).performItemClick(null, 0, 0);
        TestSupport.waitFor(() -> ((ToolKnowledgeAdapter) list(activity).getAdapter()).getSearchResBody() != null);
        assertEquals(1, list(activity).getAdapter().getCount());
        assertEquals("车载终端重启方法", rowText(list(activity), 0, R.id.knowledge_tag_itemTV));
    }

    @Test
    public void anEmptyOrUnmatchedKeywordIsReported() throws Exception {
        ToolKnowledgeSearchActivity activity = openTile("admin");
        // An empty keyword is turned down at once, with no wait; an unmatched one needs the
        // server's answer, so its toast is polled.
        search(activity, "");
        assertEquals("请填写查询内容！", ShadowToast.getTextOfLatestToast());
        search(activity, "地铁");
        TestSupport.waitFor(() -> "暂无查询结果！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Searches the keyword and opens the first entry found. */
    private static ToolKnowledgeDetailActivity entry(ToolKnowledgeSearchActivity activity, String keyword) throws Exception {
        search(activity, keyword);
        TestSupport.waitFor(() -> ((ToolKnowledgeAdapter) list(activity).getAdapter()).getSearchResBody() != null);
        // Tapping the first result starts the detail screen with that entry.
        list(activity).performItemClick(null, 0, 0);
        return next(activity, ToolKnowledgeDetailActivity.class);
    }

    @Test
    public void anEntryShowsItsPageTogglesTheFavouriteAndTakesComments() throws Exception {
        ToolKnowledgeDetailActivity detail = entry(openTile("admin"), "刹车");
        assertEquals("车辆刹车异常处理", ((TextView) detail.findViewById(R.id.knowledge_detail_tagTV)).getText().toString());
        // The page URL is the server base URL followed by the entry's page path.
        assertEquals(server.baseUrl() + "kms/page/1", shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
        // An entry that is not yet a favourite shows the add icon, and each successful toggle
        // swaps the icon only after the server's toast.
        assertEquals(R.drawable.knowledge_add, icon(detail));

        click(detail.findViewById(R.id.knowledge_add_actionIV));
        TestSupport.waitFor(() -> "已添加收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.knowledge_cancle, icon(detail));
        click(detail.findViewById(R.id.knowledge_add_actionIV));
        TestSupport.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.knowledge_add, icon(detail));

        // The title's right action opens the entry's comments.
        click(detail.findViewById(R.id.title_action_right));
        ToolKnowledgeCommentActivity comments = next(detail, ToolKnowledgeCommentActivity.class);
        ListView commentList = comments.findViewById(R.id.knowledge_commitLV);
        TestSupport.waitFor(() -> commentList.getAdapter().getCount() == 1);
        assertEquals("李娜(gs01)", rowText(commentList, 0, R.id.knowledge_comment2_itemTV));
        assertEquals("1#", rowText(commentList, 0, R.id.knowledge_comment3_itemTV));
        ((EditText) comments.findViewById(R.id.know_comment_contentET)).setText("已组织学习。");
        click(comments.findViewById(R.id.knowledge_commitBT));
        // A posted comment is appended after the existing one, labelled with the logged-in user's
        // name and account.
        TestSupport.waitFor(() -> commentList.getAdapter().getCount() == 2);
        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("张伟(admin)", rowText(commentList, 1, R.id.knowledge_comment2_itemTV));
        assertEquals("已组织学习。", rowText(commentList, 1, R.id.knowledge_comment5_itemTV));
    }

    @Test
    public void theFavouritesListOpensAnEntry() throws Exception {
        ToolKnowledgeSearchActivity activity = openTile("admin");
        // On the search screen, the same right title action opens the favourites list instead.
        click(activity.findViewById(R.id.title_action_right));
        ToolKnowledgeCollectionActivity favourites = next(activity, ToolKnowledgeCollectionActivity.class);
        ListView list = favourites.findViewById(R.id.knowledge_collectionLV);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("乘客突发疾病处置", rowText(list, 0, R.id.knowledge_tag_itemTV));
        list.performItemClick(null, 0, 0);
        ToolKnowledgeDetailActivity detail = next(favourites, ToolKnowledgeDetailActivity.class);
        assertEquals("乘客突发疾病处置", ((TextView) detail.findViewById(R.id.knowledge_detail_tagTV)).getText().toString());
        // An entry opened from favourites already shows the cancel icon.
        assertEquals(R.drawable.knowledge_cancle, icon(detail));
    }

    @Test
    public void noFavouritesShowsThePlaceholder() throws Exception {
        // gs01 has no favourites; the screen is built without an intent, shows the placeholder and
        // hides the list.
        TestSupport.login("gs01", "123456");
        ToolKnowledgeCollectionActivity favourites = Robolectric.setupActivity(ToolKnowledgeCollectionActivity.class);
        TestSupport.waitFor(() -> favourites.findViewById(R.id.zwscTV).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, favourites.findViewById(R.id.knowledge_collectionLV).getVisibility());
    }
}
