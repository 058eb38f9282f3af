/*
 * Shows a custom dialog built by DialogFactory from header, body and button string resources,
 * using the activity's support fragment manager; tapping the first button runs the base handler
 * and then closes the dialog.
 */
package com.melvovan.mobile.prepay.cart.view.sections.subscribe

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction
import com.melvovan.mobile.commons.views.dialog.DialogFactory

internal fun showProductWarningDialog(activity: FragmentActivity) {
    DialogFactory.getCustomDialog(object : SimpleOnDialogAction() {
        override fun onButton1(dialogFragment: DialogFragment?) {
            // The base handling runs first; dismissal is skipped if the fragment is null.
            super.onButton1(dialogFragment)
            dialogFragment?.dismiss()
        }
    },
        activity.getString(R.string.ids_txt_ss_change_to_onetime_header),
        activity.getString(R.string.ids_txt_ss_change_to_onetime_body),
        activity.getString(R.string.ids_btn_okay),
        null, null
    ).show(activity.supportFragmentManager, null)
}
