/*
 * Contract with one call that starts the merits activity from a Context.
 */
package com.ds.core.service.merits;

import android.content.Context;

public interface MeritsService {

    void startMeritsActivity(Context context);

}
