/*
 * Shows a bottom-sheet drawer listing the recommended pickup lockers near the order's shipping
 * address. It opens fully expanded, with a Compose header that shows that address. The
 * `selectLocker` field starts as the first recommended locker and is overwritten by the list
 * adapter's callback; the "pickup here" button reads it, binds it on the activity-shared order
 * review view model and closes the drawer. Both the "select from map" button and the link in the
 * empty-list text go to the order review fragment found by tag, then dismiss the drawer. The view
 * binding is set in `onCreateView` and cleared only in `onDestroy`.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.databinding.FragmentNearbyLockerDrawerBinding
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import org.koin.android.viewmodel.ext.android.sharedViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.compose.CheckoutText

internal class NearbyLockerDrawer : BottomSheetDialogFragment() {
    private var _binding: FragmentNearbyLockerDrawerBinding? = null
    /**
     * Holds the locker that "pickup here" will bind. It is null when there are no recommended
     * lockers, and the button then does nothing.
     */
    private var selectLocker: Locker? = null

    /**
     * Throws if read before `onCreateView` assigns `_binding` or after `onDestroy` clears it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so `bindAddress` here changes the same instance the order
     * review screen reads.
     */
    private val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Runs in `onCreate`, before `onCreateDialog`, so the dialog is built with this theme.
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // The listener waits until the dialog is shown, when Material's bottom-sheet container
            // exists in the dialog's view tree.
            dialog.setOnShowListener {
                try {
                    // The nullable cast means a missing container only skips the expansion instead
                    // of throwing.
                    val bottomSheet =
                        dialog
                            .findViewById<View?>(
                                com.google.android.material.R.id
                                    .design_bottom_sheet,
                            ) as FrameLayout?
                    if (bottomSheet != null) {
                        val behavior = BottomSheetBehavior.from(bottomSheet)
                        // Open the drawer fully expanded.
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Checkout")
                }
            }
            dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
            // On failure the error is reported under the "Checkout" tag and the plain dialog is
            // returned, without the expand-on-show listener.
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNearbyLockerDrawerBinding.inflate(inflater, container, false)

        binding.root.background = null
        binding.apply {
            // `context!!` holds here because `onCreateView` only runs while the fragment is
            // attached.
            lockerList.layoutManager = LinearLayoutManager(context!!)
            // Must follow the `_binding` assignment, because `setEmptyText` writes to
            // `binding.emptyLockerText`.
            setEmptyText()
            dialog?.setCanceledOnTouchOutside(true)
            ibClose.setOnClickListener {
                dismiss()
                // The event is logged after `dismiss()`. It still works because the country code
                // comes from the shared view model, which outlives this drawer.
                OrderReviewViewModelR.logClickEvent(
                    "close",
                    "nearby pickup location drawer",
                    orderReviewViewModel.shippingCountryCode,
                )
            }

            selectFromMapButton.setOnClickListener {
                onPickupLocationClick()
                OrderReviewViewModelR.logClickEvent(
                    "select from map",
                    "nearby pickup location drawer",
                    orderReviewViewModel.shippingCountryCode,
                )
            }

            pickupHereButton.setOnClickListener {
                // With no selection the tap does nothing, no event is logged and the drawer stays
                // open.
                selectLocker?.let { locker ->
                    orderReviewViewModel.bindAddress(locker)
                    OrderReviewViewModelR.logClickEvent(
                        "select pickup location",
                        "nearby pickup location drawer",
                        orderReviewViewModel.shippingCountryCode,
                    )
                    // Dismisses without throwing even if the host's state has already been saved.
                    dismissAllowingStateLoss()
                }
            }

            headerView.setContent {
                ICLTheme {
                    // Builds two lines. For example, addressLine3 "Store A", addressLine1 "1 Main
                    // St", city "Town", region "North" and postcode "12345" give "Store A\n1 Main
                    // St, Town, North 12345". With no shipping address the header shows an empty
                    // string.
                    val headerText =
                        orderReviewViewModel
                            ?.orderReviewResult
                            ?.shippingAddress
                            ?.let { address ->
                                val addressLine3 = address.addressLine3
                                val addressLine1 = address.addressLine1
                                val city = address.city
                                val regionName = address.regionName
                                // The config is fetched from the checkout Koin context each time
                                // this content composes.
                                val props = CheckoutKoinContext.get().get<PrepayConfig>()
                                // For countries matched by `isMENACountryHKCountry` the postcode
                                // is blanked, so the second line ends with the region and a
                                // trailing space.
                                val postCode =
                                    if (props.isMENACountryHKCountry(address.countryCode)) {
                                        ""
                                    } else {
                                        address.postalCode.orEmpty()
                                    }
                                "$addressLine3\n$addressLine1, $city, $regionName $postCode"
                            }.orEmpty()

                    DrawerHeader(address = headerText)
                }
            }

            // Preselects the first locker so "pickup here" works without a tap. `firstOrNull`
            // gives null for an empty list.
            selectLocker =
                orderReviewViewModel.recommendedLockers.firstOrNull()

            // The callback only updates the local field. Nothing reaches the view model until
            // "pickup here" is pressed.
            lockerList.adapter =
                LockerAdapter(
                    lockers = orderReviewViewModel.recommendedLockers,
                    onLockerSelected = { locker -> selectLocker = locker },
                )
        }
        return binding.root
    }

    private fun setEmptyText() {
        try {
            val emptyStr = getString(R.string.ids_pickup_location_map_selector_empty)
            val clickStr = getString(R.string.ids_txt_select_from_map)
            // The empty message and the link text are joined by one space, so the link part is the
            // tail of the string.
            val spannableString = SpannableString("$emptyStr $clickStr")
            // `indexOf` finds the first match. For example, emptyStr "No lockers." (11 chars) and
            // clickStr "Select" give startIndex 12 and spans over 12 to 18. If clickStr also
            // occurred inside emptyStr, the span would start at that earlier spot.
            val startIndex = spannableString.indexOf(clickStr)
            val clickableSpan =
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        try {
                            onPickupLocationClick()
                            OrderReviewViewModelR.logClickEvent(
                                "select from map",
                                "empty text",
                                orderReviewViewModel.shippingCountryCode,
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onClick", e, "Checkout")
                        }
                    }
                }
            // The span runs from startIndex to the end of the string. SPAN_INCLUSIVE_EXCLUSIVE
            // makes it grow with text inserted at its start but not at its end.
            spannableString.setSpan(clickableSpan, startIndex, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The same range is tinted so the tappable part looks like a link.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.blue5)),
                startIndex,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            binding.emptyLockerText.text = spannableString
            // Without `LinkMovementMethod` the TextView would not deliver taps to the
            // `ClickableSpan`.
            binding.emptyLockerText.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setEmptyText", e, "Checkout")
        }
    }

    /**
     * Looks up the order review fragment under the tag "orderReviewR" in the parent manager. If it
     * is missing or of another type, the `as?` cast gives null and no map opens, but the drawer is
     * still dismissed.
     */
    private fun onPickupLocationClick() {
        try {
            val orderReviewFragment =
                parentFragmentManager.findFragmentByTag("orderReviewR") as? OrderReviewFragmentR
            orderReviewFragment?.onPickupLocationClick()
            dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPickupLocationClick", e, "Checkout")
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The binding outlives the view until the fragment itself is destroyed. After this
            // line the `binding` getter throws.
            _binding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Checkout")
        }
    }
}




