/*
 * Shows a wide popup explaining unavailable items, with a single button that dismisses it.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.prepay.R

class UnavailableItemsDialog : WiderDialog() {
    override fun init() {
        setTitle(context?.getString(R.string.ids_lbl_unavailable_items))
        setMessage(context?.getString(R.string.ids_txt_redesign_items_popup))
        // Clearing the transformation method removes any text transformation, such as all caps,
        // that the button style would apply.
        mButton0.transformationMethod = null
        mButton0.setOnClickListener {
            this@UnavailableItemsDialog.dismiss()
        }
    }

    override fun getLayout() = R.layout.dialog_unavailable_items
}
