/*
 * Contract for the monitor screen: the presenter loads the categories, and the view receives the
 * matching page fragments and tab titles.
 */
package com.ds.jsrt.monitor.ui.monitor.contract;

import androidx.fragment.app.Fragment;

import com.ds.core.base.presenter.BasePresenter;
import com.ds.core.base.view.BaseView;

import java.util.List;

public interface MonitorContract {
	interface Presenter extends BasePresenter<View> {
		void getCategory();
	}
	interface View extends BaseView{
		/**
		 * The two lists are parallel: strings[i] is the tab title for fragments[i].
		 */
		void getCategorySucceed(List<Fragment> fragments,List<String> strings);
	}

}
