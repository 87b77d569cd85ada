/*
 * Contract for an edit step that can be done, undone and redone, each reporting its result to a
 * consumer.
 */
package com.ds.xedit.api;

import io.reactivex.functions.Consumer;

public interface XEditIAction {

    void onDo(Consumer<Boolean> resultCallBack);

    void onUndo(Consumer<Boolean> resultCallBack);

    void onRedo(Consumer<Boolean> resultCallBack);
}
