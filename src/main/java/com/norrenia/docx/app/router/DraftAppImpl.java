/*
 * Declares the public class DraftAppImpl, which has no fields or methods.
 */
package com.norrenia.docx.app.router;

public class DraftAppImpl {
}
