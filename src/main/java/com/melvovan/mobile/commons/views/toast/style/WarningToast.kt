/*
 * Gives CustomToast a warning style that, unlike its white-on-colour siblings, uses grey icon and
 * close-button tints and off-black text over the warning background. As with ErrorToast, the
 * default config is ToastConfig(-1L) instead of the shared default, and it is built anew for each
 * toast created without one.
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

class WarningToast(
    context: Context,
    config: ToastConfig = ToastConfig(
        -1L
    ),
    lifecycleListener: LifecycleListener? = null
) : CustomToast(context, config, lifecycleListener) {

    override fun initFacadeView(context: Context, binding: CustomToastViewBinding) {
        try {
            super.initFacadeView(context, binding)
            binding.apply {
                ivIcon.setImageResource(R.drawable.lined_warning_24)
                ivIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.zep_grey_2),
                    PorterDuff.Mode.SRC_IN
                )
                // MULTIPLY scales each channel of the close button by the grey, so it darkens the
                // button rather than replacing its colours as SRC_IN does for the icon.
                btnClose.setColorFilter(
                    ContextCompat.getColor(context, R.color.zep_grey_2),
                    PorterDuff.Mode.MULTIPLY
                )
                tvMessage.setTextColor(ContextCompat.getColor(context, R.color.off_black))
                messageContainer.setBackgroundResource(R.drawable.bg_warning_round_all)

            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initFacadeView", e, "Commons")
        }

    }
}
