/*
 * Opens the pick screens for local video, local images, the remote media library and music. Each
 * method opens the same top-bar activity host and passes it the class name of the fragment to show
 * and a screen title. The three media pickers add the caller's return action to the launch bundle
 * only when it is non-empty. The music picker always sends a bundle with the music type, and its
 * title comes from that type.
 */
package com.ds.xedit.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ds.xedit.entity.XEditBaseMusicType;
import com.ds.xedit.ui.activity.XEditBaseTopBarActivity;
import com.ds.xedit.ui.fragment.XEditLocalImageSelectFragment;
import com.ds.xedit.ui.fragment.XEditLocalVideoSelectFragment;
import com.ds.xedit.ui.fragment.XEditMusicSelectFragment;
import com.ds.xedit.ui.fragment.XEditRemoteMediaSelectFragment;

public class FragUtil
{
	/**
	 * 启动视频选择界面
	 *
	 * @param context
	 * @param returnAction 非空时作为返回action放入启动参数
	 */
	public static void startVideoSelect(Context context, String returnAction)
	{
		if (TextUtils.isEmpty(returnAction))
		{
			XEditBaseTopBarActivity.startAct(context, XEditLocalVideoSelectFragment.class.getName(), "本地视频");
		}
		else
		{
			Bundle bundle = new Bundle();
			// The three media pickers share this extra key, so a receiver reads the return action
			// the same way whichever screen started it.
			bundle.putString("com.ds.xedit.SELECTED_MEDIA_return_action", returnAction);
			XEditBaseTopBarActivity.startAct(context, XEditLocalVideoSelectFragment.class.getName(), "本地视频", bundle);
		}
	}

	/**
	 * 启动图片选择界面
	 *
	 * @param context
	 * @param returnAction 非空时作为返回action放入启动参数
	 */
	public static void startImageSelect(Context context, String returnAction)
	{
		if (TextUtils.isEmpty(returnAction))
		{
			XEditBaseTopBarActivity.startAct(context, XEditLocalImageSelectFragment.class.getName(), "本地图片");
		}
		else
		{
			Bundle bundle = new Bundle();
			bundle.putString("com.ds.xedit.SELECTED_MEDIA_return_action", returnAction);
			XEditBaseTopBarActivity.startAct(context, XEditLocalImageSelectFragment.class.getName(), "本地图片", bundle);
		}
	}

	public static void startMaterialSelect(Context context, String returnAction)
	{
		if (TextUtils.isEmpty(returnAction))
		{
			XEditBaseTopBarActivity.startAct(context, XEditRemoteMediaSelectFragment.class.getName(), "素材库");
		}
		else
		{
			Bundle bundle = new Bundle();
			bundle.putString("com.ds.xedit.SELECTED_MEDIA_return_action", returnAction);
			XEditBaseTopBarActivity.startAct(context, XEditRemoteMediaSelectFragment.class.getName(), "素材库", bundle);
		}
	}

	/**
	 * musicType must not be null; its type is sent as a string, and its name becomes the screen
	 * title.
	 */
	public static void startMusicSelect(Context context, XEditBaseMusicType musicType)
	{
		Bundle bundle = new Bundle();
		bundle.putString("com.ds.xedit.SELECTED_MUSIC_TYPE", musicType.getType().toString());
		XEditBaseTopBarActivity.startAct(context, XEditMusicSelectFragment.class.getName(), musicType.getName(), bundle);
	}
}
