/*
 * Translates track-type and timeline-status enums between the public engine and observer API and
 * the jni-side enums, with one static switch per direction. Each method starts from a fallback
 * value and overwrites it only for the constants it lists, so a constant without a case comes back
 * as the fallback rather than failing.
 */
package com.ds.xedit.utils;

import com.ds.xedit.api.XEditIEngine;
import com.ds.xedit.api.XEditITimeLineObserver;
import com.ds.xedit.jni.ETimeLineStatus;
import com.ds.xedit.jni.ETrackType;

public class XEditEnumConvertor {
    /**
     * Maps AV, CG and AUDIO to their jni counterparts; any other value, such as INVALID, yields
     * ETrackType_Invalid. A null argument throws NullPointerException at the switch, as with every
     * enum switch in this class.
     */
    public static ETrackType getETrackType(XEditIEngine.TrackType type){
        ETrackType ret=ETrackType.ETrackType_Invalid;
        switch (type){
            case AV:
                ret = ETrackType.ETrackType_AV;
                break;
            case CG:
                ret = ETrackType.ETrackType_CG;
                break;
            case AUDIO:
                ret = ETrackType.ETrackType_Audio;
                break;
        }
        return ret;
    }

    /**
     * Inverse of getETrackType for the three real track types, so AV -> ETrackType_AV -> AV
     * round-trips. ETrackType_Invalid and any unlisted constant collapse to TrackType.INVALID.
     */
    public static XEditIEngine.TrackType getTrackType(ETrackType type){
        XEditIEngine.TrackType ret= XEditIEngine.TrackType.INVALID;
        switch (type){
            case ETrackType_AV:
                ret = XEditIEngine.TrackType.AV;
                break;
            case ETrackType_CG:
                ret = XEditIEngine.TrackType.CG;
                break;
            case ETrackType_Audio:
                ret = XEditIEngine.TrackType.AUDIO;
                break;
        }
        return ret;
    }

    public static XEditITimeLineObserver.PlayStatus getPlayStatus(ETimeLineStatus status){
        // None is both the fallback and the explicit result for ETimeLineStatus_None, so a caller
        // cannot tell an unlisted status apart from a real None.
        XEditITimeLineObserver.PlayStatus ret= XEditITimeLineObserver.PlayStatus.None;
        switch (status){
            case ETimeLineStatus_Pause:
                ret = XEditITimeLineObserver.PlayStatus.Pause;
                break;
            case ETimeLineStatus_None:
                ret = XEditITimeLineObserver.PlayStatus.None;
                break;
            case ETimeLineStatus_Playing:
                ret = XEditITimeLineObserver.PlayStatus.Playing;
                break;
            case ETimeLineStatus_Error:
                ret = XEditITimeLineObserver.PlayStatus.Error;
                break;
            case ETimeLineStatus_DropFrame:
                ret = XEditITimeLineObserver.PlayStatus.DropFrame;
                break;
            case ETimeLineStatus_PlayEnd:
                ret = XEditITimeLineObserver.PlayStatus.PlayEnd;
                break;
            case ETimeLineStatus_GenerateFailed:
                ret = XEditITimeLineObserver.PlayStatus.GenerateFailed;
                break;
            case ETimeLineStatus_GenerateFinish:
                ret = XEditITimeLineObserver.PlayStatus.GenerateFinish;
                break;
            case ETimeLineStatus_Generating:
                ret = XEditITimeLineObserver.PlayStatus.Generating;
                break;
            case ETimeLineStatus_PlayFailed:
                ret = XEditITimeLineObserver.PlayStatus.PlayFailed;
                break;
        }
        return ret;
    }
}
