/*
 * Empty beforeTextChanged and afterTextChanged bodies let subclasses of this TextWatcher implement
 * only onTextChanged.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class CustomTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
