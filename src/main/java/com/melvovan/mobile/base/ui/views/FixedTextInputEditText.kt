/*
 * Text input field that calls setCustomTypeface after each of its three constructors, so the
 * typeface is applied whether the view is created in code, inflated from XML, or inflated with a
 * default style attribute.
 */
package com.melvovan.mobile.base.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.melvovan.mobile.commons.utils.setCustomTypeface

class FixedTextInputEditText : TextInputEditText {

    constructor(mContext: Context) : super(mContext) {
        setCustomTypeface()
    }

    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet) {
        setCustomTypeface()
    }

    constructor(mContext: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attributeSet,
        defStyleAttr
    ) {
        setCustomTypeface()
    }

    override fun getHint(): CharSequence? {
        return super.getHint()
    }
}
