package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.GlideImage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.modal.InfoModal
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState

/**
 * Bottom sheet that lists the scheduled deliveries from the view model's subscribe bundle and lets
 * the user pick one.
 */
class OrderASFragment : BottomSheetDialogFragment(),
    MyAccountComponent {
    companion object {
        private const val KEY_PRODUCT_ID = "OrderAsProductId"
        /**
         * Wraps the product id in the fragment arguments under KEY_PRODUCT_ID. Callers must handle
         * a null result, because a failure is reported through HandleExceptionUtils instead of
         * being thrown.
         */
        fun newInstance(pid: Int): OrderASFragment? {
            try {
                val fragment = OrderASFragment()
                val bundle = Bundle()
                bundle.putInt(KEY_PRODUCT_ID, pid)
                fragment.arguments = bundle
                return fragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "newInstance",
                    e,
                    "MyAccount"
                )
            }
            // This is reached only after the catch block has reported an exception, so null means
            // creation failed.
            return null
        }
    }

    /**
     * Draws one selectable card per delivery, then the "Want it sooner" link. The selected index
     * is read from viewModel.selectedDeliveryState, and a tap on a card writes that card's index
     * back to it.
     */
    @Composable
    fun ScheduledDeliveryDetails() {
        val subscribeBundleState = viewModel.subscribeBundleState.value
        val selectedIndex = viewModel.selectedDeliveryState.value
        // When the bundle state is anything but Success, the function returns before drawing
        // anything, so the "Want it sooner" link and its dialog are hidden too.
        if (subscribeBundleState !is DataState.Success) {
            return
        }
        val bundle = subscribeBundleState.data
        // A null bundle or null deliveryList draws no delivery rows, but unlike a non-Success
        // state, the link and dialog below are still shown.
        bundle?.deliveryList?.forEachIndexed { index, delivery ->
            Row(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = if (index == 0) {
                            // The first row sits 12dp below the content above it, and each later
                            // row is spaced 8dp from the previous one.
                            12.dp
                        } else {
                            8.dp
                        },
                        end = 20.dp
                    )
                    .fillMaxWidth()
                    .clip(roundedCorners8)
                    .border(
                        BorderStroke(
                            width = if (index == selectedIndex) {
                                // The selected row gets a 3dp border in the primary colour, and
                                // the other rows get a 1dp border in the border colour. The clip
                                // and the border use the same 8dp corners, so the stroke follows
                                // the clipped edge.
                                3.dp
                            } else {
                                1.dp
                            },
                            color = if (index == selectedIndex) {
                                colorResource(R.color.ColorPrimary)
                            } else {
                                colorResource(R.color.ColorBorder)
                            }
                        ), roundedCorners8
                    )
                    .clickable {
                        // Selection is stored as a list position, not as a delivery identity. If
                        // deliveryList is reordered or refiltered, the same index then highlights
                        // a different delivery.
                        viewModel.selectedDeliveryState.value = index
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // This draws a radio-style marker. On the 20dp circle, a 5dp ring leaves a 10dp
                // hollow centre (20 - 2×5), while unselected rows get a thin 1dp outline.
                if (index == selectedIndex) {
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .border(
                                BorderStroke(
                                    width = 5.dp,
                                    color = colorResource(R.color.ColorPrimary)
                                ), CircleShape
                            )
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .border(
                                BorderStroke(
                                    width = 1.dp,
                                    color = colorResource(R.color.ColorBorder)
                                ), CircleShape
                            )
                    )
                }

                Column(
                    modifier = Modifier.padding(start = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A missing date becomes an empty string, so the label is still shown with an
                    // empty value in place of the date.
                    ICLText(
                        modifier = Modifier.id("ScheduledDeliveryFirstDeliveryOn"),
                        text = CMSUtils.parameterReplace(
                            stringResource(R.string.ids_lbl_as_app_add_scheduled_delivery_on),
                            delivery.nextTargetDeliveryDateText.orEmpty()
                        ),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp
                        )
                    )
                    ICLText(
                        modifier = Modifier.padding(top = 8.dp),
                        text = addressDetailInfo(delivery),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 14.sp,
                            lineHeight = 20.sp
                        )
                    )

                    // The payment icon or card type name and the card info share one row with 4dp
                    // spacing between them.
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val imgUrlNew = delivery.paymentMethod?.imgUrlNew
                        // The payment icon is preferred. The card type name is the fallback, and
                        // when both are blank only the cardInfo text is left in this row.
                        if (!imgUrlNew.isNullOrBlank()) {
                            GlideImage(
                                model = imgUrlNew,
                                contentDescription = "PaymentMethodIcon",
                                modifier = Modifier
                                    .size(30.dp, 20.dp)
                                    .clip(roundedCorners4)
                                    .border(
                                        1.dp,
                                        colorResource(R.color.ColorBorder),
                                        roundedCorners4
                                    ),
                                contentScale = ContentScale.Inside
                            )
                        } else {
                            val cardTypeDisplayName =
                                delivery.paymentMethod?.cardTypeDisplayName
                            if (!cardTypeDisplayName.isNullOrBlank()) {
                                ICLText(
                                    text = cardTypeDisplayName,
                                    style = TextStyle(
                                        color = colorResource(R.color.ColorTextSecondary),
                                        fontSize = 14.sp,
                                        lineHeight = 24.sp
                                    )
                                )
                            }
                        }
                        // This is always drawn, whichever payment label branch above applied.
                        ICLText(
                            text = cardInfo(delivery),
                            style = TextStyle(
                                color = colorResource(R.color.ColorTextSecondary),
                                fontSize = 14.sp,
                                lineHeight = 24.sp
                            )
                        )
                    }

                    val bulkDiscountMsg = delivery.bulkDiscountMsg
                    // The flash icon and the discount text are drawn only when the message has
                    // visible content. A blank message adds no row and no 8dp gap.
                    if (!bulkDiscountMsg.isNullOrBlank()) {
                        Row(
                            modifier = Modifier.padding(top = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painterResource(R.drawable.ic_order_as_flash),
                                "flash",
                                modifier = Modifier.size(16.dp),
                                tint = colorResource(R.color.ColorTextEmphasisTrial)
                            )
                            ICLText(
                                modifier = Modifier.padding(start = 4.dp),
                                text = bulkDiscountMsg,
                                style = TextStyle(
                                    color = colorResource(R.color.ColorTextEmphasisTrial),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 16.sp
                                )
                            )
                        }
                    }
                    // bogoInfo
                    val message = delivery.remindMessages?.firstOrNull { it.type == "Bogo" }
                    // The Bogo reminder appears only under the selected row. The type match is
                    // exact and case-sensitive, and only the first "Bogo" entry is used.
                    if (index == selectedIndex && message != null) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(
                                modifier = Modifier.height(10.dp)
                            )
                            BoGoInfo(message)
                        }
                    }
                }

            }
        }

        // This flag belongs to this composable and is kept across recompositions by remember. It
        // only controls whether the info modal is visible.
        val showDialog = remember { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .padding(start = 20.dp, top = 14.dp, end = 20.dp)
                .fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) {
            ICLText(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // Tapping the link only opens an informational modal. It does not change
                        // the delivery selection.
                        showDialog.value = true
                    }
                    .id("WantItSooner"), text = stringResource(R.string.ids_lbl_as_app_want_it_sooner),
                style = TextStyle(
                    color = colorResource(R.color.ButtonColorTextPlain),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp
                )
            )
        }

        // The modal stays up until onClose resets the flag, and the next recomposition then
        // removes it.
        if (showDialog.value) {
            InfoModal(
                title = stringResource(id = R.string.ids_lbl_as_app_want_it_sooner),
                content = stringResource(id = R.string.ids_lbl_as_app_want_it_sooner_desc),
                okTitle = stringResource(id = R.string.ids_lbl_as_app_understood),
                onClose = {
                    showDialog.value = false
                }
            )
        }

    }

}
