package com.ds.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;

import com.ds.core.Const;
import com.ds.core.service.clue.ClueService;
import com.ds.core.service.doc.DocService;
import com.ds.core.service.material.MaterialService;
import com.ds.core.user.UserControl;
import com.ds.http.RxHttpUtils;
import com.ds.draft.util.ClueUserManager;
import com.ds.tvdraft.repository.DocUserManager;
import com.norrenia.docx.app.api.HomeApi;
import com.norrenia.docx.app.api.UserCenterApi;
import com.norrenia.docx.app.entity.home.AppletModel;
import com.norrenia.docx.app.entity.usercenter.AppConfigManager;
import com.norrenia.docx.app.entity.usercenter.UserBean;
import com.norrenia.docx.app.router.AppletSkipUtil;
import com.norrenia.docx.app.MainActivity;
import com.norrenia.docx.app.R;
import com.norrenia.modulehub.ModuleContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** Runs the app as its start does: the backend stand-in, the gateway setting, the launcher. */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Starts the backend stand-in on a free port, then the app (robolectric.properties loads it
     * lazily) with its gateway setting already in its preferences, as on a device where the
     * gateway was set before: MainApp.onCreate's first requests reach the stand-in.
     */
    public static StubServer startServer() throws Exception {
        StubServer server = new StubServer().start(0);
        ApplicationLifecycleCallback gateway = (app, stage) -> {
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                app.getSharedPreferences("rxhttp_sp", Context.MODE_PRIVATE).edit()
                        .putString(Const.USER_GATEWAY, "127.0.0.1").putString(Const.USER_PORT, String.valueOf(server.port())).commit();
            }
        };
        // the monitor holds its callbacks weakly: this one stays referenced until the app is created
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(gateway);
        RuntimeEnvironment.getApplication();
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(gateway);
        return server;
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, main).setup().get();
    }

    /** Logs in as admin as LoginPresenter does, then loads the app config (and Baview token) as the home does. */
    public static void login() throws Exception {
        HashMap<String, Object> form = new HashMap<>();
        form.put("username", "admin");
        form.put("password", "123456");
        form.put("remember_login", true);
        UserBean user = RxHttpUtils.createApi(UserCenterApi.class).login(form).blockingFirst();
        UserControl.getInstance().setToken(user.getToken());
        UserControl.getInstance().setStaffBean(user.getStaff());
        UserControl.getInstance().setId(user.getStaff().getId());
        AppConfigManager.getInstance().getAppInfo(true).subscribe();
        waitFor(() -> !AppConfigManager.getInstance().getBaviewToken().isEmpty());
    }

    /** Taps the member's home applet with this key as the home screen does; returns the screen it opens. */
    public static Activity openApplet(String key) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        for (AppletModel applet : RxHttpUtils.createApi(HomeApi.class).getApplets().blockingFirst()) {
            if (key.equals(applet.getMachineName())) {
                AppletSkipUtil.skip(home, applet);
            }
        }
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return next(home);
    }

    /** Starts the screen of this class that this one started, passing over the others it started before it. */
    public static Activity next(Activity from, Class<? extends Activity> cls) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (!cls.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Starts the screen that this one started last. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Logs in as admin on the launcher as a user does and returns the screen it opens, set up. */
    public static Activity loginOnLauncher() throws Exception {
        return next(typeLogin());
    }

    /** Logs in as admin on the login screen, as a user does; returns that screen once it closes. */
    public static Activity loginOnScreen() throws Exception {
        Activity login = typeLogin();
        shadowOf(login).getNextStartedActivity();
        return login;
    }

    private static Activity typeLogin() throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.et_login_name)).setText("admin");
        ((EditText) login.findViewById(R.id.et_login_psd)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_login_up_agree)).setChecked(true);
        click(login.findViewById(R.id.btb_login));
        waitFor(login::isFinishing);
        return login;
    }

    /** Logs in on the login screen, then taps the home applet with this key (see openApplet). */
    public static Activity openAppletFromLogin(String key) throws Exception {
        loginOnScreen();
        return openApplet(key);
    }

    /** Taps row n of a list as a user does (the list is laid out first). */
    public static void clickRow(RecyclerView list, int n) {
        layOut(list);
        list.scrollToPosition(n);
        layOut(list);
        click(list.findViewHolderForAdapterPosition(n).itemView);
    }

    /** Lays a view out on a phone-wide screen, so that its rows exist as views. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The popup window shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lets the main looper run until the condition holds (answers come from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks like a user: the click, then what it posted to the main looper. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the window out at phone size, so lists make their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The texts that the screen shows, one line each. */
    public static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Starts the modules of the member's applets, as the home screen does (HomePresenter.initModule). */
    public static void homeModules() throws Exception {
        for (AppletModel applet : RxHttpUtils.createApi(HomeApi.class).getApplets().blockingFirst()) {
            if ("doc".equals(applet.getMachineName())) {
                ModuleContext.getInstance().getServiceInstance(DocService.class).init();
            } else if ("clue".equals(applet.getMachineName())) {
                ModuleContext.getInstance().getServiceInstance(ClueService.class).init();
            } else if ("media".equals(applet.getMachineName())) {
                ModuleContext.getInstance().getServiceInstance(MaterialService.class).init();
            }
        }
        waitFor(() -> DocUserManager.getInstance().getUserModel() != null && ClueUserManager.getInstance().getClueUser() != null);
    }

    /** Waits for a popup that shows a view with this id, and returns that view. */
    public static <T extends View> T popupView(int id) throws InterruptedException {
        waitFor(() -> popup() != null && popup().getContentView().findViewById(id) != null);
        return popup().getContentView().findViewById(id);
    }

    /** Taps the row at this position in the list of the popup shown last. */
    public static void tapPopupRow(int position) {
        clickRow(findList(popup().getContentView()), position);
    }

    /** The first list in this view. */
    public static RecyclerView findList(View view) {
        return find(view, RecyclerView.class);
    }

    /** The first view of this kind in this view (the view itself included). */
    public static <T extends View> T find(View view, Class<T> kind) {
        if (kind.isInstance(view)) {
            return kind.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the rich editor page does: calls a bridge method (RichEditorBridge.onTextChange, AndroidNative.getWebInnerText). */
    public static void page(WebView web, String bridge, String method, String arg) throws Exception {
        Object o = shadowOf(web).getJavascriptInterface(bridge);
        Method m = o.getClass().getDeclaredMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(o, arg);
        waitFor(() -> false);
    }

    /** The views under this one that show exactly this text, in layout order. */
    public static List<View> labelled(View view, String text) {
        List<View> found = new ArrayList<>();
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(labelled(((ViewGroup) view).getChildAt(i), text));
        }
        return found;
    }

    /** Taps a label as a user does: the label, or the row holding it when the label takes no taps. */
    public static void tapLabel(View label) {
        click(label.isClickable() ? label : (View) label.getParent());
    }

    /** The first fragment of this kind among the manager's fragments and, depth first, their children's; null if none. */
    public static Fragment fragment(FragmentManager manager, Class<? extends Fragment> kind) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = kind.isInstance(f) ? f : fragment(f.getChildFragmentManager(), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the home screen and taps its content tab with this label; returns the home screen. */
    public static FragmentActivity homeTab(String label) throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(R.id.main_fragment_container);
        waitFor(() -> labelled(home, label).size() > 1);
        List<View> tabs = labelled(home, label);
        tapLabel(tabs.get(tabs.size() - 1));
        return main;
    }
}
