/*
 * Opts into the parent's full-screen dialog window and returns 0 as its layout resource.
 */
package com.ds.xedit.ui.fragment;

public class XEditBaseFullDialogFragment extends XEditBaseDialogFragment {
    @Override
    protected boolean isFullScreenStyle() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }
}
