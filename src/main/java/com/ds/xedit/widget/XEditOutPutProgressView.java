/*
 * A full-screen dialog runs one export and shows its progress. output() first calls preOutput on
 * the engine manager and, if that succeeds, starts output with this view as the progress listener.
 * The engine then feeds onGenerateProcess with progress ratios and onFinish with an exit code, and
 * onFinish calls postOutput before showing the result. setEngineProjectManager, setConfig and
 * setOutputPath must all be called before output(), or nothing happens. On any failure the partial
 * output file is deleted, the button is relabelled to confirm and the listener's onComplected is
 * called.
 */
package com.ds.xedit.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ds.xedit.R;
import com.ds.xedit.api.XEditIGenerateListener;
import com.ds.xedit.entity.XEditBaseMainCallBack;
import com.ds.xedit.entity.XEditTimeLineGenerateConfig;
import com.ds.xedit.ui.fragment.XEditBaseFullDialogFragment;
import com.ds.xedit.utils.XEditEngineManager;
import com.ds.xedit.utils.XEditProtocolManager;

import java.io.File;

/**
 * 输出进度视图
 */
public class XEditOutPutProgressView extends XEditBaseFullDialogFragment implements XEditIGenerateListener {

    private TextView tvProgress;
    private ProgressBar progressBar;
    /**
     * Doubles as the confirm button: after a result its label changes, which turns its click into
     * a plain dismiss.
     */
    private Button btnCancel;
    /**
     * Made visible only in onFinish, after a successful export when the protocol reports network
     * support.
     */
    private Button btnUpload;

    private XEditEngineManager engineProjectManager;
    private XEditTimeLineGenerateConfig config;
    private String outputPath;
    private OnCancelClickListener clickListener;


    @Override
    public int getLayoutRes() {
        return R.layout.xedit_output_progress_layout;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.tvProgress = view.findViewById(R.id.xedit_output_progress_tv);
        this.progressBar = view.findViewById(R.id.xedit_output_progress_bar);

        this.btnCancel = view.findViewById(R.id.xedit_output_progress_cancel_button);
        this.btnUpload = view.findViewById(R.id.xedit_output_progress_upload_button);
        // Shows the 0% text before any progress callback arrives.
        setTvProgress(0);

        // The file is deleted and the listener notified only while the label still reads the
        // cancel text and a listener is set; once relabelled to confirm, a tap only closes the
        // dialog.
        this.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                if (clickListener != null && TextUtils.equals(btnCancel.getText(), "点击取消")) {
                    deleteOutputFile();
                    if (clickListener != null) {
                        clickListener.onCancelClick();
                    }
                }
                // Reached on every tap, whatever the label.
                dismiss();

            }
        });

        this.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XEditProtocolManager.getInstance().getProtocol().goToMediaUploadActivity(outputPath);
            }
        });
    }


    /**
     * 设置工程管理器
     */
    public void setEngineProjectManager(XEditEngineManager engineProjectManager) {
        this.engineProjectManager = engineProjectManager;
    }

    /**
     * 设置生成配置
     */
    public void setConfig(XEditTimeLineGenerateConfig config) {
        this.config = config;
    }


    /**
     * 设置输出文件路径
     */
    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    /**
     * 取消事件处理
     */
    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.clickListener = onCancelClickListener;
    }

    /**
     * 输出
     */
    public void output() {
        if (this.outputPath != null && this.config != null && this.engineProjectManager != null) {
            // This view goes into the callback's constructor and is read back below as params[0],
            // so it can be passed on as the progress listener.
            this.engineProjectManager.preOutput(new XEditBaseMainCallBack<Boolean>(this) {
                @Override
                public void onCallBack(Boolean success) {
                    if (success) {
                        // 传入本视图作为输出进度监听
                        engineProjectManager.output(outputPath, config, (XEditOutPutProgressView) params[0], new XEditBaseMainCallBack<Boolean>() {
                            @Override
                            public void onCallBack(Boolean success) {
                                // Only failure is handled here; the success text is set in
                                // onFinish.
                                if (!success) {
                                    //删除输出文件
                                    deleteOutputFile();
                                    setTvProgressText("输出失败");
                                    setButtonText("确定");
                                    if (clickListener != null) {
                                        clickListener.onComplected();
                                    }
                                }
                            }
                        });
                    } else {
                        //输出失败
                        deleteOutputFile();
                        // preOutput reported failure, so output is never started.
                        setTvProgressText("输出失败");
                        setButtonText("确定");
                        if (clickListener != null) {
                            clickListener.onComplected();
                        }
                    }
                }
            });
        }

    }

    /**
     * 设置进度显示
     */
    private void setTvProgress(int progress) {
        setTvProgressText("正在输出 " + progress + "%");
    }

    /**
     * 设置按钮文本
     */
    private void setButtonText(String value) {
        // Relabelling the cancel button also changes what its click handler does, since that
        // handler compares the label.
        this.btnCancel.setText(value);
    }

    /**
     * 设置文本显示
     */
    private void setTvProgressText(String value) {
        this.tvProgress.setText(value);
    }

    /**
     * 删除输出文件
     */
    private void deleteOutputFile() {
        // A null or empty path skips deletion.
        if (!TextUtils.isEmpty(outputPath)) {
            File file = new File(outputPath);
            if (file.exists()) {
                // Removes the file from disk right away.
                file.delete();
            }
        }
    }

    @Override
    public void onFinish(int exitCode) {
        // 传入退出码，在回调中更新UI
        this.engineProjectManager.postOutput(new XEditBaseMainCallBack<Boolean>(exitCode) {
            @Override
            public void onCallBack(Boolean success) {
                // The result comes from the exit code, not the Boolean argument: 0 or more counts
                // as success (0 succeeds, -1 fails).
                boolean bsuccess = ((Integer) params[0]) >= 0 ? true : false;
                if (bsuccess) {
                    //输出成功
                    setTvProgressText("输出成功, 文件保存在：" + outputPath);
                    setButtonText("确定");
                    //判断网络是否支持， 如果支持显示上传按钮
                    if (XEditProtocolManager.getInstance().getProtocol() != null && XEditProtocolManager.getInstance().getProtocol().networkSupported()) {
                        btnUpload.setVisibility(View.VISIBLE);
                    }
                } else {
                    //输出失败
                    deleteOutputFile();
                    setTvProgressText("输出失败");
                    setButtonText("确定");
                }
                // The listener hears about completion for both outcomes.
                if (clickListener != null) {
                    clickListener.onComplected();
                }
            }
        });

    }

    @Override
    public void onGenerateProcess(double ratio) {
        // Converts the 0..1 ratio to a percent, e.g. 0.456 becomes 46 and shows "正在输出 46%".
        long r = Math.round(ratio * 100);
        // Values outside 0..1500 are treated as noise and reset to 0, e.g. a ratio of 20 gives
        // 2000 and shows 0%.
        if (r < 0 || r > 1500) {
            r = 0;
        }
        // Between 101 and 1500 the text switches to the file-organizing message and the bar is
        // pinned at 100, e.g. ratio 1.2 gives 120.
        if (r > 100) {
            setTvProgressText("文件整理中...");
            r = 100;
        } else {
            setTvProgress((int) r);
        }

        progressBar.setProgress((int) r);
    }

    /**
     * 取消事件监听
     */
    public interface OnCancelClickListener {
        /**
         * 如果处于输出状态可以理解为：点击取消
         * 删除输出文件处理
         */
        void onCancelClick();

        /**
         * 输出完成
         */
        void onComplected();
    }

}
