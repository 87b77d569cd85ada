package com.norrenia.modulehub;

/**
 * An event sent by the Application itself.
 */
public class ModuleAppEventArgs extends ModuleEventArgs {
}
