/*
 * An undoable action that edits an existing static CG clip's text areas, scale and position.
 * setNewParams must run first: it snapshots the clip's current text (id, content, font family,
 * fill, size), scale and display point, then works out the new scale from the requested display
 * size. onDo has the engine manager apply the change and, on success, writes the new values into
 * the clip source object. onUndo restores the snapshot after an engine undo, and onRedo reapplies
 * the new values after an engine redo. Every path clears the timeline selection and reports the
 * engine's result.
 */
package com.ds.xedit.action;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;

import com.ds.xedit.api.XEditITimeLineUI;
import com.ds.xedit.entity.XEditBaseAction;
import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.entity.XEditClipSource;
import com.ds.xedit.entity.XEditSubtitleTextArea;
import com.ds.xedit.jni.CTextElement;
import com.ds.xedit.jni.Font;
import com.ds.xedit.utils.XEditEngineManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：修改CG片源的Action
 *
 */
public class XEditChangeCGClipAction extends XEditBaseAction {
    private String renderPath;
    /**
     * The clip object is changed in place, so the engine call and the local updates act on the
     * same instance.
     */
    private XEditClipSource changeClipSource;
    private List<XEditSubtitleTextArea> oldTextAreaInfos;
    private List<XEditSubtitleTextArea> textAreaInfos;
    /**
     * Snapshot values taken in setNewParams and put back by updateDataCancelDo.
     */
    private float oldScaleX;
    private float oldScaleY;
    private float scaleX;
    private float scaleY;
    private Point oldDisplayPoint;//CG素材左上角在视频画面中的原位置
    private Point displayPoint;//CG素材左上角在视频画面中的位置
    private Size displaySize;//CG素材显示在视频画面中的大小

    public XEditChangeCGClipAction(Context context, XEditITimeLineUI timeLineUI, XEditEngineManager engineProjectManager) {
        super(context, timeLineUI, engineProjectManager);
    }

    public void setNewParams(XEditClipSource clipSource, String renderPath, List<XEditSubtitleTextArea> textAreaInfos, Point displayPoint, Size displaySize) {
        this.changeClipSource = clipSource;

        // Reads each text field into a new XEditSubtitleTextArea rather than keeping the
        // CTextElements. Edits give an element a fresh Font, so the values read here stay
        // unchanged.
        List<XEditSubtitleTextArea> oldTextAreaInfos = new ArrayList<>();
        for (CTextElement textElement : changeClipSource.getTextAreas()) {
            XEditSubtitleTextArea textArea = new XEditSubtitleTextArea(
                    textElement.getId(),
                    textElement.getContent(),
                    textElement.getFont().getStrFontFamily(),
                    textElement.getFill(),
                    textElement.getFont().getNFontSize());

            oldTextAreaInfos.add(textArea);
        }
        this.oldTextAreaInfos = oldTextAreaInfos;

        this.oldScaleX = changeClipSource.getScaleX();
        this.oldScaleY = changeClipSource.getScaleY();
        this.oldDisplayPoint = this.changeClipSource.getDisplayPoint();

        this.renderPath = renderPath;
        this.textAreaInfos = textAreaInfos;
        // The scale is the display size divided by the clip's own size. For example, a clip 400
        // wide shown at 200 gives 0.5. With float division, a clip width or height of 0 yields
        // Infinity or NaN.
        float newScaleX = displaySize.getWidth() / (float) this.changeClipSource.getWidth();
        float newScaleY = displaySize.getHeight() / (float) this.changeClipSource.getHeight();
        this.scaleX = newScaleX;
        this.scaleY = newScaleY;
        this.displayPoint = displayPoint;
        this.displaySize = displaySize;
    }

