/*
 * Result of logging in to a third platform (e.g. "baview") with the current member: the platform's
 * token.
 */
package com.ds.core.model;

public class LoginThirdPlatformBean {
    private String token;

    public String getToken() {
        return token;
    }
}
