/*
 * Builds the menu entry for order history, supplying its icon and title. On click it logs an
 * analytics event tagged "order" with the login status, then opens the order history screen
 * through a secure-launch helper from the hosting fragment's activity.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.myaccount.orderhistory.view.OrderHistoryActivityKT

class OrderItem(context: Context, val fragment: Fragment): MenuItem(context) {
    override val iconRes: Int get() {
        return R.drawable.ic_menu_order
    }

    override val titleRes: Int get() {
        return R.string.order_history
    }

    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("order"))
                .build())

        val intent = OrderHistoryActivityKT.newIntent(context)
        LoginUtil.launchSecureActivity(fragment.activity, intent)
        // The safe call skips the slide transition when the fragment has no activity, as when it
        // is detached.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
