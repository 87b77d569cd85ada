/*
 * Implements MeritsService by starting MertisActivity through an explicit intent built from the
 * given context.
 */
package com.ds.merits.module;

import android.content.Context;
import android.content.Intent;

import com.ds.core.service.merits.MeritsService;
import com.ds.merits.ui.MertisActivity;

public class MeritsServiceImpl implements MeritsService {

    @Override
    public void startMeritsActivity(Context context) {
        context.startActivity(new Intent(context, MertisActivity.class));
    }
}
