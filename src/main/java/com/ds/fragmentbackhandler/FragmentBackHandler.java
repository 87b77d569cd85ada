/*
 * A fragment that wants the back key first. BackHandlerHelper asks it before the host handles the
 * press.
 */
package com.ds.fragmentbackhandler;

public interface FragmentBackHandler {
    /**
     * @return true when the press was consumed here
     */
    boolean onBackPressed();
}
