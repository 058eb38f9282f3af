/*
 * Renders a rewards card in a Groupie list that shows the available and pending reward amounts
 * from a Rewards value. When the card is tapped, it records two analytics events and asks the
 * hosting activity to open the rewards info web view. Groupie calls getLayout to inflate the view,
 * then initializeViewBinding to wrap it, then bind for each position. Every method catches its own
 * exceptions and reports them through HandleExceptionUtils with a method label and "Product", so a
 * failure does not propagate to the adapter.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized.items

import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.HomePersonalizedItemCardRewardsBinding
import com.melvovan.mobile.product.newhome.model.Rewards
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The Rewards value is fixed at construction, so every rebind of this item shows the same two
 * amounts.
 */
class RewardsBindableItem(private val data: Rewards) : BindableItem<HomePersonalizedItemCardRewardsBinding>() {
    override fun bind(viewBinding: HomePersonalizedItemCardRewardsBinding, position: Int) {
        try {
            viewBinding.apply {
                txtBalance.text = data.formattedAvailableReward
                txtPendingBalance.text = data.formattedPendingRewards
                // The listener is set again on each bind, because the adapter may reuse the view
                // for another item.
                itemRewards.onClickWithDebounce {
                    try {
                        // The lambda runs later, outside the outer try, so it needs its own catch
                        // for navigation errors.
                        gotoRewards(viewBinding)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$0", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    private fun gotoRewards(viewBinding: HomePersonalizedItemCardRewardsBinding) {
        try {
            PersonalizedTracker.buttonClick("my rewards", "hp rewards module")
            // Both events are sent before the launch, so a click is still recorded when the
            // context is not a BaseActivityInterface and nothing opens.
            ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_HOME_PERSONAL_CARD_CLICK)
            (viewBinding.root.context as? BaseActivityInterface)?.launchNewRewardsInfoWebview()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoRewards", e, "Product")
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.home_personalized_item_card_rewards
        } catch (e: Exception) {
            // If the layout lookup throws, the error is reported and 0 is returned.
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            0
        }
    }

    override fun initializeViewBinding(view: View): HomePersonalizedItemCardRewardsBinding? {
        return try {
            HomePersonalizedItemCardRewardsBinding.bind(view)
        } catch (e: Exception) {
            // If binding fails, the error is reported and null is returned.
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            null
        }
    }
}