/**
 * Stacks a row holding an info icon and the nearby-pickup title above a gray rounded box
 * containing the address text.
 */
@Composable
fun DrawerHeader(address: String = "1 Example Road\n Sampletown, Sampletown 0000000") {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp),
            Arrangement.Start,
            Alignment.Top
        ) {
            Icon(
                painterResource(R.drawable.icon_info),
                "Close",
                Modifier.size(20.dp),
                colorResource(R.color.ColorTextSecondary)
            )
            CheckoutText(
                stringResource(R.string.ids_text_pickup_location_nearby_for_pup),
                Modifier
                    .padding(start = 4.dp)
                    .weight(1f)
                    .melvovanId("nearby_locker_title"),
                colorResource(R.color.ColorTextSecondary),
                14.sp,
                lineHeight = 20.sp
            )
        }

        Box(
            Modifier
                .padding(start = 20.dp, top = 8.dp, bottom = 8.dp, end = 20.dp)
                .background(
                    colorResource(R.color.ColorBgGray),
                    RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            Alignment.TopStart
        ) {
            CheckoutText(
                address,
                modifier = Modifier
                    .fillMaxWidth()
                    .melvovanId("nearby_locker_address"),
                colorResource(R.color.ColorTextSecondary),
                14.sp,
                lineHeight = 20.sp
            )
        }
    }
}
