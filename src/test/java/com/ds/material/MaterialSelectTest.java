/*
 * Opens the material picker through the MaterialService found in ModuleContext, as another module
 * would, then builds the picker activity by hand from the intent that call started for a result.
 * The first run ticks one root file and one file inside a folder, confirms, and reads the list of
 * EssFile objects the picker sets as its result. Because the earlier tick is still in the result
 * after entering the folder, this also shows that selections survive folder navigation. The second
 * run, with request code 1001, switches the source filter back and forth and checks that only
 * pictures are listed.
 */
package com.ds.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.app.AppRun;
import com.ds.core.service.material.MaterialService;
import com.ds.material.ui.activity.MaterialSelectActivity;
import com.ess.filepicker.model.EssFile;
import com.norrenia.modulehub.ModuleContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import stub.server.StubServer;

/** Another module opens the material picker and gets back the chosen files. */
@RunWith(RobolectricTestRunner.class)
public class MaterialSelectTest {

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
     * Ticks the selection circle of the named row. Layout before and after scrolling gives the row
     * a view holder, which would otherwise be null for a row off screen. A missing name gives
     * index -1, and the lookup then fails.
     */
    private static void tick(RecyclerView list, String name) {
        int row = PersonalLibraryTest.names(list).indexOf(name);
        AppRun.layOut(list);
        list.scrollToPosition(row);
        AppRun.layOut(list);
        AppRun.click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_material_choose_quan));
    }

    @Test
    public void pickerReturnsChosenFiles() throws Exception {
        Activity caller = AppRun.loginOnScreen();
        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialSelectActivity(caller, 1002);
        // Under Robolectric the service call only records the intent. The picker is built from
        // that intent so that its extras reach the activity.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity picker = org.robolectric.Robolectric.buildActivity(MaterialSelectActivity.class, started).setup().get();

        RecyclerView list = picker.findViewById(R.id.recycler_content);
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("个人照片.png"));
        tick(list, "个人照片.png");
        AppRun.clickRow(list, PersonalLibraryTest.names(list).indexOf("我的文件夹"));
        AppRun.waitFor(() -> PersonalLibraryTest.names(list).contains("采访提纲.docx"));
        tick(list, "采访提纲.docx");
        AppRun.click(picker.findViewById(R.id.text_confirm));

        // Confirming must both finish the picker and set RESULT_OK with the chosen files under
        // extra_result_selection.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<EssFile> files = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("extra_result_selection");
        // The expected order matches the order in which the two files were ticked.
        assertEquals(List.of("个人照片.png", "采访提纲.docx"), files.stream().map(EssFile::getName).collect(Collectors.toList()));
        // A chosen file's path carries the server's object path, not a local file path.
        assertTrue(files.get(0).getAbsolutePath(), files.get(0).getAbsolutePath().contains("/api/media/internal/mobjects/"));

        // the pictures picker keeps listing pictures when a source is chosen
        ModuleContext.getInstance().getServiceInstance(MaterialService.class).navigationMaterialSelectActivity(caller, 1001);
        Activity pictures = org.robolectric.Robolectric.buildActivity(MaterialSelectActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView shown = pictures.findViewById(R.id.recycler_content);
        AppRun.waitFor(() -> PersonalLibraryTest.names(shown).contains("个人照片.png"));
        PersonalLibraryTest.choose(pictures, R.id.text_left, pictures.getString(R.string.material_other_share));
        // Equality, not containment, ends the wait, so the list must hold the shared picture
        // alone.
        AppRun.waitFor(() -> PersonalLibraryTest.names(shown).equals(List.of("编辑的素材.jpg")));
        PersonalLibraryTest.choose(pictures, R.id.text_left, pictures.getString(R.string.material_mine));
        AppRun.waitFor(() -> PersonalLibraryTest.names(shown).contains("个人照片.png"));
        // Back on mine, only the photo is listed, without the folder that the plain library shows.
        assertEquals(List.of("个人照片.png"), PersonalLibraryTest.names(shown));
    }
}
