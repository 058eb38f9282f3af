/*
 * Dialog action that only closes the dialog when its third button is pressed; the other two
 * buttons do nothing.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class PromoCodeViewDialogAction : OnDialogAction {
    /**
     * Buttons one and two leave the dialog open.
     */
    override fun onButton1(dialogFragment: DialogFragment) {}
    override fun onButton2(dialogFragment: DialogFragment) {}
    override fun onButton3(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }
}
