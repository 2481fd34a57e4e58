package com.bravanix.me.callback;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty before/after callbacks, so a watcher only overrides onTextChanged.
 */
public abstract class AbsTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
