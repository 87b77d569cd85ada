package com.ds.tvdraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import com.ds.app.AppRun;
import com.ds.core.service.doc.DocService;
import com.ds.http.RxHttpUtils;
import com.ds.tvdraft.api.DocApi;
import com.ds.tvdraft.entity.DocListModel;
import com.norrenia.docx.app.services.messageservice.MessageClickFactory;
import com.norrenia.modulehub.ModuleContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** A new doc (title check, column, body) saved then submitted; a doc generated from a clue arrives prefilled. */
@RunWith(RobolectricTestRunner.class)
public class DocEditTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> mine() {
        return RxHttpUtils.createApi(DocApi.class).getDocList("/mine", new HashMap<>()).blockingFirst().getList()
                .stream().map(DocListModel::getTitle).collect(Collectors.toList());
    }

    @Test
    public void newDocSavedSubmittedAndOneGeneratedFromAClue() throws Exception {
        AppRun.loginOnScreen();
        AppRun.homeModules();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleContext.getInstance().getServiceInstance(DocService.class).navigationNewDoc(home);
        Activity editor = AppRun.next(home);
        ShadowToast.reset();
        AppRun.click(editor.findViewById(R.id.image_save));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        ((EditText) editor.findViewById(R.id.edit_title)).setText("午间新闻：社区义诊进万家");
        AppRun.click(editor.findViewById(R.id.text_column));
        AppRun.tapPopupRow(0);
        AppRun.tapPopupRow(0);
        AppRun.click(AppRun.popup().getContentView().findViewById(R.id.text_confirm));
        WebView body = editor.findViewById(R.id.rich_editor);
        AppRun.page(body, "RichEditorBridge", "onTextChange", "<p>医院专家走进社区义诊。</p>");
        AppRun.click(editor.findViewById(R.id.image_save));
        assertTrue(shadowOf(body).getLastLoadedUrl().contains("AndroidNative.getWebInnerText"));
        AppRun.page(body, "AndroidNative", "getWebInnerText", "医院专家走进社区义诊。");
        AppRun.waitFor(() -> mine().contains("午间新闻：社区义诊进万家"));
        assertTrue(mine().toString(), mine().contains("午间新闻：社区义诊进万家"));
        ShadowToast.reset();
        AppRun.click(editor.findViewById(R.id.image_submit));
        AppRun.page(body, "AndroidNative", "getWebInnerText", "医院专家走进社区义诊。");
        AppRun.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // the clue module's "发布电视" on a passed clue: the doc editor opens with the clue's title and body
        MessageClickFactory.createMessageClick("clue").onMessageClick(home, "clue", "{\"id\":3}", "1");
        Activity clue = AppRun.next(home);
        androidx.recyclerview.widget.RecyclerView bar = AppRun.findList(clue.findViewById(com.ds.draft.R.id.operation_view));
        AppRun.waitFor(() -> AppRun.screenText(bar).contains("发布电视"));
        AppRun.layOut(bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (AppRun.screenText(bar.getChildAt(i)).contains("发布电视")) {
                AppRun.click(bar.getChildAt(i));
            }
        }
        AppRun.waitFor(() -> shadowOf(clue).peekNextStartedActivity() != null);
        Activity generated = AppRun.next(clue);
        AppRun.waitFor(() -> false);
        assertEquals("新能源汽车产业发展调研", ((EditText) generated.findViewById(R.id.edit_title)).getText().toString());
        assertEquals("<p>记者走访本地三家新能源汽车企业。</p>", ((com.ds.core.wedget.richeditor.RichEditor) generated.findViewById(R.id.rich_editor)).getHtml());
    }
}
