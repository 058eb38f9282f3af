/*
 * Builds a two-button dialog whose title, message and button labels all come from string
 * resources. The factory attaches an OnDialogAction callback to each new instance, and init fills
 * in the text through the base class setters.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class InvalidInfoDialog : CustomDialogFragment2() {

    companion object {
        /**
         * Returns the base type, so callers only see CustomDialogFragment2; the callback is set
         * before the dialog is handed back for showing.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 =
            InvalidInfoDialog().also { dialog ->
                dialog.setOnDialogAction(onDialogAction)
            }
    }

    /**
     * Button0 and button1 are labelled separately, so each index keeps its own text.
     */
    override fun init() {
        super.setTitle(getString(R.string.ids_txt_express_title_addr_validation))
        super.setMessage(getString(R.string.ids_txt_validate_pp_addr_body))
        super.setButton0(getString(R.string.ids_btn_back_to_cart))
        super.setButton1(getString(R.string.ids_btn_proceed))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
