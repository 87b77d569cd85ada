/*
 * Stand-in for the Kuaishou (Kwai) open SDK (a share service and app that are not rebuilt here):
 * the media of a publish request, as paths.
 */
package com.kwai.opensdk.sdk.model.postshare;

import java.util.ArrayList;

public class PostShareMediaInfo {
    public ArrayList<String> mMultiMediaAssets;
}
