/*
 * Stand-in for librestreaming's wrapper (me.lake.librestreaming.ws): makes a GPUImage filter
 * usable as the library's camera video filter. The stand-in holds the filter and draws nothing.
 */
package me.lake.librestreaming.ws.filter.hardfilter.extra;

import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;
import me.lake.librestreaming.ws.filter.hardfilter.GPUImageBeautyFilter;

public class GPUImageCompatibleFilter extends BaseHardVideoFilter {

    private final GPUImageBeautyFilter filter;

    public GPUImageCompatibleFilter(GPUImageBeautyFilter filter) {
        this.filter = filter;
    }
}
