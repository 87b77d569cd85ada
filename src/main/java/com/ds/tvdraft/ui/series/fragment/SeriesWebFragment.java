/*
 * Points the web view at the series list route, built from BASE_URL, the shared web parameters and
 * "#/series".
 */
package com.ds.tvdraft.ui.series.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

/**
 * 系列列表的web
 */
public class SeriesWebFragment extends BaseAgentWebFragment {
    @Override
    protected String getUrl() {
        return BASE_URL+getWebUrlParams()+"#/series";
    }
}
