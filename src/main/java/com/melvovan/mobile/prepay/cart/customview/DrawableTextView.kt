/*
 * Reports taps on the trailing compound drawable to a listener. On ACTION_DOWN with a listener
 * set, onTouchEvent stores the left drawable in right-to-left layouts, or the right one otherwise.
 * touchDrawableRight then tests the touch against that drawable's box, grown by 4dp on each side.
 * A hit calls onDrawableEndClick and consumes the event; anything else goes to normal text view
 * handling.
 */
package com.melvovan.mobile.prepay.cart.customview

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class DrawableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var listener: OnDrawableClickListener? = null
    /**
     * Set by onTouchEvent just before touchDrawableRight reads it; null when that side has no
     * drawable.
     */
    private var mDrawableEnd: Drawable? = null

    init {
        with(LangUtils) { setCustomTypeface() }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return try {
            runCatching {
                // Only the press is checked, so the listener fires when the finger goes down, not
                // on release.
                if (event?.action == MotionEvent.ACTION_DOWN && listener != null) {
                    mDrawableEnd = if (NonBusinessUtils.isRTL(context)) {
                        compoundDrawables[Companion.DRAWABLE_LEFT]
                    } else compoundDrawables[Companion.DRAWABLE_RIGHT]

                    if (touchDrawableRight(event)) {
                        listener?.onDrawableEndClick()
                        // runCatching is inline, so this returns true from onTouchEvent itself and
                        // skips super.onTouchEvent.
                        return true
                    }
                }
            }.onFailure { it.printStackTrace() }
            super.onTouchEvent(event)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onTouchEvent", e, "Checkout"
            )
            false
        }
    }

    private fun touchDrawableRight(event: MotionEvent): Boolean {
        return try {
            mDrawableEnd?.let {
                val drawableIntrinsicHeight = it.intrinsicHeight
                val drawableIntrinsicWidth = it.intrinsicWidth
                // Vertical middle between the compound paddings; the drawable box is centred on
                // it. Example: height 48 with paddings 8 and 8 gives 8 + 0.5 × 32 = 24.
                val centerVirtualY =
                    compoundPaddingTop + 0.5 * (height - compoundPaddingBottom - compoundPaddingTop)
                var root = Rect()
                if (NonBusinessUtils.isRTL(context)) {
                    root = Rect(
                        paddingEnd,
                        (centerVirtualY - drawableIntrinsicHeight * 0.5).toInt(),
                        paddingEnd + drawableIntrinsicWidth,
                        (centerVirtualY + drawableIntrinsicHeight * 0.5).toInt()
                    )
                } else {
                    // Example: width 300, paddingEnd 16, a 24×24 drawable and centre 24 give
                    // Rect(260, 12, 284, 36).
                    root = Rect(
                        width - paddingEnd - drawableIntrinsicWidth,
                        (centerVirtualY - drawableIntrinsicHeight * 0.5).toInt(),
                        width - paddingEnd,
                        (centerVirtualY + drawableIntrinsicHeight * 0.5).toInt()
                    )
                }

                // With an offset of o pixels, the example box grows to (260−o, 12−o, 284+o, 36+o),
                // so near misses still count as hits.
                val offset = NonBusinessUtils.dpToPx(4)
                with(root) {
                    left -= offset
                    top -= offset
                    right += offset
                    bottom += offset
                }
                return root.contains(event.x.toInt(), event.y.toInt())
            }
            false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "touchDrawableRight", e, "Checkout"
            )
            false
        }
    }

    fun setDrawableClickListener(clickListener: OnDrawableClickListener?) {
        try {
            listener = clickListener
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setDrawableClickListener", e, "Checkout"
            )
        }
    }

    companion object {
        /**
         * Indices into compoundDrawables, which is ordered left, top, right, bottom.
         */
        const val DRAWABLE_LEFT = 0
        const val DRAWABLE_RIGHT = 2
    }

    interface OnDrawableClickListener {
        fun onDrawableEndClick()
    }
}
