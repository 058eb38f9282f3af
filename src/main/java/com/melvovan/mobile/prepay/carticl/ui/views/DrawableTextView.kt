/*
 * A text view that detects taps on its end-side compound drawable and reports them through
 * OnDrawableClickListener instead of normal text handling. On each ACTION_DOWN, onTouchEvent picks
 * the end drawable by layout direction and stores it in mDrawableEnd. touchDrawableRight then
 * reads that field, so the field must be set before the hit test runs. Any other touch, and any
 * tap when no listener is set, goes to the normal AppCompatTextView handling.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Refreshed on every ACTION_DOWN, so the hit test always uses the drawable set at the time of
     * that touch.
     */
    private var mDrawableEnd: Drawable? = null

    var listener: OnDrawableClickListener? = null

    init {
        setCustomTypeface()
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        try {
            try {
                // Only the down event is checked, and only when a listener exists, so the view
                // keeps normal touch handling when nobody listens.
                if (ev?.action == MotionEvent.ACTION_DOWN && listener != null) {
                    // compoundDrawables is ordered left, top, right, bottom, so in RTL the end
                    // side is index 0 and in LTR it is index 2.
                    mDrawableEnd = if (NonBusinessUtils.isRTL(context)) {
                        compoundDrawables[DRAWABLE_LEFT]
                    } else {
                        compoundDrawables[DRAWABLE_RIGHT]
                    }
                    if (touchDrawableRight(ev)) {
                        listener!!.onDrawableEndClick()
                        // Returning true consumes the down event, so the default text view press
                        // handling does not run for this tap.
                        return true
                    }
                }
            } catch (e: Throwable) {
                // Failures in the drawable check are only logged, and the event still falls
                // through to the default handling below.
                e.printStackTrace()
            }
            return super.onTouchEvent(ev)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onTouchEvent", e, "Checkout")
        }
        return false
    }

    //判断是否是点击了右侧
    private fun touchDrawableRight(ev: MotionEvent): Boolean {
        try {
            if (mDrawableEnd != null) {
                val height: Int = mDrawableEnd!!.intrinsicHeight
                val width: Int = mDrawableEnd!!.intrinsicWidth
                // The drawable is vertically centred between the compound paddings, for example
                // top 10, bottom 10 and height 100 give a centre of 10 + 80 * 0.5 = 50.
                val drawableCenterY = compoundPaddingTop.toDouble() +
                        (getHeight() - compoundPaddingBottom - compoundPaddingTop) * 0.5
                // For a 24x24 drawable in an LTR view 300 wide with paddingEnd 16, the box is left
                // 260, top 38, right 284, bottom 62.
                val rect =
                    //通过rtl判断控件的宽度是-padding还是+padding
                    if (NonBusinessUtils.isRTL(context)) {
                        Rect(
                            paddingEnd, (drawableCenterY - height * 0.5).toInt(),
                            paddingEnd + width, (drawableCenterY + height * 0.5).toInt()
                        )
                    } else {
                        Rect(
                            getWidth() - paddingEnd - width, (drawableCenterY - height * 0.5).toInt(),
                            getWidth() - paddingEnd, (drawableCenterY + height * 0.5).toInt()
                        )
                    }
                // The box grows by this amount on every side, so taps slightly outside the
                // drawable still count.
                val padding = NonBusinessUtils.dpToPx(4)
                rect.left -= padding
                rect.top -= padding
                rect.right += padding
                rect.bottom += padding
                return rect.contains(ev.x.toInt(), ev.y.toInt())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("touchDrawableRight", e, "Checkout")
        }
        // Also reached when no end drawable is set, so a null drawable never counts as a hit.
        return false
    }

    fun setDrawableClickListener(listener: OnDrawableClickListener?) {
        try {
            this.listener = listener
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDrawableClickListener", e, "Checkout")
        }
    }

    interface OnDrawableClickListener {
        fun onDrawableEndClick()
    }

    companion object {
        const val DRAWABLE_LEFT = 0

        const val DRAWABLE_RIGHT = 2
    }
}
