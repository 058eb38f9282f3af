/*
 * Restyles the shared CustomToast view for errors: the base class sets up the binding, then this
 * override applies an info icon, white icon, close-button and text colours, and an error
 * background. Unlike GeneralToast, NotifyToast and SuccessToast, its default config is
 * ToastConfig(-1L) rather than ToastConfig.defaultConfig.
 */
package com.melvovan.mobile.commons.views.toast.style

import android.content.Context
import android.graphics.PorterDuff

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.CustomToastViewBinding
import com.melvovan.mobile.commons.views.toast.CustomToast
import com.melvovan.mobile.commons.views.toast.LifecycleListener
import com.melvovan.mobile.commons.views.toast.ToastConfig

class ErrorToast(
    context: Context,
    config: ToastConfig = ToastConfig(
        -1L
    ), lifecycleListener: LifecycleListener? = null
) : CustomToast(context, config, lifecycleListener) {

    override fun initFacadeView(context: Context, binding: CustomToastViewBinding) {
        try {
            // Called before the styling so these settings replace anything the base class puts on
            // the same views.
            super.initFacadeView(context, binding)
            binding.apply {
                ivIcon.setImageResource(R.drawable.lined_info)
                ivIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.white),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                btnClose.setColorFilter(
                    ContextCompat.getColor(context, R.color.white),
                    PorterDuff.Mode.MULTIPLY
                )
                tvMessage.setTextColor(ContextCompat.getColor(context, R.color.white))
                messageContainer.setBackgroundResource(R.drawable.bg_error_round_all)
            }
        } catch (e: Exception) {
            // Failures are reported under the "Commons" tag and swallowed, leaving whatever was
            // applied before the throw.
            HandleExceptionUtils.handleException("initFacadeView", e, "Commons")
        }
    }

}
