package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.log.logRedesignSelectPickupLocker
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.domain.putShippingInfo
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * Bottom sheet that offers pickup lockers near the pending home address, opening order review with
 * the chosen locker, the map view, or a reload of order review by cart address.
 */
class NearbyLockerToHomeAddressDrawer : ComposeBottomSheetDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            // Cancel also covers outside touches and back, so order review is reloaded by cart
            // address just as the third screen action does.
            override fun cancel() {
                super.cancel()
                viewModel.getOrderReviewByCartAddressId()
            }
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnShowListener {
            // The sheet container is made transparent and forced expanded on show so the composed
            // content sets its own look and is never left half collapsed.
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior =
                bottomSheet?.let {
                    it.setBackgroundColor(Color.TRANSPARENT)
                    BottomSheetBehavior.from(it)
                }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override val isFillMaxWidth: Boolean = true
    override var isFillMaxSize: Boolean = false

    val viewModel: OrderReviewViewModelR by sharedViewModel()

    var entry: NearbyLocationEntry = NearbyLocationEntry.ORDER_PREVIEW_MANUAL

    var orderShippingServiceId: String = ""

    companion object {
        /**
         * Entry and service id are plain properties, not arguments, so a recreated fragment comes
         * back with the defaults.
         */
        fun newInstance(entry: NearbyLocationEntry, orderShippingServiceId: String): NearbyLockerToHomeAddressDrawer {
            val drawer = NearbyLockerToHomeAddressDrawer()
            drawer.entry = entry
            drawer.orderShippingServiceId = orderShippingServiceId

            return drawer
        }
    }

    @Composable
    override fun Content() {
        // A constant key runs the locker fetch once per composition entry, not on every
        // recomposition.
        LaunchedEffect(key1 = true) {
            viewModel.getNearbyLockers()
        }

        val address = viewModel.getPendingHomeAddress()
        val lockers = viewModel.getNearbyLockersToHomeAddress().value

        NearbyLockerScreen(
            address,
            lockers,
            {
                // This reset runs before order review opens with the locker.
                viewModel.resetLaunchCheckoutWithCartAddressAndLockerService()
                AnalyticsUtil.getInstance()
                    .logOptimizelyEvent(AnalyticsEvent.Builder().asName("select_pickup_locker").build())

                logRedesignSelectPickupLocker(viewModel.shippingAddress?.countryCode)
                val intent = Intent(context, OrderReviewActivity::class.java)
                    .putShippingInfo(
                        shippingServiceId = orderShippingServiceId,
                    )
                intent.putExtra("locker", it)
                startActivity(intent)
                // State loss is allowed so dismissing right after starting an activity does not
                // throw once state is saved.
                dismissAllowingStateLoss()
            },
            {
                viewModel.viewInMap(entry)
                dismissAllowingStateLoss()
            },
            {
                viewModel.getOrderReviewByCartAddressId()
                dismissAllowingStateLoss()
            },
        )
    }
}