    /**
     * Text areas are matched by list position and updated only where the ids at that position are
     * equal. Entries beyond the shorter list are skipped, and each edited area gets a new Font
     * object.
     */
    private void updateDataDo() {
        for (int i = 0; i < changeClipSource.getTextAreas().size(); i++) {
            if (i < textAreaInfos.size()) {
                CTextElement oldTextArea = changeClipSource.getTextAreas().get(i);
                XEditSubtitleTextArea textAreaInfo = textAreaInfos.get(i);

                // If the id at this index differs, that area is left unchanged; the code does not
                // search for the matching id elsewhere.
                if (textAreaInfo.getId().equals(oldTextArea.getId())) {
                    oldTextArea.setContent(textAreaInfo.getText());
                    oldTextArea.setFill(textAreaInfo.getTextColor());

                    Font newFont = new Font();
                    newFont.setStrFontFamily(textAreaInfo.getFontName());
                    newFont.setNFontSize(textAreaInfo.getTextSize());
                    oldTextArea.setFont(newFont);
                }
            }
        }

        // Scale and position are applied even when no text area matched.
        changeClipSource.setScaleX(this.scaleX);
        changeClipSource.setScaleY(this.scaleY);
        changeClipSource.setDisplayPoint(this.displayPoint);
    }

    @Override
    public void onDo(Consumer<Boolean> callback) {
        try {
            engineProjectManager.changeStaticCGMediaInfo(changeClipSource, renderPath, textAreaInfos, displayPoint, displaySize, new XEditBaseMainCallBack<Boolean>(callback) {
                @Override
                public void onCallBack(Boolean isSuccess) {
                    Consumer<Boolean> callback = (Consumer<Boolean>) params[0];
                    if (isSuccess) {
                        XEditChangeCGClipAction.this.updateDataDo();
                    }
                    // The selection is cleared whether or not the change succeeded.
                    XEditChangeCGClipAction.this.timeLineUI.cancelCurrentSelected();
                    XEditChangeCGClipAction.this.resultCall(callback, isSuccess);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(callback, false);
        }
    }

    /**
     * Mirror of updateDataDo that uses the snapshot. It restores text by position and id, then the
     * old scale and display point. displaySize is not restored.
     */
    private void updateDataCancelDo() {
        for (int i = 0; i < changeClipSource.getTextAreas().size(); i++) {
            if (i < oldTextAreaInfos.size()) {
                XEditSubtitleTextArea oldTextArea = oldTextAreaInfos.get(i);
                CTextElement textAreaInfo = changeClipSource.getTextAreas().get(i);

                if (textAreaInfo.getId().equals(oldTextArea.getId())) {
                    textAreaInfo.setContent(oldTextArea.getText());
                    textAreaInfo.setFill(oldTextArea.getTextColor());

                    Font newFont = new Font();
                    newFont.setStrFontFamily(oldTextArea.getFontName());
                    newFont.setNFontSize(oldTextArea.getTextSize());
                    textAreaInfo.setFont(newFont);
                }
            }
        }

        changeClipSource.setScaleX(oldScaleX);
        changeClipSource.setScaleY(oldScaleY);
        changeClipSource.setDisplayPoint(oldDisplayPoint);
    }

    @Override
    public void onUndo(Consumer<Boolean> callback) {
        try {
            engineProjectManager.unDo(new XEditBaseMainCallBack<Boolean>(callback) {
                @Override
                public void onCallBack(Boolean isSuccess) {
                    Consumer<Boolean> callback = (Consumer<Boolean>) params[0];

                    if (isSuccess) {
                        // Local clip fields are restored only when the engine undo succeeds, so
                        // the object stays in step with the engine.
                        XEditChangeCGClipAction.this.updateDataCancelDo();
                    }
                    XEditChangeCGClipAction.this.timeLineUI.cancelCurrentSelected();
                    XEditChangeCGClipAction.this.resultCall(callback, isSuccess);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(callback, false);
        }
    }

    @Override
    public void onRedo(Consumer<Boolean> callback) {
        try {
            engineProjectManager.reDo(new XEditBaseMainCallBack<Boolean>(callback) {
                @Override
                public void onCallBack(Boolean isSuccess) {
                    Consumer<Boolean> callback = (Consumer<Boolean>) params[0];

                    if (isSuccess) {
                        // Redo reapplies the stored new values without recomputing them, so
                        // setNewParams does not need to run again.
                        XEditChangeCGClipAction.this.updateDataDo();
                    }
                    XEditChangeCGClipAction.this.timeLineUI.cancelCurrentSelected();
                    XEditChangeCGClipAction.this.resultCall(callback, isSuccess);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            resultCall(callback, false);
        }
    }
}
