/*
 * Button handlers for the dialog about California-restricted items: the first closes the activity,
 * the second dismisses the dialog, asks the view model to delete the restricted products and logs
 * a removal event, and the third does nothing. One id list drives both the deletion and the event.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem

class OrderReviewRestrictedCaliforniaDialogAction(
    private val orderReviewFragment: OrderReviewFragment,
    private val lineItems: List<LineItemsItem?>
) : OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment?) {
        orderReviewFragment.finishActivity()
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        dialogFragment?.dismiss()
        // Null line items, and items with no product or product id, are skipped: three items, one
        // without a product, give two ids.
        val productIds = lineItems.mapNotNull { it?.product?.productId }
        orderReviewFragment.orderReviewViewModel.deleteCARestrictedProducts(productIds)
        // Ids are turned into strings for the analytics bundle and keep the order of the deletion
        // list.
        val eventParams = productIds.map { it.toString() }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.REMOVE_RESTRICTED_PRODUCTS)
                .withBundle(
                    AnalyticsBundleFactory.getDeleteProductsEventParams(
                        "s_checkout_cart",
                        eventParams
                    )
                )
                .build()
        )
    }

    override fun onButton3(dialogFragment: DialogFragment?) {}
}
