/*
 * A TextView that always draws its text underlined. Each constructor ORs UNDERLINE_TEXT_FLAG into
 * paintFlags after super runs, which keeps any paint flags that are already set.
 */
package com.melvovan.mobile.myaccount.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class UnderlinedTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
