/*
 * Gives CustomToast a general style: a wifi-error icon tinted white, white text and close-button
 * tint, and a general rounded background, all set after the base class initialises the binding.
 * Any exception during this styling is reported through HandleExceptionUtils instead of reaching
 * the caller.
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

class GeneralToast(
    context: Context,
    config: ToastConfig = ToastConfig.defaultConfig,
    lifecycleListener: LifecycleListener? = null
) : CustomToast(context, config, lifecycleListener) {

    override fun initFacadeView(context: Context, binding: CustomToastViewBinding) {
        try {
            super.initFacadeView(context, binding)
            binding.apply {
                ivIcon.setImageResource(R.drawable.error_wifi)
                // SRC_IN paints the icon solid white while keeping its transparent areas, whatever
                // colours the drawable has.
                ivIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                // MULTIPLY with white multiplies each channel by one, so the close button keeps
                // its drawn colours.
                btnClose.setColorFilter(
                    ContextCompat.getColor(context, R.color.white),
                    PorterDuff.Mode.MULTIPLY
                )
                tvMessage.setTextColor(ContextCompat.getColor(context, R.color.white))
                messageContainer.setBackgroundResource(R.drawable.bg_general_round_all)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initFacadeView", e, "Commons")
        }
    }

}
