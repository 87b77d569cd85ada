/*
 * Implements LiveKitService by opening the live settings screen. It starts a WhiteTopBarActivity
 * that hosts LiveSettingsFragment, passed by class name, and titles it with live_settings_title
 * resolved from the caller's context.
 */
package yyxr.livekit.androidexsample.module;

import android.content.Context;

import com.ds.core.base.activity.WhiteTopBarActivity;
import com.ds.core.service.livekit.LiveKitService;

import yyxr.livekit.androidexsample.R;
import yyxr.livekit.androidexsample.ui.livesetting.fragment.LiveSettingsFragment;

public class LiveKitServiceImpl implements LiveKitService {
    @Override
    public void navigationLiveKit( Context context) {
        WhiteTopBarActivity.startAct(context, LiveSettingsFragment.class.getName(),context.getResources().getString(R.string.live_settings_title));
    }
}
