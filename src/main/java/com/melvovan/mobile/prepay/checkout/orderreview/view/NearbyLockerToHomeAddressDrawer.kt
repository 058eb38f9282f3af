/*
 * Shows a bottom sheet that lists pickup lockers near a pending home address and lets the user
 * pick one, open a map instead, or close. The dialog fragment reads an entry and a shipping
 * service id from its arguments. On first composition it asks the shared view model to load nearby
 * lockers. It then hands the address, the lockers and three callbacks to NearbyLockerScreen, which
 * keeps the selected row index in local state. Choosing "pick up here" starts OrderReviewActivity
 * with the chosen locker. Closing, cancelling or tapping outside instead asks the view model to
 * reload the order review by cart address, and every path ends by dismissing the sheet.
 * LockerMarker and CustomRadioButton are the small pieces each list row is built from.
 */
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
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.compose.CheckoutText
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

/**
 * Dialog fragment that hosts the locker list; the Compose content comes from Content() below,
 * while onCreateDialog shapes the sheet window around it.
 */
class NearbyLockerToHomeAddressDrawer : ComposeBottomSheetDialog() {

    /**
     * Subclasses BottomSheetDialog so that back presses and outside taps, which both go through
     * cancel(), trigger the same order-review reload as the close icon.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun cancel() {
                super.cancel()
                // Runs after the normal cancel, so the sheet is already closing when the reload
                // starts; the close-icon callback does the same call followed by its own dismiss.
                viewModel.getOrderReviewByCartAddressId()
            }
        }

        // Outside taps route through the overridden cancel() above, so they also reload the order
        // review.
        dialog.setCanceledOnTouchOutside(true)
        // The design_bottom_sheet view only exists once the dialog is shown, so the lookup and
        // state change have to wait for this listener.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior =
                bottomSheet?.let {
                    // A transparent frame lets the rounded top corners painted by the Compose
                    // column show, instead of square corners from the sheet container.
                    it.setBackgroundColor(Color.TRANSPARENT)
                    BottomSheetBehavior.from(it)
                }
            // Opens fully expanded rather than at peek height; if the sheet view is not found,
            // behavior is null and the state is left as it was.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override val isFillMaxWidth: Boolean = true
    override var isFillMaxSize: Boolean = false

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the pending address and the
     * locker list come from the same instance the activity uses.
     */
    val viewModel: OrderReviewViewModelR by sharedViewModel()

    /**
     * Read from the arguments on every access; a missing or wrongly typed value falls back to
     * ORDER_PREVIEW_MANUAL. Only the map callback uses it.
     */
    val entry: NearbyLocationEntry
        get() = arguments?.getSerializable(KEY_ENTRY) as? NearbyLocationEntry ?: NearbyLocationEntry.ORDER_PREVIEW_MANUAL

    /**
     * Falls back to an empty string when the argument is absent; it is passed on unchanged as the
     * shipping service id of the new order review.
     */
    val orderShippingServiceId: String
        get() = arguments?.getString(KEY_ORDER_SHIPPING_SERVICE_ID).orEmpty()

    companion object {
        private const val KEY_ENTRY = "entry"
        private const val KEY_ORDER_SHIPPING_SERVICE_ID = "orderShippingServiceId"

        /**
         * Entry and service id travel in the arguments, so a recreated fragment keeps them.
         */
        fun newInstance(entry: NearbyLocationEntry, orderShippingServiceId: String): NearbyLockerToHomeAddressDrawer {
            val drawer = NearbyLockerToHomeAddressDrawer()
            // Both keys are private, so newInstance is the only way these arguments get set.
            drawer.arguments = Bundle().apply {
                putSerializable(KEY_ENTRY, entry)
                putString(KEY_ORDER_SHIPPING_SERVICE_ID, orderShippingServiceId)
            }

            return drawer
        }
    }

