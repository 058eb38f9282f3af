/*
 * A full-size overlay that slides a tooltip in from the screen edge over the activity's decor
 * view, holds it for five seconds, then slides it out and removes it. The public show attaches the
 * view and starts the entry animation. isDisplaying turns true, and the timed hide is queued, only
 * when that animation ends, so every hide path is ignored until then. The close button, a tap
 * inside the layout, the timer, hide and hideImmediately each end with the view removed from its
 * container, the dismiss action invoked and isDisplaying reset. The default locale's text
 * direction picks the side it enters from.
 */
package com.melvovan.mobile.product.pdp.view.tooltip

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.LayoutShareWidgetTooltipBinding

import java.util.Locale

class ShareWidgetTooltip
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mBinding: LayoutShareWidgetTooltipBinding? = null
    // Decor view the tooltip was last attached to; hide() and hideImmediately() remove the view
    // from it.
    private var container: ViewGroup? = null
    private var isDisplaying = false
    // Recorded at show time so the exit slides out on the same side the entry came from.
    private var isRTL = false
    // Invoked after each removal from the container, whether animated or immediate.
    private var dismissAction: (() -> Unit)? = null

    init {
        // Inflated into this layout, which stays GONE until the entry animation's start action
        // makes it visible.
        mBinding = LayoutShareWidgetTooltipBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = View.GONE
        id = R.id.toastMessageId
    }

    fun setDismissAction(
        action: (() -> Unit)?,
    ) {
        dismissAction = action
    }

    fun show(activity: Activity?) {
        // Guards against a second add while shown; isDisplaying only turns true once the slide-in
        // ends, so a parent already set also blocks calls during that animation.
        if (isDisplaying || parent != null) return
        container =
            activity
                ?.window
                ?.decorView
                ?.let { it as? ViewGroup }
        // A null activity, or a decor view that is not a ViewGroup, leaves container null, and the
        // private show then returns without adding the view.
        show(container, null)
    }

    private fun show(
        containerV: ViewGroup?,
        topOffset: Int?,
    ) {
        // The close button hides using the same container the view is added to below.
        mBinding?.btnClose?.setOnClickListener { hide(containerV) }

        if (containerV == null) return
        containerV.addView(
            this,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        )
        // With a 1080 px container, LTR starts at translationX 1080 and RTL at -1080, because the
        // minus applies after coerceAtLeast.
        isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL
        // Start off-screen on the side the tooltip slides in from
        translationX =
            if (isRTL) {
                -0f.coerceAtLeast(containerV.width.toFloat())
            } else {
                containerV.width.toFloat()
            }
        // Deferred to a later message-loop turn, after the view has been added.
        post {
            animate()
                .withLayer()
                .translationX(0f)
                .setDuration(ANIMATION_DURATION)
                .alpha(1f)
                .setInterpolator(DecelerateInterpolator())
                .withStartAction {
                    // A null offset falls back to 72 dp in pixels, for example 216 px at density
                    // 3.
                    translationY = topOffset?.toFloat() ?: DEFAULT_TOP_OFFSET_DP.getPxf()
                    visibility = VISIBLE
                }.withEndAction {
                    // Only now is the tooltip marked shown and the five-second auto-hide queued,
                    // so hide calls made during the slide-in return early.
                    postDelayed({ hide(containerV) }, FULL_VISIBLE_DURATION)
                    isDisplaying = true
                }.start()
        }
    }

    fun hide() {
        hide(container)
    }

    private fun hide(containerV: ViewGroup?) {
        if (!isDisplaying || containerV == null) return
        animate()
            .withLayer()
            .translationX(if (isRTL) -0f.coerceAtLeast(containerV.width.toFloat()) else containerV.width.toFloat())
            .alpha(0f)
            .setDuration(ANIMATION_DURATION)
            .setInterpolator(AccelerateInterpolator())
            .withStartAction {
                // Clearing the listener stops further taps on close from restarting the exit while
                // it runs.
                mBinding?.btnClose?.setOnClickListener {}
            }.withEndAction {
                containerV.removeView(this)
                dismissAction?.invoke()
                isDisplaying = false
            }.start()
    }

    fun hideImmediately() {
        // Does the same teardown as the animated hide, without the slide-out.
        if (!isDisplaying || container == null) return
        mBinding?.btnClose?.setOnClickListener {}
        container?.removeView(this)
        dismissAction?.invoke()
        isDisplaying = false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                // An ACTION_DOWN inside the binding root's bounds (this view's size if the binding
                // is null) hides the tooltip and consumes the touch; every other event gets the
                // default handling.
                if (it.x >= 0 &&
                    it.x <= (mBinding?.root?.width ?: width) &&
                    it.y >= 0 &&
                    it.y <= (mBinding?.root?.height ?: height)
                ) {
                    hide()
                    return true
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    companion object {
        const val DEFAULT_TOP_OFFSET_DP = 72
        private const val FULL_VISIBLE_DURATION = 5000L
        private const val ANIMATION_DURATION = 300L

        /**
         * Converts dp to px with the system display density; any exception is reported and yields
         * 0f.
         */
        fun Int.getPxf(): Float =
            try {
                this
                    .toFloat()
                    .times(Resources.getSystem().displayMetrics.density)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPxf", e, "Product")
                0f
            }
    }
}
