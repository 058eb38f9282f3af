/*
 * Opens a Tooltip dialog with the given title and message over the activity behind a Context,
 * under the fragment tag "toolTip".
 */
@file:JvmName("TooltipKt")

package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.mobile.prepay.cart.helper.Tooltip
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.ApplicationComponent
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.prepay.checkout.findActivity

@HandleException(ApplicationComponent.Checkout)
fun showTooltip(
    context: Context?,
    title: String,
    message: String,
) {
    val bundle = Bundle().apply {
        putString("message", message)
        putString("messageTitle", title)
    }
    // A null context, or an activity that isn't a FragmentActivity, makes the call do nothing,
    // since showing needs its fragment manager.
    val activity = context?.findActivity() as? FragmentActivity
    activity?.let {
        val tooltip = Tooltip.newInstance(title, message)
        tooltip.show(activity.supportFragmentManager, "toolTip")
    }
}
