/*
 * Base fragment of the director sub-app: core's BaseFragment (layout from getLayoutId, ButterKnife
 * binding, initView, lazy loadData, onBackPressed answered false unless a subclass consumes the
 * press) as an anyicore BaseView.
 */
package com.ds.anyicore.base.fragment;

import com.ds.anyicore.base.view.BaseView;

public abstract class BaseFragment extends com.ds.core.base.fragment.BaseFragment implements BaseView {
}
