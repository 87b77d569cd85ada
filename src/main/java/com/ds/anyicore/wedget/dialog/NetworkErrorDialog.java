/*
 * Presents a frameless dialog fragment with two image buttons, change-IP and refresh; each one
 * closes the dialog and then calls the matching listener method. The style is set in onCreate, the
 * layout is inflated in onCreateView and the click handlers are wired in onViewCreated. The window
 * is sized in onStart, once the dialog exists.
 */
package com.ds.anyicore.wedget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ds.anyicore.R;

public class NetworkErrorDialog extends DialogFragment {

    public interface OnNetworkErrorDialogBtnLister{
        void onChangeIp();
        void onRefresh();
    }

    /**
     * Can be called before or after showing, because the handlers read the field at click time;
     * with a null listener a tap only closes the dialog.
     */
    public void setClickListener(OnNetworkErrorDialogBtnLister filterClickListener) {
        this.clickListenerInterface = filterClickListener;
    }

    private OnNetworkErrorDialogBtnLister clickListenerInterface;
    private Context mContext;
    private ImageView _changeIdImgV;
    private ImageView _refreshImgV;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the Dialog is built, or the no-frame style and theme
        // are not applied.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BorderDialogFragment);
        // Rebuilt by the system (e.g. on rotation), the dialog has lost its listener, so its
        // buttons could only close it; it closes again instead.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_network_error_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        _changeIdImgV = view.findViewById(R.id.changeIp_imgV);
        _changeIdImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss comes first, so the dialog is closed whatever the callback then does,
                // even if it throws.
                dismiss();
                if (clickListenerInterface != null){
                    clickListenerInterface.onChangeIp();
                }
            }
        });
        _refreshImgV = view.findViewById(R.id.refresh_imgV);
        _refreshImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListenerInterface != null){
                    clickListenerInterface.onRefresh();
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // This runs after super.onStart, when getDialog returns a built dialog, so its
                // window can be set to wrap the inflated content in both directions.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
