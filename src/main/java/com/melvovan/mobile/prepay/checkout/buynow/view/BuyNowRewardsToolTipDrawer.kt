package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * A tooltip drawer whose child fragment shows msg as clickable HTML under drawerTitle.
 */
class BuyNowRewardsToolTipDrawer(
    val drawerTitle: String,
    val msg: String
) : BuyNowToolTipContainerDrawer() {
    override val location by lazy {
        "rewards tool tip"
    }

    override val title by lazy {
        drawerTitle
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
}
