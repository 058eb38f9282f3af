/*
 * Renders a waiting-for-payment order card from a LatestOrder and handles clicks on it. bind
 * copies the order's texts into the view, and a debounced click on the card calls
 * gotoOrderTracking. That method sends two tracking events, then opens either the payment update
 * flow or the order detail screen. Services are looked up from Koin's global context at click
 * time.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized.items

import android.app.Activity
import android.view.View
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.HomePersonalizedItemWaitingForPaymentBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.LatestOrder
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.UpdatePaymentData
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation
import com.xwray.groupie.viewbinding.BindableItem
import org.koin.core.context.GlobalContext

class WaitForPaymentBindItem(private val data: LatestOrder) :
    BindableItem<HomePersonalizedItemWaitingForPaymentBinding>(), ProductComponent {

    override fun initializeViewBinding(view: View): HomePersonalizedItemWaitingForPaymentBinding {
        return HomePersonalizedItemWaitingForPaymentBinding.bind(view)
    }

    override fun bind(viewBinding: HomePersonalizedItemWaitingForPaymentBinding, position: Int) {
        viewBinding.txtOrderCancelledIn.text = data.cancelledIn
        // The number is shown with a leading hash, e.g. "12345" becomes "#12345".
        viewBinding.txtOrderNumber.text = "#${data.orderNumber}"
        viewBinding.btnBottom.text = data.actionButtonText
        viewBinding.cardTitle.text = data.title
        //click card -> go order page
        viewBinding.itemWaitForPayment.onClickWithDebounce {
            gotoOrderTracking(viewBinding, data.orderNumber, data.actionUrl, data.accountType)
        }
    }

    private fun gotoOrderTracking(
        viewBinding: HomePersonalizedItemWaitingForPaymentBinding,
        orderNumber: String?,
        actionUrl: String?,
        accountType: String?,
    ) {
        // Without an order number the click does nothing, not even tracking.
        orderNumber ?: return
        PersonalizedTracker.buttonClick("track order", "hp orders module")
        ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_HOME_PERSONAL_CARD_CLICK)
        // Any exception from service lookup or navigation is caught and discarded. Because
        // runCatching is inline, the return below exits gotoOrderTracking itself.
        runCatching {
            val context = viewBinding.root.context
            // Both navigation paths need an Activity. With any other context the tracking events
            // have already been sent, but no screen opens.
            if (context !is Activity) {
                return
            }
            // A non-empty action URL selects the payment update flow. A null or empty one falls
            // back to the order detail screen.
            if (!actionUrl.isNullOrEmpty()) {
                // This local data shadows the item's LatestOrder field.
                val data = UpdatePaymentData(orderNumber, accountType, actionUrl)
                GlobalContext.get().get<CheckoutService>().startPaymentUpdate(
                    context,
                    data,
                    UpdatePaymentLocation.HOME_PAGE
                )
            } else {
                val intent =
                    GlobalContext.get().get<MyAccountService>().provideOrderDetailIntent(context, "FROM_PDP")?.apply {
                        putExtra("orderNumber", orderNumber)
                    }
                GlobalContext.get().get<LoginService>().launchSecureActivity(context, intent)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.home_personalized_item_waiting_for_payment
    }

}
