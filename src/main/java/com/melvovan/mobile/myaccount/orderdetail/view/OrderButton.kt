/*
 * Builds a full-width order-detail button on top of CustomTextView and configures it through
 * chainable setters. Each setter returns the same button on success, so calls can be chained. If a
 * setter throws, it reports the exception through HandleExceptionUtils under the "MyAccount" tag
 * and returns null, so a ?. chain skips its remaining steps. The three click setters each install
 * a DebouncedOnClickListener, and whichever runs last replaces the earlier listener. Exceptions
 * from the callback are reported rather than propagated. The ButtonType is only stored and read
 * back here and does not change how the button looks.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView

class OrderButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0) : CustomTextView(context, attrs, defStyleAttr) {
    /**
     * Stays null until setButtonType runs; only getButtonType reads it.
     */
    private var buttonType: ButtonType? = null

    init {
        // Setting the params here gives every button the same full width, 48dp height and 16dp top
        // gap, converted to pixels with dip2px, without the caller supplying params.
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NonBusinessUtils.dip2px(context, 48f))
        layoutParams.setMargins(0, NonBusinessUtils.dip2px(context, 16f), 0, 0)
        this.layoutParams = layoutParams
        textSize = 14f
        typeface = Typeface.DEFAULT_BOLD
        gravity = Gravity.CENTER
    }

    /**
     * Overloads the framework setBackground with a resource id: the inner call resolves the
     * drawable and passes it to the Drawable overload, and this is returned explicitly so the call
     * can be chained.
     */
    fun setBackground(resourceId: Int): OrderButton? {
        return try {
            setBackground(ContextCompat.getDrawable(context, resourceId))
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBackground", e, "MyAccount")
            null
        }
    }

    fun setButtonText(content: String): OrderButton? {
        return try {
            text = content
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setButtonText", e, "MyAccount")
            null
        }
    }

    /**
     * Resolves the text from resources, so an unknown id throws, is reported and yields null.
     */
    fun setButtonText(resourceId: Int): OrderButton? {
        return try {
            text = context.getString(resourceId)
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setButtonText", e, "MyAccount")
            null
        }
    }

    fun setButtonTextColor(resourceId: Int): OrderButton? {
        return try {
            setTextColor(NonBusinessUtils.getColor(context, resourceId))
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setButtonTextColor", e, "MyAccount")
            null
        }
    }

    fun setButtonType(buttonType: ButtonType): OrderButton? {
        return try {
            this.buttonType = buttonType
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setButtonType", e, "MyAccount")
            null
        }
    }

    /**
     * A null callback still installs a listener, so clicks are accepted but do nothing.
     */
    fun setOnClickListener(callback: (() -> Unit)?): OrderButton? {
        return try {
            super.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        callback?.invoke()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", e, "MyAccount")
                    }
                }
            })
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOnClickListener", e, "MyAccount")
            null
        }
    }

    /**
     * The index is captured when the listener is built, so every click passes the same value given
     * here, or null by default.
     */
    fun setButtonOnClickListener(
        callback: ((index: Int?) -> Unit)?, index: Int? = null
    ): OrderButton? {
        return try {
            super.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        callback?.invoke(index)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", e, "MyAccount")
                    }
                }
            })
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setButtonOnClickListener", e, "MyAccount")
            null
        }
    }

    /**
     * Both cancelType and index are fixed at setup and handed back on each click, so one callback
     * can serve several buttons and tell them apart.
     */
    fun setDelayedOrderButtonOnClickListener(
        cancelType: CancelType, callback: ((cancelType: CancelType, index: Int) -> Unit)?,
        index: Int
    ): OrderButton? {
        return try {
            super.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        callback?.invoke(cancelType, index)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", e, "MyAccount")
                    }
                }
            })
            this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDelayedOrderButtonOnClickListener", e, "MyAccount")
            null
        }
    }

    /**
     * Returns null when no type has been set.
     */
    fun getButtonType(): ButtonType? {
        return try {
            buttonType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getButtonType", e, "MyAccount")
            null
        }
    }
}
