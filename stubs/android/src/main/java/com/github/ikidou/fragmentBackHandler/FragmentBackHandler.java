/*
 * Stand-in for FragmentBackHandler (com.github.ikidou.fragmentBackHandler): a fragment that wants
 * the back key first; returns true when it handled it.
 */
package com.github.ikidou.fragmentBackHandler;

public interface FragmentBackHandler {
    boolean onBackPressed();
}
