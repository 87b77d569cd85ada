/*
 * Contract exposing a server time value and a login route that takes a Context.
 */
package com.ds.anyicore.player;

import android.content.Context;

public interface IPlayerEngineService {
    long serverTime();

    void routeToLogin(Context context);
}
