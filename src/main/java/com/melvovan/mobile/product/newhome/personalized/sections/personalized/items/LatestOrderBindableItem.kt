/*
 * Shows the user's latest order as a card with its date, number and the status of the first order
 * entry, where the status text and colour come from the data. A tap opens the order detail screen
 * for that order number through LoginService's secure launch. bind feeds the first entry to
 * renderOrderProgress and wires the click handler to gotoOrderTracking, and each of these catches
 * and reports its own exceptions.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized.items

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.HomePersonalizedItemCardOrderBinding
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.LatestOrder
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.xwray.groupie.viewbinding.BindableItem
import org.koin.core.context.GlobalContext

class LatestOrderBindableItem(private val data: LatestOrder) :
    BindableItem<HomePersonalizedItemCardOrderBinding>() {

    override fun bind(viewBinding: HomePersonalizedItemCardOrderBinding, position: Int) {
        try {
            // getOrNull gives null when orders is empty or null, so renderOrderProgress then
            // clears the status text instead of throwing.
            val orderItem = data.orders?.getOrNull(0)

            viewBinding.txtOrderDate.text = data.orderDate
            viewBinding.txtOrderNumber.text = data.orderNumber

            renderOrderProgress(viewBinding, orderItem)

            viewBinding.itemLatestOrder.onClickWithDebounce {
                gotoOrderTracking(viewBinding, data.orderNumber)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    /**
     * The parameter named data is the single order entry and hides the class's LatestOrder field
     * inside this method.
     */
    private fun renderOrderProgress(viewBinding: HomePersonalizedItemCardOrderBinding, data: LatestOrder.Order?) {
        try {
            viewBinding.txtOrderProgress.text = data?.orderStatusDisplay
            // A missing or unparsable colour leaves the current text colour unchanged
            runCatching {
                // With a null colour the empty string is parsed, which throws, so runCatching
                // keeps the colour as it was. A value such as "#2E7D32" is applied.
                viewBinding.txtOrderProgress.setTextColor(Color.parseColor(data?.orderStatusColor ?: ""))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderOrderProgress", e, "Product")
        }
    }

    /**
     * When orderNumber is null nothing happens at all, including no tracking events.
     */
    private fun gotoOrderTracking(viewBinding: HomePersonalizedItemCardOrderBinding, orderNumber: String?) {
        orderNumber?.let {
            try {
                PersonalizedTracker.buttonClick("track order", "hp orders module")
                ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_HOME_PERSONAL_CARD_CLICK)
                (viewBinding.txtOrderProgress.context as? Activity)?.run {
                    val orderDetailIntent =
                        GlobalContext.get().get<MyAccountService>().provideOrderDetailIntent(this, "FROM_PDP") ?: return@run
                    // The detail screen gets the order number as the "orderNumber" extra.
                    orderDetailIntent.putExtra("orderNumber", it)
                    GlobalContext.get().get<LoginService>().launchSecureActivity(this, orderDetailIntent)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("gotoOrderTracking", e, "Product")
            }
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.home_personalized_item_card_order
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            0
        }
    }

    /**
     * Only binds the views; this card has no nested list to set up.
     */
    override fun initializeViewBinding(view: View): HomePersonalizedItemCardOrderBinding? {
        return try {
            HomePersonalizedItemCardOrderBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            null
        }
    }
}
