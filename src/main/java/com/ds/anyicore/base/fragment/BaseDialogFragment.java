/*
 * Dialog fragment of the director sub-app: core's BaseDialogFragment (layout from
 * getDialogViewId passed to initView, no title, transparent window).
 */
package com.ds.anyicore.base.fragment;

public abstract class BaseDialogFragment extends com.ds.core.base.fragment.BaseDialogFragment {
}
