/*
 * Builds the confirmation dialog for removing a product from the cart, using the dialog_checkout
 * layout in place of the inherited one. init sets the title, message and both button labels, and
 * keeps the button text in the case the strings are written in. Failures are logged to
 * HandleExceptionUtils under "Commons".
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class RemoveProductCart : CustomDialogFragment2()  {

    companion object{
        /**
         * Returns null instead of throwing when creation fails.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            return  try {
                val cart = RemoveProductCart()
                cart.onDialogAction = onDialogAction
                cart
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(::newInstance.name, e, "Commons")
                null
            }
        }
    }

    override fun init() {
        try {
            val context = context
            // The title tolerates a missing context, but the getString calls below throw when the
            // fragment is detached. The catch then skips the remaining setup.
            setTitle(context?.getString(R.string.ids_lbl_remove_product))
            super.setMessage(getString(R.string.ids_txt_remove_product_from_cart))
            // A null transformation method drops any text transform, such as all caps, that the
            // buttons would otherwise apply. It is cleared before the labels are set.
            mButton0.transformationMethod = null
            mButton1.transformationMethod = null
            super.setButton0(getString(R.string.ids_btn_cancel))
            super.setButton1(getString(R.string.ids_btn_remove))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::init.name, e, "Commons")
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.dialog_checkout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::getLayout.name, e, "Commons")
            0
        }
    }
}
