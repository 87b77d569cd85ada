/*
 * Lets implementers write only afterTextChanged, because the other two TextWatcher callbacks get
 * empty default bodies.
 */
package com.ds.cms.widgets;

import android.text.Editable;
import android.text.TextWatcher;

public interface AbsTextWatcher extends TextWatcher {

    default void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    default void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    void afterTextChanged(Editable s);
}
