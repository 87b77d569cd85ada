/*
 * Builds the web address for one series: the base address, then the shared web parameters, then a
 * hash route ending in the series id taken from the arguments.
 */
package com.ds.tvdraft.ui.series.fragment;

import com.ds.core.base.fragment.BaseAgentWebFragment;

/**
 * 系列详情
 */
public class SeriesWebDetailsFragment extends BaseAgentWebFragment {

    public final static String SERIES_ID="SeriesWebDetailsFragment_series_id";
    @Override
    protected String getUrl() {
        // Without arguments, or without the key, the id stays 0 and the route ends in "/series/0".
        long id=0L;
        if (getArguments()!=null){
           id=getArguments().getLong(SERIES_ID);
        }
        return BASE_URL+getWebUrlParams()+"#/series/"+id;
    }
}
