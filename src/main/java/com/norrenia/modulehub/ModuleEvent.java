/*
 * The kinds of event that ModuleContext passes on to registered modules.
 */
package com.norrenia.modulehub;

public enum ModuleEvent {
    AppConfigrationChanged,
    AppLowMemory,
    APPUserPrivacy,
    CustomEvent,
    LoginSuccessed,
}
