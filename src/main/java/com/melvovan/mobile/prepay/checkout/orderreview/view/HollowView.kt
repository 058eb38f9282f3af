/*
 * Draws a dimming overlay with a transparent rectangular cut-out, so one region of the views
 * beneath stays visible. onDraw fills the whole view with translucent black and then clears
 * hollowRect. When hollowRect is null, it clears a default full-width band near the bottom
 * instead.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.warkiz.widget.SizeUtils

class HollowView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) : View(context, attrs, defStyleAttr, defStyleRes) {
        // Cut-out in this view's pixel coordinates; the setter does not call invalidate, so a new
        // value appears only at the next redraw.
        var hollowRect: RectF? = null
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getHollowRect", e, "Checkout")
                    return null
                }
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setHollowRect", e, "Checkout")
                }
            }
        private val backgroundPaint = Paint()
        private val paint: Paint = Paint()
        private val corner: Float

        init {
            corner = SizeUtils.dp2px(context, 8f).toFloat()
        }

        // With hollowRect null, a view 800px tall at 2px per dp gets a full-width cut-out from
        // y=150 (800-360-290) to y=440.
        override fun onDraw(canvas: Canvas) {
            try {
                super.onDraw(canvas)
                // Without an explicit rect, the cut-out is 145dp tall and ends 180dp above the bottom
                val hollowRect =
                    hollowRect
                        ?: RectF(
                            0f,
                            (measuredHeight - SizeUtils.dp2px(context, 180f)).toFloat() -
                                SizeUtils.dp2px(context, 145f),
                            measuredWidth.toFloat(),
                            measuredHeight.toFloat() - SizeUtils.dp2px(context, 180f),
                        )
                // CLEAR needs an offscreen layer to erase pixels to transparency, and the hardware
                // layer provides one.
                setLayerType(LAYER_TYPE_HARDWARE, null)
                // Black at alpha 0x66, about 40% opacity.
                backgroundPaint.color = 0x66000000
                canvas.drawRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), backgroundPaint)
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                canvas.drawRect(hollowRect, paint)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onDraw", e, "Checkout")
            }
        }
    }
