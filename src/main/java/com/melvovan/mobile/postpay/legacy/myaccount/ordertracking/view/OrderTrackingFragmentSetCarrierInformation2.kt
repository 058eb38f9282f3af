/*
 * Opens a carrier URL in another app when invoked, first checking that the fragment is still
 * attached and has an activity, then building a view intent for the URL.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import com.melvovan.mobile.myaccount.legacy.ordertracking.view.OrderTrackingFragment

import android.content.Intent
import android.net.Uri
import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class OrderTrackingFragmentSetCarrierInformation2(
    private val fragment: OrderTrackingFragment,
    private val carrierUrl: String
) {
    operator fun invoke(scope: CoroutineScope, view: View?) {
        fragment.apply {
            val activity = activity
            // Stops here when the fragment is detached, since the activity's package manager is
            // needed below.
            if (!isAdded || activity == null) return@apply
            // Opens the carrier page only if some app can handle the link
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(carrierUrl)
                if (resolveActivity(activity.packageManager) != null) {
                    startActivity(this)
                }
            }
        }
    }
}
