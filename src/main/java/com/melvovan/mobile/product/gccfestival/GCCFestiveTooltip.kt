/*
 * Shows a festive tooltip over an activity's decor view that opens HybridGCCFestivalActivity when
 * tapped and can be closed for good with its close button. Both feature flags are read once per
 * instance; if either is off, nothing is inflated and the public show returns at once. Closing
 * with the button stores a preference, after which show never attaches the tooltip again. show
 * attaches the view and animates it in, hide animates it out and detaches it, and hideImmediately
 * detaches it without animation. Both hide paths depend on the container stored by show and on
 * isDisplaying, which only becomes true when the entry animation ends.
 */
package com.melvovan.mobile.product.gccfestival

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.optimizely.enableFestiveEntrance
import com.melvovan.mobile.commons.utils.optimizely.enableFestiveThemes
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.LayoutGccFestiveTooltipBinding

import java.util.Locale

class GCCFestiveTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val ANIMATION_DURATION = 300L
        /**
         * Once this preference is true, the public show returns without attaching the tooltip.
         */
        const val KEY_GCC_TOOLTIP_DISPLAYED = "GCC_TOOLTIP_DISPLAYED"
        /**
         * Vertical offset used when show gets no topOffset, converted by getPxf.
         */
        const val DEFAULT_TOP_OFFSET_DP = 72

        /**
         * Converts dp to px with the system display density, e.g. 72 dp at a density of 3.0 gives
         * 216 px. Returns 0 if that fails.
         */
        fun getPxf(pxf: Int): Float =
            try {
                pxf * Resources.getSystem().displayMetrics.density
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPxf", e, "Product")
                0f
            }
    }

    /**
     * Both flags are read once when the view is built, so later flag changes don't affect this
     * instance.
     */
    private val enableFestiveThemes = enableFestiveThemes()
    private val enableFestiveEntrance = enableFestiveEntrance()

    private var mBinding: LayoutGccFestiveTooltipBinding? = null

    private var dismissAction: (() -> Unit)? = null
    private var isDisplaying = false
    private var container: ViewGroup? = null

    private var isRTL = false

    init {
        // When either flag is off, mBinding stays null and the click listener setup in show is
        // skipped through the safe calls.
        if (enableFestiveThemes && enableFestiveEntrance) {
            mBinding =
                LayoutGccFestiveTooltipBinding.inflate(LayoutInflater.from(context), this, true)
            // Hidden until the entry animation's start action makes it visible.
            visibility = View.GONE

            id = R.id.toastMessageId
        }
    }

    fun show(activity: Activity?) {
        try {
            if (!enableFestiveThemes || !enableFestiveEntrance) return

            // Read on every call, so closing the tooltip takes effect the next time show runs.
            val isDisplayed = PreferenceManager.getInstance()
                .getBooleanValue(KEY_GCC_TOOLTIP_DISPLAYED, false)

            if (!isDisplayed) {
                if (!isDisplaying) {
                    // Stored for hide and hideImmediately. A null activity or a decor view that
                    // isn't a ViewGroup leaves it null, and then nothing is attached.
                    container = activity?.window?.decorView as? ViewGroup
                    show(container)
                } else if (isDisplayed) {
                    hide()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("show", e, "Product")
        }
    }

    private fun show(containerV: ViewGroup?, topOffset: Int? = null) {
        try {
            // The close button stores the preference before animating out, so this tooltip won't
            // be shown again.
            mBinding?.ivClose?.setOnClickListener {
                try {
                    PreferenceManager.getInstance()
                        .setBooleanValue(KEY_GCC_TOOLTIP_DISPLAYED, true)
                    hide(containerV)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("show\$lambda\$0", e, "Product")
                }
            }

            // Tapping the body opens the festival screen and leaves the tooltip in place.
            mBinding?.tooltipContainer?.setOnClickListener {
                try {
                    context?.startActivity(
                        Intent(
                            context,
                            HybridGCCFestivalActivity::class.java
                        )
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("show\$lambda\$1", e, "Product")
                }
            }

            // Failures in this block are dropped by runCatching without being reported.
            runCatching {
                containerV?.let {
                    (this@GCCFestiveTooltip.parent as? ViewGroup)?.removeView(this@GCCFestiveTooltip)
                    it.addView(this@GCCFestiveTooltip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

                    // Posted so the animation starts after the view has been added to the
                    // container.
                    post {
                        try {
                            animate().withLayer()
                                .translationX(0F)
                                .alpha(1F)
                                .withStartAction {
                                    try {
                                        // Placed below the top edge by topOffset in px, or by 72
                                        // dp when none is given.
                                        translationY = topOffset?.toFloat() ?: getPxf(DEFAULT_TOP_OFFSET_DP)

                                        visibility = View.VISIBLE
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("show\$lambda\$2\$0\$0\$0", e, "Product")
                                    }
                                }
                                .withEndAction {
                                    try {
                                        // Only set once the entry animation ends, so hide does
                                        // nothing if it is called before then.
                                        isDisplaying = true
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("show\$lambda\$2\$0\$0\$1", e, "Product")
                                    }
                                }.start()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("show\$lambda\$2\$0\$0", e, "Product")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("show", e, "Product")
        }
    }

    /**
     * Uses the container stored by the public show. If none was stored, nothing happens.
     */
    fun hide() {
        try {
            hide(container)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hide", e, "Product")
        }
    }

    private fun hide(containerV: ViewGroup?) {
        try {
            val xValue = 1F
            // Only runs once the entry animation has finished and a container is known.
            if (isDisplaying && containerV != null) {
                animate().withLayer()
                    .translationX(xValue)
                    .alpha(0F)
                    .withStartAction {
                        try {
                            // Swaps in an empty listener so taps on the close button during the
                            // exit animation do nothing.
                            mBinding?.ivClose?.setOnClickListener { }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("hide\$lambda\$0\$0", e, "Product")
                        }
                    }
                    .withEndAction {
                        try {
                            // Detaches the view, runs dismissAction if one is set, and then clears
                            // isDisplaying so show can attach it again.
                            containerV.removeView(this)
                            dismissAction?.invoke()
                            isDisplaying = false
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("hide\$lambda\$0\$1", e, "Product")
                        }
                    }.start()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hide", e, "Product")
        }
    }

    fun hideImmediately() {
        try {
            if (isDisplaying) {
                // Inside apply the receiver is the container, so removeView detaches this tooltip
                // from it at once, with the same teardown as the end of hide.
                container?.apply {
                    mBinding?.ivClose?.setOnClickListener { }

                    removeView(this@GCCFestiveTooltip)
                    dismissAction?.invoke()
                    isDisplaying = false
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideImmediately", e, "Product")
        }
    }
}
