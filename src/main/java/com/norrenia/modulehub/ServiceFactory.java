package com.norrenia.modulehub;

/**
 * Makes the instance of a service each time it is looked up.
 */
public interface ServiceFactory<T> {

    T create();
}
