/*
 * Contract with one call that navigates from the given Context.
 */
package com.ds.core.service.livekit;

import android.content.Context;

public interface LiveKitService {

    void navigationLiveKit(Context context);

}
