package com.melvovan.mobile.prepay.homerefactor

import androidx.compose.runtime.Composable
import com.melvovan.bizcommon.MelvoVanDestination
import com.melvovan.bizcommon.MelvoVanNavigation
import com.melvovan.bizcommon.topbar.TopBarThankYouPage
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageFragment

/**
 * Back from the thank-you page goes to the Home personal destination instead of popping, and does
 * nothing when the host context is not an MelvoVanNavigation.
 */
class ThankYouPageFragmentHome : ThankYouPageFragment() {
    @Composable
    override fun composeTopBar() {
        TopBarThankYouPage(
            onContinueClicked = {
                val melvoVanNavigation = context as? MelvoVanNavigation
                melvoVanNavigation?.navigate(MelvoVanDestination.Home.Personal().getDest())
            },
            onItemClick = this::onTopBarItemClicked
        )
    }
}
