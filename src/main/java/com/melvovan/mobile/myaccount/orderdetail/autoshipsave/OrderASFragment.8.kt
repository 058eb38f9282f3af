package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState

class OrderASFragment : BottomSheetDialogFragment(), MyAccountComponent {

    companion object {
        /**
         * Builds the sheet with the product id stored under ARGUMENT_PID. Returns null only when
         * construction or bundling throws; the exception is reported under the "MyAccount" tag
         * rather than rethrown, so callers must handle a null fragment.
         */
        fun newInstance(pid: Int): OrderASFragment? {
            var fragment: OrderASFragment? = null
            try {
                fragment = OrderASFragment()
                val bundle = Bundle()
                bundle.putInt(ARGUMENT_PID, pid)
                fragment.arguments = bundle
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                return null
            }
            return fragment
        }

        /**
         * Bundle key for the product id; it must stay the same for both writing and reading the
         * argument or the id is lost.
         */
        private const val ARGUMENT_PID = "OrderAsProductId"
    }

    // Delivery details section of the auto-ship order sheet: first delivery date, address and payment.
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    internal fun DeliveryDetails() {
        (viewModel.subscribeBundleState.value as? DataState.Success)?.let {
            // Only the first delivery entry is shown. A null data, null list or empty list leaves
            // delivery null, and every field below then falls back to empty text instead of hiding
            // the section.
            val delivery = it.data?.deliveryList?.firstOrNull()
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_as_timer),
                    contentDescription = "ic_as_timer",
                    modifier = Modifier.size(20.dp)
                )
                Column {
                    // The estimated date is substituted into the CMS string; a missing date
                    // substitutes an empty string, so the label still shows without a date.
                    ICLText(
                        text = CMSUtils.parameterReplace(
                            stringResource(R.string.ids_lbl_as_app_esti_first_delivery_on),
                            delivery?.nextTargetDeliveryDateText ?: ""
                        ),
                        modifier = Modifier.id("DeliveryDetailsFirstDeliveryOn"),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp,
                        ),
                    )
                    ICLText(
                        text = stringResource(R.string.ids_lbl_as_app_skip_cancel),
                        modifier = Modifier.padding(top = 4.dp),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp,
                        ),
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)
            ) {
                // The description repeats the timer icon's text, so automated lookups by content
                // description match all three icons in this section.
                Image(
                    painter = painterResource(R.drawable.ic_as_location),
                    contentDescription = "ic_as_timer",
                    modifier = Modifier.size(20.dp)
                )
                // The address text comes wholly from addressDetailInfo, which receives delivery
                // even when it is null.
                ICLText(
                    text = addressDetailInfo(delivery),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp,
                    ),
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_as_credit_card),
                    contentDescription = "ic_as_timer",
                    modifier = Modifier.size(20.dp)
                )
                Column {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The image URL wins over the display name: when imgUrlNew is non-blank
                        // the card type name is not shown at all. When both are blank neither
                        // appears and only the card info text remains.
                        when {
                            !delivery?.paymentMethod?.imgUrlNew.isNullOrBlank() -> {
                                // The icon is clipped and bordered with the same 4 dp rounded
                                // shape so the border follows the clipped corners.
                                GlideImage(
                                    model = delivery?.paymentMethod?.imgUrlNew,
                                    contentDescription = "PaymentMethodIcon",
                                    modifier = Modifier
                                        .clip(roundedCorners4)
                                        .border(width = 1.dp, color = colorResource(R.color.ColorBorder), shape = roundedCorners4)
                                )
                            }
                            !delivery?.paymentMethod?.cardTypeDisplayName.isNullOrBlank() -> {
                                // The elvis fallback is only for the type checker; this branch
                                // runs only when the name is non-blank.
                                ICLText(
                                    text = delivery?.paymentMethod?.cardTypeDisplayName ?: "",
                                    style = TextStyle(
                                        color = colorResource(R.color.ColorTextPrimary),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        lineHeight = 24.sp,
                                    ),
                                )
                            }
                        }
                        // Always shown next to the payment icon or name, including when both are
                        // absent.
                        ICLText(
                            text = cardInfo(delivery),
                            style = TextStyle(
                                color = colorResource(R.color.ColorTextPrimary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 24.sp,
                            ),
                        )
                    }
                    ICLText(
                        text = stringResource(R.string.ids_lbl_as_app_first_order_shipped),
                        modifier = Modifier.padding(top = 4.dp),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp,
                        ),
                    )
                }
            }
        }
    }
}
