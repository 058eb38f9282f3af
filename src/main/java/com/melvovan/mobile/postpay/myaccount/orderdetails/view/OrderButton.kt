/*
 * Styles a text view as a full-width button, 48dp tall with a 16dp top margin and bold, centered
 * text, and offers setters that each return the same instance so calls can be chained. The three
 * click setters wrap their callback in a DebouncedOnClickListener and hand it to the base view, so
 * each one replaces whatever listener an earlier call installed.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView

class OrderButton @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomTextView(context, attrs, defStyleAttr) {

    /**
     * Stays null until setButtonType is called, so getButtonType can return null.
     */
    private var buttonType: ButtonType? = null

    init {
        // The dip values are converted to pixels for this device's density, so the 48 and 16 give
        // the same physical size on every screen.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, NonBusinessUtils.dip2px(context, 48f)).apply {
            setMargins(0, NonBusinessUtils.dip2px(context, 16f), 0, 0)
        }
        // The plain textSize property is read as scaled pixels; setButtonTextSize can override
        // this later.
        textSize = 14f
        typeface = Typeface.DEFAULT_BOLD
        gravity = Gravity.CENTER
    }

    fun setBackground(resourceId: Int): OrderButton {
        background = ContextCompat.getDrawable(context, resourceId)
        return this
    }

    fun setButtonText(content: String): OrderButton {
        text = content
        return this
    }

    fun setButtonText(resourceId: Int): OrderButton {
        text = context.getString(resourceId)
        return this
    }

    fun setButtonTextColor(resourceId: Int): OrderButton {
        setTextColor(NonBusinessUtils.getColor(context, resourceId))
        return this
    }

    fun setButtonTextSize(size: Float): OrderButton {
        textSize = size
        return this
    }

    fun setButtonType(buttonType: ButtonType): OrderButton {
        this.buttonType = buttonType
        return this
    }

    fun getButtonType(): ButtonType? {
        return this.buttonType
    }

    /**
     * A null callback still installs a listener, so a click is taken but nothing happens.
     */
    fun setOnClickListener(callback: (() -> Unit)?): OrderButton {
        super.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                callback?.invoke()
            }
        })
        return this
    }

    /**
     * The index is captured when the listener is set, and a later change to the caller's variable
     * is not seen.
     */
    fun setButtonOnClickListener(callback: ((Int?) -> Unit)?, index: Int? = null): OrderButton {
        super.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
               callback?.invoke(index)
            }
        })
        return this
    }

    /**
     * Both cancelType and index are fixed into the listener here and passed unchanged on every
     * debounced click.
     */
    fun setDelayedOrderButtonOnClickListener(cancelType: CancelType, callback: ((CancelType, Int) -> Unit)?, index: Int): OrderButton {
        super.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                callback?.invoke(cancelType, index)
            }
        })
        return this
    }
}
