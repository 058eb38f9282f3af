/*
 * Inflates a toast layout, wires its close button, and hands the root view and a ToastConfig to a
 * ToastView, which handles showing, timing and removal. The text and icon setters write straight
 * into the inflated views, and show and dismiss pass through to the ToastView. Every method sends
 * its exceptions to HandleExceptionUtils instead of throwing them.
 */
package com.melvovan.mobile.commons.views.toast

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.CustomToastViewBinding

open class CustomToast(
    context: Context,
    config: ToastConfig = ToastConfig.defaultConfig,
    lifecycleListener: LifecycleListener? = null
) {

    /**
     * This must stay declared above toastView, because property initializers run in order and
     * createToastView reads binding.
     */
    private val binding = CustomToastViewBinding.inflate(LayoutInflater.from(context))
    val toastView: ToastView? = createToastView(context, config)

    /**
     * The listener is handed on to ToastView, which registers it with the activity lifecycle each
     * time it adds itself to the window.
     */
    init {
        toastView!!.apply {
            this.lifecycleListener = lifecycleListener
        }
    }

    private fun createToastView(
        context: Context,
        config: ToastConfig
    ): ToastView? {
        return try {
            initFacadeView(context, binding)
            var view: View = binding.root
            return ToastView(context, view, config)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createToastView", e, "Commons")
            null
        }
    }

    /**
     * This runs from the constructor while toastView is still null, so an override executes before
     * any subclass property is set. The click lambda reads toastView only when tapped, and by then
     * it has been assigned.
     */
    open fun initFacadeView(context: Context, binding: CustomToastViewBinding) {
        try {
            binding.btnClose.setOnClickListener {
                try {
                    toastView?.dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initFacadeView\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initFacadeView", e, "Commons")
        }
    }

    fun setText(s: String) {
        try {
            binding.tvMessage.text = s
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setText", e, "Commons")
        }
    }

    /**
     * LinkMovementMethod lets ClickableSpans in the text respond to taps. Inside apply, setText
     * resolves to the TextView's own method, not to this overload.
     */
    fun setText(s: Spannable) {
        try {
            binding.tvMessage.apply {
                movementMethod = LinkMovementMethod.getInstance()
                setText(s)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setText", e, "Commons")
        }
    }

    fun setIcon(@DrawableRes res: Int) {
        try {
            binding.ivIcon.setImageResource(res)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setIcon", e, "Commons")
        }
    }

    fun show() {
        try {
            toastView?.show()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("show", e, "Commons")
        }
    }

    fun dismiss() {
        try {
            toastView?.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dismiss", e, "Commons")
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 1000L
        private const val FULL_VISIBLE_DURATION = 5000L
    }
}
