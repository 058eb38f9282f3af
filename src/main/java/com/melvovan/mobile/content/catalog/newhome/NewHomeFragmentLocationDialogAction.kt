/*
 * Reacts to the buttons of a location dialog raised from NewHomeFragment. Button 1 only dismisses
 * the dialog. Button 2 opens RegionalActivity with the customer's locales and country-code model,
 * then dismisses the dialog. Button 3 does nothing.
 */
package com.melvovan.mobile.content.catalog.newhome

import androidx.fragment.app.DialogFragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.content.catalog.newhome.model.CustomerLocalesAndCountryCodeModel
import com.melvovan.mobile.postpay.regional.RegionalActivity

internal class NewHomeFragmentLocationDialogAction(
    private val fragment: NewHomeFragment,
    private val model: CustomerLocalesAndCountryCodeModel
) :
    OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment?) {
        dialogFragment?.dismissAllowingStateLoss()
    }

    override fun onButton3(dialogFragment: DialogFragment?) {
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        (fragment).activity?.let { activity ->
            fragment.startActivity(RegionalActivity.newIntent(activity, 2, model))
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        dialogFragment?.dismissAllowingStateLoss()
    }
}
