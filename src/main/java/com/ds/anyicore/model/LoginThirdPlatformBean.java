/*
 * Result of logging in to a third platform: the platform's token (core's LoginThirdPlatformBean).
 */
package com.ds.anyicore.model;

public class LoginThirdPlatformBean extends com.ds.core.model.LoginThirdPlatformBean {
}
