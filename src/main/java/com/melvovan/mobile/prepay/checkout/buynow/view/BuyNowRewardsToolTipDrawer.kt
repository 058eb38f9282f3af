package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * A tooltip drawer whose child fragment shows msg as clickable HTML under drawerTitle.
 */
class BuyNowRewardsToolTipDrawer(
    val drawerTitle: String = "",
    val msg: String = ""
) : BuyNowToolTipContainerDrawer() {
    init {
        // The title travels in the arguments too, so a drawer the system recreates through the
        // no-argument constructor keeps it.
        arguments = Bundle().apply { putString(KEY_TITLE, drawerTitle) }
    }

    override val location by lazy {
        "rewards tool tip"
    }

    override val title by lazy {
        arguments?.getString(KEY_TITLE) ?: drawerTitle
    }

    /**
     * msg travels in the arguments bundle, so the child fragment can get it back after being
     * recreated.
     */
    override fun createChildFragment(): Fragment? =
        BuyNowRewardsToolTipFragment.newInstance(
            Bundle().apply {
                putString(BuyNowRewardsToolTipFragment.MESSAGE, msg)
            })

    companion object {
        private const val KEY_TITLE = "buy_now_rewards_tool_tip_title"
    }
}
