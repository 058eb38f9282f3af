/*
 * Reacts to the buttons of a coupon-removal dialog. Button 1 only closes the dialog. Button 2
 * closes it, asks the cart view model to delete the coupon, then logs an analytics removal event.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class DeleteCouponCodeDialogAction(private val promoCodeView: PromoCodeView, private val couponCode: String) :
    OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        // Deletion goes through the view model held by the view passed in at construction.
        promoCodeView.cartViewModelRefactored.deleteCouponCode()
        // The event carries the code captured at construction, so it still names the removed
        // coupon after deletion.
        AnalyticsUtil.getInstance()
            .logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.PROMO_CODE_REMOVED)
                    .withBundle(
                        AnalyticsBundleFactory.getRemovePromoCodeEventParams(
                            "s_cart",
                            couponCode
                        )
                    )
                    .build()
            )
    }

    /**
     * A third button, if shown, leaves the dialog open and does nothing.
     */
    override fun onButton3(dialogFragment: DialogFragment) {
    }
}
