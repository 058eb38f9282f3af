/*
 * Builds a disclaimer dialog from string resources and forces it onscreen whenever the instance is
 * invoked as a function.
 */
package com.melvovan.mobile.content.pdp.productdetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.NewGenericCustomDialog

internal class DisclaimerAction(private val context: FragmentActivity) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle().apply {
            putString("message", context.getString(R.string.fda_disclaimer))
            putString("messageTitle", context.getString(R.string.disclaimer))
            // The first button's label is a resource string with an exclamation mark appended.
            putString("button1", "${context.getString(R.string.flash_deal_bin)}!")
        }
        // DisclaimerDialogAction handles the buttons; pressing the first one dismisses the dialog.
        val customDialogFragment = NewGenericCustomDialog.newInstance(DisclaimerDialogAction(), bundle)
        DialogUtil.showForceDialog(context, customDialogFragment as AppCompatDialogFragment)
    }
}
