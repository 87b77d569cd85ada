/*
 * Cookie store kept in memory and, for persistent cookies (those with an expiry), also in
 * SharedPreferences, so a "remember me" session survives a restart. A cookie is known by name,
 * domain and path; a new one with the same key replaces the old, an expired one removes it.
 */
package com.ds.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore implements CookieStore {

    private static final String PREF_NAME = "rxhttp_cookie";

    private final SharedPreferences preferences;
    /**
     * Keys are name, "@", domain and path joined, so a cookie "sid" for domain "host" and path
     * "/api" is stored under "sid@host/api". Insertion order is kept, and replacing a key keeps
     * its first position, so loadCookie lists cookies in the order they first arrived.
     */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();
    private final Gson gson = new Gson();

    public SPCookieStore(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Every stored entry is loaded back, including ones that have expired since; loadCookie
        // drops those on its first scan.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            try {
                Cookie cookie = gson.fromJson(String.valueOf(entry.getValue()), SavedCookie.class).toCookie();
                cookies.put(entry.getKey(), cookie);
            } catch (Exception e) {
                // An entry that cannot be read back, or that Cookie.Builder rejects, is deleted so
                // it does not fail again on every start.
                preferences.edit().remove(entry.getKey()).apply();
            }
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : list) {
            String key = cookie.name() + "@" + cookie.domain() + cookie.path();
            // A cookie sent with an expiry already past is the server deleting it, so it leaves
            // both memory and preferences.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cookies.remove(key);
                editor.remove(key);
            } else {
                cookies.put(key, cookie);
                if (cookie.persistent()) {
                    editor.putString(key, gson.toJson(new SavedCookie(cookie)));
                } else {
                    // A session cookie lives only in memory; the remove clears a persisted copy
                    // left under the same key by an earlier persistent cookie.
                    editor.remove(key);
                }
            }
        }
        // One apply writes the whole list at once, off the calling thread.
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        // The iterator lets expired entries be removed during the scan without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < now) {
                it.remove();
                preferences.edit().remove(entry.getKey()).apply();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /** The fields of a cookie as written to SharedPreferences. */
    private static class SavedCookie {
        String name;
        String value;
        long expiresAt;
        String domain;
        String path;
        boolean secure;
        boolean httpOnly;
        boolean hostOnly;

        SavedCookie(Cookie cookie) {
            name = cookie.name();
            value = cookie.value();
            expiresAt = cookie.expiresAt();
            domain = cookie.domain();
            path = cookie.path();
            secure = cookie.secure();
            httpOnly = cookie.httpOnly();
            hostOnly = cookie.hostOnly();
        }

        Cookie toCookie() {
            Cookie.Builder builder = new Cookie.Builder().name(name).value(value).expiresAt(expiresAt).path(path);
            // A host-only cookie is rebuilt with hostOnlyDomain so it again matches just that host
            // and not its subdomains.
            if (hostOnly) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            if (secure) {
                builder.secure();
            }
            if (httpOnly) {
                builder.httpOnly();
            }
            return builder.build();
        }
    }
}
