package com.melvovan.mobile.content.mylist.view

import android.app.Activity
import android.content.Context
import android.content.res.Resources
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.ToastMessageViewBinding
import com.melvovan.mobile.commons.utils.LangUtils.setCustomTypeface

import java.util.Locale

// Custom view for displaying themed toast-like messages with support for various styles and animations
open class ToastMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: ToastMessageViewBinding? = null
    /**
     * Throws if read before init has inflated the layout; _binding is set in init and never
     * cleared in this class.
     */
    val binding get() = _binding!!

    // Views the toast drives; subclasses with their own layout override them
    open val contentTv: TextView get() = binding.tvMessage
    open val closeBtn: ImageView get() = binding.btnClose
    open val messageContainer: View get() = binding.messageContainer

    private var container: ViewGroup? = null
    private var isRTL = false

    // Whether this is an error toast; error toasts are not auto-dismissed unless enabled
    var isError = false
    private var enableAutoDismiss = false
    private var onDismissListener: OnDismissListener? = null

    // Current toast variation; changing it re-applies the styling
    var toastVariation: ToastVariation = ToastGeneral
        set(value) {
            field = value
            updateVariation()
        }

    // Initializes the view and inflates the layout
    init {
        _binding = ToastMessageViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Kept hidden until the slide-in animation starts.
        visibility = View.GONE
        id = R.id.toastMessageId
        binding.tvMessage.setCustomTypeface()
    }

    // Registers a listener to be called when the toast is dismissed
    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    // Sets the message from a resource ID
    fun setMessage(resId: Int) {
        contentTv.setText(resId)
    }

    // Sets the message from a raw string
    open fun setMessage(message: String?) {
        contentTv.text = message
    }

    // Sets the message from styled text (e.g., clickable spans)
    fun setMessage(message: Spanned?) {
        // A link movement method is needed for clickable spans in the message to receive taps.
        contentTv.movementMethod = LinkMovementMethod.getInstance()
        contentTv.text = message
    }

    // Limits the maximum number of visible lines in the message
    fun setTextLines(max: Int = 2) {
        contentTv.maxLines = max
    }

    // Enables automatic dismissal of error toasts after a set duration
    fun setEnableAutoDismiss(enable: Boolean) {
        enableAutoDismiss = enable
    }

    // Displays the toast in the given Activity's decor view
    open fun show(activity: Activity?, topOffset: Int? = null) {
        // Styling is applied before the container is resolved, so a null activity still leaves the
        // view styled.
        updateVariation()

        // The decor view is used so the toast overlays the whole window; a null activity or window
        // yields a null container and nothing is shown.
        val container = activity?.window?.decorView as? ViewGroup
        this.container = container
        show(container, topOffset)
    }

    // Displays the toast within the specified container with animation
    open fun show(containerV: ViewGroup?, topOffset: Int? = null) {

        closeBtn.setOnClickListener { hide(containerV) }
        // Stored so a later show or hide can reach the same parent.
        container = containerV

        // A view with this id already present means a toast is showing, so a second show call adds
        // nothing and only rebinds the close button.
        val existing = containerV?.findViewById<View>(R.id.messageContainer)
        if (existing == null) {
            updateVariation()
            if (containerV != null) {
                containerV.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                val layoutDir = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                isRTL = layoutDir == LAYOUT_DIRECTION_RTL
                // Start one full container width off screen on the leading side so the slide-in
                // moves toward the content; in RTL locales that is the left.
                translationX = if (isRTL) {
                    -containerV.width.toFloat()
                } else {
                    containerV.width.toFloat()
                }

                // Posted so the animation runs after the pending layout pass rather than during
                // the current call.
                post {
                    animate()
                        .withLayer()
                        .translationX(0f)
                        .setDuration(ANIMATION_DURATION)
                        .alpha(1f)
                        .setInterpolator(DecelerateInterpolator())
                        .withStartAction {
                            // The vertical offset and visibility are set only when the animation
                            // starts, so the toast never appears at its off-screen start position.
                            translationY = topOffset?.toFloat() ?: DEFAULT_TOP_OFFSET_DP.pxf
                            this.visibility = View.VISIBLE
                        }
                        .withEndAction {
                            // Auto-hide after five seconds unless this is an error toast; error
                            // toasts stay until closed, unless auto-dismiss was enabled.
                            if (!isError || enableAutoDismiss)
                                postDelayed({ hide(containerV) }, FULL_VISIBLE_DURATION)
                        }
                        .start()
                }
            }
        }
    }

    // Hides the toast with a reverse animation and removes it from the container
    fun hide(containerV: ViewGroup?) {
        // A null container skips the animation, the removal and the dismiss listener call.
        containerV?.let {
            animate()
                .withLayer()
                .translationX(if (isRTL) -it.width.toFloat() else it.width.toFloat())
                .alpha(0f)
                .setDuration(ANIMATION_DURATION)
                .setInterpolator(AccelerateInterpolator())
                .withStartAction {
                    // Disable close button to prevent multiple dismiss calls
                    closeBtn.setOnClickListener { }
                }
                .withEndAction {
                    // Removes the view from the container and notifies dismiss listener
                    it.removeView(this)
                    // Runs after removal, so a listener can show a new toast without it being
                    // blocked by the existing-view check in show.
                    onDismissListener?.onDismiss()
                }
                .start()
        }
    }

    // Adjusts the gravity of the icon in the layout
    fun setIconGravity(gravity: Int) {
        // The cast yields null when the icon's parent is not a LinearLayout; layoutParams is then
        // null, so gravity is ignored and null is assigned back to the icon.
        val layoutParams = _binding?.ivIcon?.layoutParams as? LinearLayout.LayoutParams
        layoutParams?.gravity = gravity
        _binding?.ivIcon?.layoutParams = layoutParams
    }

    // Applies visual styling to the toast based on its current variation
    private fun updateVariation() {
        when (toastVariation) {
            ToastGeneral -> {
                val themeColor = ContextCompat.getColor(context, R.color.toast_color_text_success)
                closeBtn.setImageResource(R.drawable.icl_icon_close)
                closeBtn.setColorFilter(themeColor)
                contentTv.setTextColor(themeColor)
                binding.ivIcon.setImageResource(R.drawable.icl_success_icon_solid)
                messageContainer.setBackgroundResource(R.drawable.button_green_round_all)
            }

            ToastSuccess -> {
                val themeColor = ContextCompat.getColor(context, R.color.toast_color_text_success)
                closeBtn.setImageResource(R.drawable.icl_icon_close)
                closeBtn.setColorFilter(themeColor)
                contentTv.setTextColor(themeColor)
                binding.ivIcon.setImageResource(R.drawable.icl_success_icon_solid)
                messageContainer.setBackgroundResource(R.drawable.bg_green_round_all)
            }

            ToastWarning -> {
                val themeColor = ContextCompat.getColor(context, R.color.toast_color_text_warning)
                binding.ivIcon.setImageResource(R.drawable.icl_warning_icon_solid)
                closeBtn.setImageResource(R.drawable.icl_icon_close)
                closeBtn.setColorFilter(themeColor)
                binding.ivIcon.setColorFilter(themeColor)
                contentTv.setTextColor(themeColor)
                messageContainer.setBackgroundResource(R.drawable.bg_warning_round_all)
                // Setting the variation to a warning or error marks the toast as an error, which
                // disables auto-hide; switching back to a general, success or notify variation
                // leaves the flag set.
                isError = true
            }

            ToastError -> {
                val themeColor = ContextCompat.getColor(context, R.color.toast_color_text_error)
                binding.ivIcon.setImageResource(R.drawable.icl_error_icon_solid)
                closeBtn.setImageResource(R.drawable.icl_icon_close)
                closeBtn.setColorFilter(themeColor)
                contentTv.setTextColor(themeColor)
                messageContainer.setBackgroundResource(R.drawable.bg_error_round_all)
                isError = true
            }

            ToastWarningCloseManually -> {
                val themeColor = ContextCompat.getColor(context, R.color.toast_color_text_warning)
                binding.ivIcon.setImageResource(R.drawable.icl_warning_icon_solid)
                binding.ivIcon.setColorFilter(themeColor)
                closeBtn.setImageResource(R.drawable.icl_icon_close)
                closeBtn.setColorFilter(themeColor)
                contentTv.setTextColor(themeColor)
                messageContainer.setBackgroundResource(R.drawable.bg_warning_round_all)
                isError = true
            }

            ToastNotify -> {
                val themeColor = ContextCompat.getColor(context, R.color.toast_color_text_info)
                // Reuses the error icon, but unlike the error variation it does not set the error
                // flag, so notify toasts auto-hide.
                binding.ivIcon.setImageResource(R.drawable.icl_error_icon_solid)
                closeBtn.setImageResource(R.drawable.icl_icon_close)
                closeBtn.setColorFilter(themeColor)
                contentTv.setTextColor(themeColor)
                messageContainer.setBackgroundResource(R.drawable.bg_notify_round_all)
            }
        }
    }

    companion object {

        // Converts given value in dp to px
        val Int.pxf
            get() = this * Resources.getSystem().displayMetrics.density

        /**
         * Measured in dp; converted with pxf when no top offset is given.
         */
        const val DEFAULT_TOP_OFFSET_DP = 100
        private const val ANIMATION_DURATION = 300L
        private const val FULL_VISIBLE_DURATION = 5000L
    }
}
