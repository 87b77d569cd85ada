/*
 * Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): thrown when a URL given to the
 * manager cannot be parsed.
 */
package me.jessyan.retrofiturlmanager;

public class InvalidUrlException extends RuntimeException {
    public InvalidUrlException(String url) {
        super("You've configured an invalid url : " + (url == null || url.isEmpty() ? "EMPTY_OR_NULL_URL" : url));
    }
}
