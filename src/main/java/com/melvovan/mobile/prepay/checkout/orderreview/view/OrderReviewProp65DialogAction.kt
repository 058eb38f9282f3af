/*
 * Button handlers for the Prop 65 dialog in order review: the first button closes the activity,
 * the second records acceptance and continues the review success path, and the third does nothing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

class OrderReviewProp65DialogAction(
        private val orderReviewFragment: OrderReviewFragment
) : OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment?) {
        orderReviewFragment.finishActivity()
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        // The flag is set before the success call, so that call runs with acceptance already
        // recorded.
        orderReviewFragment.didAcceptProp65 = true
        dialogFragment?.dismiss()
        orderReviewFragment.onOrderReviewSuccess(orderReviewFragment.mOrderReviewModel)
    }

    override fun onButton3(dialogFragment: DialogFragment?) {}
}
