/*
 * Shows a slide-in banner message on top of a container view, styled as general, error or warning.
 * The caller sets the variation and text, then calls show, which attaches this view to the
 * activity's decor view or to a given container and slides it in from the screen edge; for
 * non-error styles it also schedules hide after a delay. hide slides it back out and detaches it.
 * Each method catches exceptions and passes them to HandleExceptionUtils.handleException with its
 * own name and "Checkout" instead of letting them propagate, except the binding and toastVariation
 * getters, which rethrow after reporting.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ToastMessageViewCheckoutBinding

import java.util.Locale

class ToastMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Filled in init, so binding can be read from then on; reading it earlier makes !! throw, and
     * that exception is reported and rethrown.
     */
    private var _binding: ToastMessageViewCheckoutBinding? = null
    val binding get() = try { _binding!! } catch (exception: Exception) { HandleExceptionUtils.handleException("getBinding", exception, "Checkout"); throw exception }
    /**
     * Setting this restyles the views at once through updateVariation, and show applies it again,
     * so the value in force when show runs is the one displayed.
     */
    var toastVariation : ToastVariation = ToastGeneral
        get() {
            return try {field} catch (exception: Exception) {
                HandleExceptionUtils.handleException("getToastVariation", exception, "Checkout")
                throw exception
            }
        }
        set(value) { try{ field = value ; updateVariation() }catch (exception:Exception){ HandleExceptionUtils.handleException("setToastVariation", exception, "Checkout") } }

    /**
     * Picks the icon, tints, text colour and background for the current variation. Only the
     * ToastError branch writes isError, and only to true.
     */
    private fun updateVariation() {
        try{when(toastVariation){
            ToastGeneral -> {
                binding.ivIcon.setImageResource(R.drawable.lined_check_c)
                binding.ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
                // The close icon is tinted with MULTIPLY, which scales its own colours by the
                // tint, while the main icon uses SRC_IN, which fills the icon's shape with the
                // tint.
                binding.btnClose.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY)
                binding.tvMessage.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.messageContainer.setBackgroundResource(R.drawable.button_green_round_all_checkout)
            }
            ToastError->{
                binding.ivIcon.setImageResource(R.drawable.lined_info)
                binding.ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
                binding.btnClose.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY)
                binding.tvMessage.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.messageContainer.setBackgroundResource(R.drawable.bg_error_round_all)
                isError = true
            }
            ToastWarning -> {
                binding.ivIcon.setImageResource(R.drawable.lined_warning_24)
                binding.ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.zep_grey_2), PorterDuff.Mode.SRC_IN)
                binding.btnClose.setColorFilter(ContextCompat.getColor(context, R.color.zep_grey_2), PorterDuff.Mode.MULTIPLY)
                binding.tvMessage.setTextColor(ContextCompat.getColor(context, R.color.off_black))
                binding.messageContainer.setBackgroundResource(R.drawable.bg_warning_round_all)
            }
        }}
        catch (e:Exception){
            HandleExceptionUtils.handleException("updateVariation", e, "Checkout")
        }
    }

    init {
        // Inflates with attachToRoot true, so the layout, including messageContainer, ends up
        // inside this FrameLayout.
        _binding = ToastMessageViewCheckoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Stays hidden until the start action of the show animation makes it visible.
        visibility = GONE
        id = R.id.toastMessageId
    }

    private var container: ViewGroup? = null
    /**
     * Read in show's end action: when true, no auto-hide is scheduled, so the toast stays until
     * its close button is tapped.
     */
    private var isError: Boolean = false
    /**
     * Captured in show from the default locale and reused by hide, so the toast leaves toward the
     * same edge it came from.
     */
    private var isRTL: Boolean = false

    fun setMessage(@StringRes textResource: Int) { try { binding.tvMessage.setText(textResource) }catch (exception:Exception){ HandleExceptionUtils.handleException("setMessage", exception, "Checkout") } }

    fun setMessage(message: String?) { try { binding.tvMessage.text = message }catch (exception:Exception){ HandleExceptionUtils.handleException("setMessage", exception, "Checkout") } }

    fun setMessage(message: Spanned?) {
        try {
            // LinkMovementMethod lets ClickableSpans in the text respond to taps; the other
            // setMessage overloads do not set it.
            binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
            binding.tvMessage.setText(message)
        } catch (exception:Exception){ HandleExceptionUtils.handleException("setMessage", exception, "Checkout") } }

    /**
     * The message text, for callers that assign it (`message = ...`): a Spanned goes through
     * setMessage(Spanned?), so its links stay clickable; anything else is shown as plain text.
     */
    var message: CharSequence?
        get() = binding.tvMessage.text
        set(value) {
            if (value is Spanned) setMessage(value) else setMessage(value?.toString())
        }

    /**
     * Caps the message height; the default is two lines.
     */
    fun setTextLines(lines: Int = 2) { try { binding.tvMessage.maxLines = lines }catch (exception:Exception){ HandleExceptionUtils.handleException("setTextLines", exception, "Checkout") } }

    /**
     * Uses the activity window's decor view as the container. A null activity, or a decor view
     * that is not a ViewGroup, passes null on, and show then only sets the close listener and adds
     * nothing.
     */
    fun show(activity: Activity?, topOffset: Int? = null, force: Boolean = true) {
        try {
            updateVariation()
            container = activity?.window?.decorView as? ViewGroup
            show(container, topOffset, force)
        }
        catch (exception:Exception){ HandleExceptionUtils.handleException("show", exception, "Checkout") } }

    /**
     * Adds this view to containerV unless a messageContainer is already present there. With force
     * true, any earlier toast is removed first, so the new one replaces it; with force false, an
     * existing toast blocks this call and nothing is shown. topOffset is in pixels, and null falls
     * back to DEFAULT_TOP_OFFSET_DP converted by getPxf.
     */
    fun show(containerV: ViewGroup?, topOffset: Int? = null, force: Boolean = true) {
        try {
            binding.btnClose.setOnClickListener {
                try {
                    hide(containerV)
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("show\$lambda\$0", exception, "Checkout")
                }
            }
            container = containerV
            if (force) {
                containerV?.findViewById<View>(R.id.messageContainer)?.let {
                    // Detaches the view that holds the earlier toast's messageContainer.
                    container?.removeView(it.parent as View)
                }
            }
            val oldView = container?.findViewById<View>(R.id.messageContainer)
            if (oldView == null) {
                updateVariation()
                if (containerV != null) {
                    containerV.addView(
                        this,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // getLayoutDirectionFromLocale returns 1 (View.LAYOUT_DIRECTION_RTL) for
                    // right-to-left locales.
                    isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1
                    // Start off-screen on the side the toast slides in from
                    this.translationX = if (isRTL) {
                        -containerV.width.toFloat()
                    } else {
                        containerV.width.toFloat()
                    }
                    // Deferred with post until the add has been processed. It then animates
                    // translationX from the off-screen value to 0 over 300 ms; in a 1080 px
                    // container that is from 1080 (or -1080 for RTL) to 0. alpha(1f) restores full
                    // opacity if an earlier hide faded this instance to 0.
                    post {
                        try {
                            this.animate()
                                .withLayer()
                                .translationX(0f)
                                .setDuration(ANIMATION_DURATION)
                                .alpha(1f)
                                .setInterpolator(DecelerateInterpolator())
                                .withStartAction {
                                    try {
                                        // The vertical position is set only when the animation
                                        // starts; at density 2.0 the default becomes 100 × 2.0 =
                                        // 200 px.
                                        this.translationY =
                                            topOffset?.toFloat()
                                                ?: getPxf(DEFAULT_TOP_OFFSET_DP)
                                        this.visibility = VISIBLE
                                    } catch (exception: Exception) {
                                        HandleExceptionUtils.handleException("show\$lambda\$2\$0\$0", exception, "Checkout")
                                    }
                                }
                                .withEndAction {
                                    try {
                                        // Error toasts stay until closed by the user
                                        if (!isError) {
                                            // Waits FULL_VISIBLE_DURATION (5000 ms) after the
                                            // slide-in ends, then hides.
                                            this.postDelayed({
                                                try {
                                                    hide(containerV)
                                                } catch (e: Exception) {
                                                    HandleExceptionUtils.handleException("show\$lambda\$2\$0\$1\$0", e, "Checkout")
                                                }
                                            }, FULL_VISIBLE_DURATION)
                                        }
                                    } catch (exception: Exception) {
                                        HandleExceptionUtils.handleException("show\$lambda\$2\$0\$1", exception, "Checkout")
                                    }
                                }
                                .start()
                        } catch (exception: Exception) {
                            HandleExceptionUtils.handleException("show\$lambda\$2\$0", exception, "Checkout")
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("show", exception, "Checkout")
        }
    }

    /**
     * Slides the view back toward the edge it came from while fading it to 0 over 300 ms, then
     * removes it from containerV. A null containerV does nothing.
     */
    fun hide(containerV: ViewGroup?) {
        try {
            containerV?.let {
                this.animate()
                    .withLayer()
                        .translationX(
                            if (isRTL) {
                                -containerV.width.toFloat()
                            } else {
                                containerV.width.toFloat()
                            }
                        )
                    .alpha(0F)
                    .setDuration(ANIMATION_DURATION)
                    .setInterpolator(AccelerateInterpolator())
                    .withStartAction {
                        // Swaps in an empty close listener as the exit starts, so taps during the
                        // animation do not start another hide.
                        try { binding.btnClose.setOnClickListener {}  } catch (e : Exception){ HandleExceptionUtils.handleException("hide\$lambda\$0\$0", e, "Checkout") } }
                    .withEndAction {
                        // Removal happens only after the animation, so show with force false stays
                        // blocked until the exit has finished.
                        try { containerV.removeView(this) } catch (e : Exception){ HandleExceptionUtils.handleException("hide\$lambda\$0\$1", e, "Checkout") }
                    }
                    .start()

            }
        }
        catch (exception:Exception){ HandleExceptionUtils.handleException("hide", exception, "Checkout") } }

    /**
     * Converts dp to pixels with the system display density rather than this view's context; for
     * example, 100 dp at density 3.0 gives 300 px. Returns 0f if the lookup throws.
     */
    private fun getPxf(pxf: Int): Float {
        return try {
            pxf * Resources.getSystem().displayMetrics.density
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getPxf", exception, "Checkout")
            0f
        }
    }

    companion object {
        /**
         * Given in dp, while show's topOffset argument is in pixels.
         */
        const val DEFAULT_TOP_OFFSET_DP = 100
        private const val FULL_VISIBLE_DURATION: Long = 5000
        private const val ANIMATION_DURATION: Long = 300
    }


}
