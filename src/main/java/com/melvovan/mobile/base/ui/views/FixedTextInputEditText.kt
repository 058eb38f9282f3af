package com.melvovan.mobile.base.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.melvovan.mobile.commons.utils.LangUtils

/**
 * Applies the custom typeface from every constructor, so the font is set whether the view is built
 * in code or inflated from XML, with or without a style attribute.
 */
class FixedTextInputEditText : TextInputEditText {

    constructor(mContext: Context) : super(mContext) {
        LangUtils.setCustomTypeface(this)
    }

    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet) {
        LangUtils.setCustomTypeface(this)
    }

    constructor(mContext: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attributeSet,
        defStyleAttr
    ) {
        LangUtils.setCustomTypeface(this)
    }

    override fun getHint(): CharSequence? {
        return super.getHint()
    }
}