    /**
     * Each recomposition re-reads the pending address and the current locker list from the view
     * model; only the load request is guarded to run once.
     */
    @Composable
    override fun Content() {
        // The constant key keeps the load from repeating on recomposition; it runs again only if
        // Content leaves and re-enters the composition.
        LaunchedEffect(key1 = true) {
            viewModel.getNearbyLockers()
        }

        val address = viewModel.getPendingHomeAddress()
        val lockers = viewModel.getNearbyLockersToHomeAddress().value

        NearbyLockerScreen(
            address,
            lockers,
            {
                // Order for a pick: reset the view model flag, log two analytics events, start the
                // order review with the locker, then dismiss the sheet.
                viewModel.resetLaunchCheckoutWithCartAddressAndLockerService()
                AnalyticsUtil.getInstance()
                    .logOptimizelyEvent(AnalyticsEvent.Builder().asName("select_pickup_locker").build())

                logRedesignSelectPickupLocker(viewModel.shippingAddress?.countryCode)
                // The new activity gets the service id through putShippingInfo and the chosen
                // Locker under the "locker" extra.
                val intent = Intent(context, OrderReviewActivity::class.java)
                    .putShippingInfo(
                        shippingServiceId = orderShippingServiceId,
                    )
                intent?.putExtra("locker", it)
                intent?.let { startActivity(it) }
                // The allowing-state-loss variant keeps dismissal from throwing if the fragment's
                // state was already saved after startActivity.
                dismissAllowingStateLoss()
            },
            {
                // The entry from the arguments tells the view model where the map was opened from.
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



/**
 * Every parameter has a default, including three sample lockers, so the screen can render with no
 * arguments; the drawer always passes real data.
 */
@Composable
private fun NearbyLockerScreen(
    address: String = "1 Sample Street, Sampletown 00000",
    lockers: List<Locker> = listOf(
        Locker(
            addressLine1 = "Sample Minimarket" ,
            carrierName = "BoxIt-BoxIt-BoxIt-BoxIt" ,
            pickupType = 1,
            city = "2 Example St., Sample City" ,
            distanceText = "2.7 mi",
        ),
        Locker(
            addressLine1 = "Sample Minimarket" ,
            carrierName = "BoxIt" ,
            pickupType = 2,
            city = "2 Example St., Sample City" ,
            distanceText = "2.7 mi",

            ),
        Locker(
            addressLine1 = "Sample Minimarket" ,
            carrierName = "Нижний пер Нижний" ,
            pickupType = 3,
            city = "2 Example St., Sample City",
            distanceText = "2.7 mi",
        )),
    onLockerSelected: (Locker) -> Unit = {},
    onSelectFromMap: () -> Unit = {},
    onClose: () -> Unit = {}


) {
    // Index into lockers, starting at 0 so the first row is preselected. It is not reset when the
    // list changes, so the pickup button looks it up with getOrNull.
    var checkedState by remember { mutableIntStateOf(0) }
    CheckoutComposeTheme {
        // The white background with 16 dp rounded top corners is what shows through the
        // transparent sheet frame set in onCreateDialog.
        Column(
            modifier = Modifier.background(
                color = colorResource(R.color.ColorBgWhite),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ).then(Modifier),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(8.dp),
            ) {
                CheckoutText(
                    text = stringResource(R.string.ids_txt_select_a_pickup_location),
                    modifier = Modifier.padding(start = 12.dp).weight(1f), fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // The close icon is the only control that calls onClose.
                Icon(
                    painter = painterResource(R.drawable.icon_buy_now_close_button),
                    contentDescription = "Close",
                    modifier = Modifier.size(40.dp).clickable {
                        onClose()
                    },
                )
            }
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp), //Padding from screen borders
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_info),
                    contentDescription = "Close",
                    modifier = Modifier.size(20.dp),
                    tint = colorResource(R.color.ColorTextSecondary)
                )
                CheckoutText(
                    text = stringResource(R.string.ids_text_pickup_location_nearby),
                    modifier = Modifier.padding(start = 4.dp).weight(1f).melvovanId("nearby_locker_title"),
                    fontSize = 14.sp,
                    color = colorResource(R.color.ColorTextSecondary),
                    lineHeight = 20.sp,

                )
            }
            // Modifier order matters: the first padding sits outside the gray background as a
            // margin, and the second sits inside it as the text inset.
            Box(
                modifier =
                Modifier
                    .padding(horizontal = 20.dp, vertical = 8.dp)
                    .background(
                        color = colorResource(R.color.ColorBgGray),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(
                        horizontal = 16.dp, vertical = 8.dp
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                CheckoutText(
                    text = address,
                    fontSize = 14.sp,
                    color = colorResource(R.color.ColorTextSecondary),
                    lineHeight = 20.sp,
                    modifier = Modifier.fillMaxWidth().melvovanId("nearby_locker_address")
                )
            }
            // Bridges Compose nested scrolling to the View-based BottomSheetBehavior, so scrolling
            // the list scrolls the list instead of dragging the sheet.
            val interopNestedScrollConnection = rememberNestedScrollInteropConnection()
            Surface(modifier = Modifier.nestedScroll(interopNestedScrollConnection)) {
                // The list height is held between 300 and 400 dp. The padding applied after
                // heightIn insets the rows within that range and does not add to it.
                LazyColumn(
                    modifier = Modifier.background(
                        color = colorResource(R.color.ColorBgWhite),
                    ).heightIn(
                        min = 300.dp, // You can adjust the minimum height as needed
                        max = 400.dp // Set your desired maximum height
                    ).padding(start = 20.dp, end = 20.dp, top = 16.dp).fillMaxWidth()
                ) {
                    // Rows are built by index. getOrNull makes locker nullable, so every field
                    // below falls back to an empty string or the default type.
                    items(lockers.size) { index ->
                        val locker = lockers.getOrNull(index)
                        Row(
                            verticalAlignment = Alignment.Top, // Align text at the top
                            modifier = Modifier.fillMaxWidth().clickable {
                                checkedState = index
                            },
                        ) {
                            CustomRadioButton(
                                selected = checkedState == index,
                                onClick = {
                                    checkedState = index
                                }
                            )
                            Column( verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(start = 16.dp, bottom = 16.dp), ) {

                                CheckoutText(
                                    text = locker?.name ?: "",
                                    modifier = Modifier.melvovanId("name_text"), fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                // Type codes 1, 2 and 3 map to locker, store and post office, and
                                // any other value falls back to locker. For example, pickupType 2
                                // gives the store icon here and the store label below.
                                val iconUrl: Any = when(locker?.pickupType) {
                                    1 -> R.drawable.icon_locker
                                    2 -> R.drawable.icon_store
                                    3 -> R.drawable.icon_post_office
                                    else -> R.drawable.icon_locker
                                }
                                val labelRes = when (locker?.pickupType) {
                                    1 -> R.string.ids_pickup_location_map_type_locker
                                    2 -> R.string.ids_pickup_location_map_type_store
                                    3 -> R.string.ids_pickup_location_map_type_post_office
                                    else -> R.string.ids_pickup_location_map_type_locker
                                }
                                FlowRow(modifier = Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                    // The carrier pill uses the locker's logo URL, while the type
                                    // and distance pills use drawable resource ids; LockerMarker
                                    // accepts both.
                                    LockerMarker(locker?.logoUrl, locker?.carrierName ?: "", "carrier_name_text")
                                    LockerMarker(iconUrl, stringResource(labelRes), "type_text")
                                    LockerMarker(R.drawable.icon_directions, locker?.distanceText ?: "", "distance_text")
                                }
                                // Blank parts are dropped before joining. For example, "Sample
                                // Minimarket", two empty lines and city "2 Example St., Sample
                                // City" give "Sample Minimarket, 2 Example St., Sample City".
                                CheckoutText(text = listOf(locker?.addressLine1 ?: "", locker?.addressLine2 ?: "", locker?.addressLine3 ?: "", locker?.city ?: "").filter{it.isNotBlank()}.joinToString(", "), modifier = Modifier.melvovanId("location_text"), fontSize = 14.sp,
                                    color = colorResource(R.color.ColorTextSecondary))

                            }
                        }
                    }
                }
            }
            // With an empty list, or an index past the end, getOrNull yields null and the button
            // does nothing.
            ICLTextButton(onClick = {lockers.getOrNull(checkedState)?.let { onLockerSelected(it) } }, modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp).height(48.dp).fillMaxWidth()
                .melvovanId("pickup_here_button"), text = stringResource(R.string.ids_button_pickup_here) )
            // Unlike the pickup button, this one ignores the selection and passes the text as slot
            // content.
            ICLTextButton(onClick = {onSelectFromMap()}, modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 16.dp).height(48.dp).fillMaxWidth().melvovanId("select_from_map_button")) {
                CheckoutText(text = stringResource(R.string.ids_button_select_from_map))
            }
        }
    }
}

/**
 * A rounded pill of an image and a bold label. The image may be a drawable resource id or a URL;
 * both go through the shared image loader. The tag sets the text's melvovanId for lookup.
 */
@Composable
fun LockerMarker(image: Any? = R.drawable.icon_locker, text: String = "Locker", tag: String = "id") {
    // The shared loader is fetched per composition with the current context. Drawable ids and URLs
    // both go through it.
    val loader = AppImageLoader
    Row(modifier = Modifier.background(shape = RoundedCornerShape(24.dp), color = colorResource(R.color.ColorBgGray)).padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // A fixed 28 by 16 dp image slot keeps all pills the same height whatever the source image
        // is.
        AsyncImage(
            model = image,
            contentDescription = "svg",
            imageLoader = loader.get(LocalContext.current)!!,
            modifier = Modifier.height(16.dp).width(28.dp)
        )
        CheckoutText(
            text = text,
            modifier = Modifier.padding(start = 4.dp).melvovanId(tag), fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * The 24 dp box centres an 18 dp ring. drawCircle's default radius is half the canvas, 9 dp, and
 * the stroke straddles it. A 6 dp selected stroke therefore spans radius 6 to 12 dp, which just
 * fills the 24 dp box, while the 1 dp unselected stroke stays near 9 dp.
 */
@Composable
fun CustomRadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.size(24.dp), // Standard radio button size
        contentAlignment = Alignment.Center
    ) {
        // Draw the outer ring, thicker when selected
        if (selected) {
            // Outer Circle
            Canvas(modifier = Modifier.size(18.dp).clickable(onClick = onClick), onDraw = {
                drawCircle(
                    color = iclColors.primary, style = Stroke(width = 6.dp.toPx(), cap = StrokeCap.Round),
                    center = Offset(size.width / 2, size.height / 2)
                )

            })
        } else {
            // Only the 18 dp canvas is clickable, not the whole 24 dp box; the surrounding row
            // supplies the larger tap target.
            Canvas(modifier = Modifier.size(18.dp).clickable(onClick = onClick), onDraw = {
                drawCircle(
                    color = iclColors.secondaryGray,
                    style = Stroke(width = 1.dp.toPx(),cap = StrokeCap.Round),
                    center = Offset(size.width / 2, size.height / 2))

            })
        }
    }
}
