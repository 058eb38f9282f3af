/*
 * Draws one stroked circle centered in the view and animates it as a ripple. A ValueAnimator
 * fraction from 0 to 1 is mapped onto a radius between outerCircleRadius and maxRadius, and each
 * update invalidates so onDraw repaints with an alpha that fades as the radius grows. onDraw also
 * computes both bounds from the current size, so the animator reads values left by the latest
 * draw; before any draw both are 0 and the radius stays 0. The start, stop and query methods share
 * the animator and the isAnimating flag, and each hands exceptions to HandleExceptionUtils instead
 * of throwing.
 */
package com.melvovan.mobile.product.pdp.view.tooltip

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.comparison.table.items.dp2px

class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Stroke style draws only the ring. Its width also sets the edge margin computed in onDraw,
     * and its alpha is overwritten on every draw.
     */
    private val ripplePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF9800")
        style = Paint.Style.STROKE
        strokeWidth = 2.dp2px
    }

    private var radius = 0f
    private var maxRadius = 0f

    private var animator: ValueAnimator? = null
    private var isAnimating = false
    private var outerCircleRadius = 0f

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)

            val centerX = width / 2f
            val centerY = height / 2f

            // The stroke straddles the circle, so subtracting the full width keeps the ring inside
            // the shorter side; e.g. a 200x120 px view with a 4 px stroke gives min(100, 60) - 4 =
            // 56.
            maxRadius = minOf(centerX, centerY) - ripplePaint.strokeWidth

            outerCircleRadius = 24.dp2px

            // 根据 radius 的变化设置 alpha，实现透明度渐变
            val progress = (radius - outerCircleRadius) / (maxRadius - outerCircleRadius)
            // Alpha falls linearly from 255 at outerCircleRadius to 0 at maxRadius; e.g.
            // outerCircleRadius 48, maxRadius 96 and radius 72 give progress 0.5 and alpha 127.
            val alpha = (1 - progress) * 255
            ripplePaint.alpha = alpha.toInt()

            canvas.drawCircle(centerX, centerY, radius, ripplePaint)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDraw", e, "Product")
        }
    }

    /**
     * Cancelling the previous animator first makes a started one report onAnimationCancel and then
     * onAnimationEnd. Its isAnimating is cleared and the callback it captured still runs before
     * the new animator is built.
     */
    fun startRippleAnimation(repeatCount: Int, onAnimationEnd: (() -> Unit)? = null) {
        try {
            // 取消之前的动画
            animator?.cancel()

            // The animator drives a 0..1 fraction that is mapped onto outerCircleRadius and
            // maxRadius on each update, since both are set only inside onDraw.
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1500
                // repeatCount counts extra runs after the first, so 2 plays three 1500 ms cycles;
                // ValueAnimator.INFINITE (-1) never ends on its own.
                this.repeatCount = repeatCount
                interpolator = AccelerateDecelerateInterpolator()
                // RESTART jumps each cycle back to outerCircleRadius instead of shrinking the ring
                // back down.
                repeatMode = ValueAnimator.RESTART
                addUpdateListener {
                    try {
                        radius = outerCircleRadius +
                            (maxRadius - outerCircleRadius) * (it.animatedValue as Float)
                        invalidate()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "startRippleAnimation\$lambda\$0\$0",
                            e,
                            "Product"
                        )
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        try {
                            isAnimating = true
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "onAnimationStart",
                                e,
                                "Product"
                            )
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        try {
                            isAnimating = false
                            onAnimationEnd?.invoke()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "onAnimationEnd",
                                e,
                                "Product"
                            )
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        try {
                            isAnimating = false
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "onAnimationCancel",
                                e,
                                "Product"
                            )
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        try {

                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "onAnimationRepeat",
                                e,
                                "Product"
                            )
                        }
                    }
                })
            }
            animator?.start()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "startRippleAnimation",
                e,
                "Product"
            )
        }
    }

    /**
     * Cancel goes through the listener, clearing isAnimating and invoking the callback given to
     * startRippleAnimation. radius is then reset to 0 so the next draw does not keep the last
     * frame's ring.
     */
    fun stopRippleAnimation() {
        try {
            animator?.cancel()
            radius = 0f
            invalidate()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "stopRippleAnimation",
                e,
                "Product"
            )
        }
    }

    /**
     * Reflects only the listener-set flag, so it is false before onAnimationStart and after cancel
     * or end.
     */
    fun isRippleAnimationRunning(): Boolean {
        return try {
            isAnimating
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isRippleAnimationRunning",
                e,
                "Product"
            )
            false
        }
    }
}
