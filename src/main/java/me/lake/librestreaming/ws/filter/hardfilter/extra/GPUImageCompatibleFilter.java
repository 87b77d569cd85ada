/*
 * Part of the librestreaming wrapper (me.lake.librestreaming.ws) that the project carries: makes a
 * GPUImage filter usable as the library's camera video filter. A stand-in like the rest of the RTMP
 * engine (stubs/android me.lake.librestreaming): it holds the filter and draws nothing.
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
