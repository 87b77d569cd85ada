/*
 * A WebView-based rich text editor. It loads assets/richeditor/editor.html and drives the page's
 * RE.* functions: setHtml fills it; bold, italic, underline, font size, colours and alignment
 * format the selection; insertHTML, insertImage, insertVideo and insertNewLine add content at the
 * caret. Calls made before the page is ready are queued and run once it has loaded. getHtml returns
 * the content as last set or reported by the page after an edit. The page reports the formatting at
 * the caret to OnDecorationStateListener as text like "BOLD,FONTSIZE:3,FORECOLOR:#000000" plus the
 * matching Types. setOriginContent marks the saved state; checkModifiedWithDialog leaves the screen
 * at once when nothing changed since, and asks first otherwise.
 */
package com.ds.core.wedget.richeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import com.ds.core.R;
import com.ds.core.wedget.dialog.ConfirmDialog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RichEditor extends WebView {

    /**
     * Put before a material id in the alt of pictures and videos that come from stored content, so
     * that the id can be told apart and read back.
     */
    public static final String ALT_PREFIX = "richeditor_material_";

    private static final String EDITOR_URL = "file:///android_asset/richeditor/editor.html";

    public enum Type {
        BOLD,
        ITALIC,
        UNDERLINE,
        FONTSIZE,
        FORECOLOR,
        HILITECOLOR,
        JUSTIFYCENTER,
        JUSTIFYFULL,
        JUSTIFYLEFT,
        JUSTIFYRIGHT
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> pendingScripts = new ArrayList<>();
    private boolean isReady = false;
    private String mContents = "";
    private String originContent = "";
    private OnTextChangeListener mTextChangeListener;
    private OnDecorationStateListener mDecorationStateListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        addJavascriptInterface(new EditorBridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isReady = EDITOR_URL.equals(url);
                if (isReady) {
                    for (String script : pendingScripts) {
                        evaluateJavascript(script, null);
                    }
                    pendingScripts.clear();
                }
            }
        });
        loadUrl(EDITOR_URL);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.mTextChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        this.mDecorationStateListener = listener;
    }

    public void setHtml(String contents) {
        mContents = contents == null ? "" : contents;
        exec("RE.setHtml(" + JSONObject.quote(mContents) + ");");
    }

    public String getHtml() {
        return mContents;
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.setPlaceholder(" + JSONObject.quote(placeholder == null ? "" : placeholder) + ");");
    }

    public void setBold() {
        exec("RE.setBold();");
    }

    public void setItalic() {
        exec("RE.setItalic();");
    }

    public void setUnderline() {
        exec("RE.setUnderline();");
    }

    /**
     * HTML font size 1 (smallest) to 7.
     */
    public void setFontSize(int fontSize) {
        exec("RE.setFontSize(" + fontSize + ");");
    }

    public void setTextColor(int color) {
        exec("RE.setTextColor('" + toHex(color) + "');");
    }

    public void setTextBackgroundColor(int color) {
        exec("RE.setTextBackgroundColor('" + toHex(color) + "');");
    }

    public void clearTextBackgroundColor() {
        exec("RE.setTextBackgroundColor('transparent');");
    }

    public void setAlignLeft() {
        exec("RE.setJustifyLeft();");
    }

    public void setAlignCenter() {
        exec("RE.setJustifyCenter();");
    }

    public void setAlignRight() {
        exec("RE.setJustifyRight();");
    }

    public void setAlignFull() {
        exec("RE.setJustifyFull();");
    }

    public void insertHTML(String html) {
        exec("RE.insertHTML(" + JSONObject.quote(html == null ? "" : html) + ");");
    }

    public void insertImage(String url, String alt) {
        exec("RE.insertImage(" + JSONObject.quote(url == null ? "" : url) + ", " + JSONObject.quote(alt == null ? "" : alt) + ");");
    }

    public void insertVideo(String url, String poster, String alt) {
        exec("RE.insertVideo(" + JSONObject.quote(url == null ? "" : url) + ", " + JSONObject.quote(poster == null ? "" : poster)
                + ", " + JSONObject.quote(alt == null ? "" : alt) + ");");
    }

    public void insertNewLine() {
        exec("RE.insertNewLine();");
    }

    /**
     * The content counted as saved; checkModifiedWithDialog compares against it.
     */
    public void setOriginContent(String content) {
        this.originContent = content == null ? "" : content;
    }

    /**
     * Finishes the activity when the content equals the saved one; otherwise asks first, and
     * finishes only when the user confirms.
     */
    public void checkModifiedWithDialog(Activity activity, FragmentManager fragmentManager) {
        if (activity == null) {
            return;
        }
        if (TextUtils.equals(originContent, getHtml())) {
            activity.finish();
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(getContext().getString(R.string.core_rich_editor_exit_unsaved));
        dialog.setOnDeleteSureClick(() -> {
            dialog.dismiss();
            activity.finish();
        });
        dialog.show(fragmentManager, "RichEditorModified");
    }

    private void exec(String script) {
        if (isReady) {
            evaluateJavascript(script, null);
        } else {
            pendingScripts.add(script);
        }
    }

    private static String toHex(int color) {
        return String.format(Locale.ROOT, "#%06X", 0xFFFFFF & color);
    }

    /**
     * "BOLD,FONTSIZE:4,FORECOLOR:#F86161" gives BOLD, FONTSIZE and FORECOLOR.
     */
    private static List<Type> parseTypes(String state) {
        List<Type> types = new ArrayList<>();
        if (TextUtils.isEmpty(state)) {
            return types;
        }
        for (String item : state.split(",")) {
            int colon = item.indexOf(':');
            String name = (colon < 0 ? item : item.substring(0, colon)).trim().toUpperCase(Locale.ROOT);
            for (Type type : Type.values()) {
                if (type.name().equals(name)) {
                    types.add(type);
                }
            }
        }
        return types;
    }

    /**
     * Called by the page on a background thread; the work is moved to the main thread.
     */
    private class EditorBridge {
        @JavascriptInterface
        public void onTextChange(String html) {
            mainHandler.post(() -> {
                mContents = html == null ? "" : html;
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChange(mContents);
                }
            });
        }

        @JavascriptInterface
        public void onStateChange(String state) {
            mainHandler.post(() -> {
                if (mDecorationStateListener != null) {
                    mDecorationStateListener.onStateChangeListener(state, parseTypes(state));
                }
            });
        }
    }
}
