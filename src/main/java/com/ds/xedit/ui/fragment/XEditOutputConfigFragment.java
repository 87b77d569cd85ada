/*
 * Keeps the project size, which stays 1920x1080 until the setters give positive values, and uses
 * it as the label of the project-size option when the view is created. The setters change that
 * label only if they run before then. On the output tap, the checked radio button becomes a Size,
 * computed from the fields at that moment, and is wrapped in a SizeConfig. The listener receives
 * it typed as IOutputConfig, which declares nothing, so the listener has to check for SizeConfig
 * to read the size.
 */
package com.ds.xedit.ui.fragment;

import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.xedit.R;

/**
 * The output panel: the picture size of the mp4 (720P, 1080P, or the project's own size), then
 * the output button hands the choice over as a SizeConfig.
 */
public class XEditOutputConfigFragment extends XEditBaseBottomFragment {

    public interface IOutputConfig {
    }

    public static class SizeConfig implements IOutputConfig {
        private final Size size;

        public SizeConfig(Size size) {
            this.size = size;
        }

        public Size getSize() {
            return size;
        }
    }

    public interface OnOutputClickListener {
        void onOutputClick(View v, IOutputConfig config);
    }

    private int projWidth = 1920;
    private int projHeight = 1080;
    private OnOutputClickListener onOutputClickListener;

    public void setProjWidth(int projWidth) {
        // Zero or negative values are ignored and the previous value stays, which also keeps
        // projHeight from being zero in the divisions of the click handler.
        if (projWidth > 0) this.projWidth = projWidth;
    }

    public void setProjHeight(int projHeight) {
        if (projHeight > 0) this.projHeight = projHeight;
    }

    public void setOnOutputClickListener(OnOutputClickListener onOutputClickListener) {
        this.onOutputClickListener = onOutputClickListener;
    }

    @Override
    protected void setBottomContentView(FrameLayout contentView) {
        super.setBottomContentView(contentView);
        contentView.addView(LayoutInflater.from(context).inflate(R.layout.xedit_output_config_layout, null));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RadioGroup sizeGroup = view.findViewById(R.id.xedit_output_config_size_rg);
        RadioButton projectSize = view.findViewById(R.id.xedit_output_config_size_project_rb);
        projectSize.setText(projWidth + "x" + projHeight);
        Button outputButton = view.findViewById(R.id.xedit_output_config_output_button);
        outputButton.setOnClickListener(v -> {
            Size size;
            int checked = sizeGroup.getCheckedRadioButtonId();
            // the project's aspect is kept; 720P and 1080P give the height
            if (checked == R.id.xedit_output_config_size_720_rb) {
                // A 1920x1080 project gives round(720 * 1920 / 1080) = 1280, so 1280x720. A
                // 1080x1920 portrait project gives round(405.0) = 405, so 405x720.
                size = new Size(Math.round(720f * projWidth / projHeight), 720);
            } else if (checked == R.id.xedit_output_config_size_1080_rb) {
                // For 1920x1080 this equals the project size. A 1440x1080 project gives 1080 *
                // 1440 / 1080 = 1440, so 1440x1080.
                size = new Size(Math.round(1080f * projWidth / projHeight), 1080);
            } else {
                size = new Size(projWidth, projHeight);
            }
            if (onOutputClickListener != null) {
                onOutputClickListener.onOutputClick(v, new SizeConfig(size));
            }
        });
    }
}
