/*
 * Acts on an opened message, given its type and JSON extension.
 */
package com.norrenia.docx.app.services.messageservice.messageclick;

import android.content.Context;

public interface AbsOnMessageClick {

    void onMessageClick(Context context, String type, String extension, String client_id);
}
