/*
 * Shows a drawer of shipping carriers as radio-button rows and reports a changed choice to a
 * checkout action handler. The content composable hands CheckoutDrawerContent a header (an
 * optional heat icon and a one-line title) and a body (a subtitle, then one row per ShippingMethod
 * with logo, name, optional climate-control badge and the EddAndFee block). The selected row is
 * found once by matching serviceID against selectedServiceId. Tapping a different row dispatches a
 * per-product or per-shipment action, chosen by perProduct, and every tap then calls onDone.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.theme.fontSize14
import com.melvovan.android.compose.ui.theme.fontSize16
import com.melvovan.android.compose.ui.theme.lineHeight20
import com.melvovan.android.compose.ui.theme.lineHeight24
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.cart.view.ClimateControlButton
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.view.CustomRadioButton
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.CheckoutDrawerContent
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.EddAndFee

@Preview
@Composable
fun PreviewChangeCarrierDrawer() {
    // The preview's selectedServiceId of 123 matches this method, so the first row is drawn
    // selected.
    val method1 = ShippingMethod(
        serviceDisplayName = "CA 1",
        formattedShippingFee = "40.00SAR",
        isClimateControl = true,
        serviceID = 123,
    )
    // Copying keeps the same fee, so the two preview rows differ only in name, climate flag and
    // id, showing the badge both present and absent.
    val method2 = method1.copy(
        serviceDisplayName = "CA 2",
        isClimateControl = false,
        serviceID = 321
    )

    // No handler is passed, so taps in the preview dispatch nothing and only call the empty
    // onDone.
    ChangeCarrieDrawerContent(
        selectedServiceId = 123,
        title = "Change carrier",
        subTitle = "This is subtitle",
        list = listOf(method1, method2),
        onDone = {},
    )
}

/**
 * perProduct drives two things at once: the heat icon in the header and which action type a tap
 * dispatches. productId is read only in the per-product case, as the cartKey. With handler left
 * null, taps dispatch nothing but still call onDone.
 */
@Composable
fun ChangeCarrieDrawerContent(
    modifier: Modifier = Modifier,
    selectedServiceId: Int,
    title: String,
    subTitle: String,
    list: List<ShippingMethod>,
    handler: CheckoutActionHandler? = null,
    productId: String? = "",
    perProduct: Boolean = false,
    onDone: () -> Unit = {},
) {
    CheckoutDrawerContent(
        modifier = modifier,
        onDone = onDone,
        header = {
            if (perProduct) {
                // The heat icon is shown only in per-product mode, before the title.
                Icon(
                    painter = painterResource(R.drawable.icon_heat_indicator),
                    contentDescription = "icon",
                    modifier = Modifier.size(24.dp),
                )
            }
            ICLText(
                text = title,
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                default = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = lineHeight24
                )
            )
        },
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                ICLText(
                    text = subTitle,
                    default = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = fontSize16,
                        fontWeight = FontWeight.Normal,
                        lineHeight = lineHeight24
                    )
                )

                // -1 when no carrier in the list matches the selected service
                val selectedIndex = remember {
                    // remember has no keys, so this index is computed on first composition only; a
                    // later change to list or selectedServiceId does not move the selection.
                    // Example: ids [123, 321] with selectedServiceId 321 gives 1, while 999 gives
                    // -1 and no row is selected.
                    mutableIntStateOf(list.indexOfFirst { it.serviceID == selectedServiceId })
                }
                list.forEachIndexed { index, model ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top
                    ) {

                        // A row is selected when its position equals the remembered index. Tapping
                        // the row that is already selected skips the dispatch, but onDone is still
                        // called, so any tap ends the drawer interaction.
                        CustomRadioButton(
                            selected = index == selectedIndex.intValue,
                            onClick = {
                                if (index != selectedIndex.intValue) {
                                    // A missing serviceID is sent as -1 rather than null, because
                                    // the actions take a non-null id.
                                    val newServiceId = list[index].serviceID ?: -1
                                    // Per-product mode ties the new carrier to one cart entry
                                    // through productId. Otherwise the change applies to the whole
                                    // shipment.
                                    if (perProduct) {
                                        // The safe call makes dispatch a no-op when no handler was
                                        // supplied. onDone still runs afterwards.
                                        handler?.dispatch(
                                            CheckoutAction.SplitShipmentSelectDeliveryForProduct(
                                                newServiceId = newServiceId,
                                                cartKey = productId
                                            )
                                        )
                                    } else {
                                        handler?.dispatch(
                                            CheckoutAction.SplitShipmentSelectDeliveryForShipment(
                                                newServiceId = newServiceId
                                            )
                                        )
                                    }
                                }
                                onDone()
                            }
                        )
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // A missing logo URL is passed as an empty string, so the 20dp
                                // image slot is still laid out.
                                ICLImage(
                                    modifier = Modifier.size(20.dp),
                                    imageUrl = model.logoFullyQualifiedURL ?: ""
                                )
                                ICLText(
                                    text = model.serviceDisplayName ?: "",
                                    default = TextStyle(
                                        color = colorResource(R.color.ColorTextPrimary),
                                        fontSize = fontSize16,
                                        fontWeight = FontWeight.Bold,
                                        lineHeight = lineHeight24
                                    ),
                                )
                            }

                            // isClimateControl is nullable, and only an explicit true shows the
                            // badge; null and false both hide it.
                            if (model.isClimateControl == true) {
                                ClimateControlButton(
                                    modifier = Modifier
                                        .padding(top = 0.dp)
                                        .heightIn(min = 24.dp)
                                )
                            }

                            // EddAndFee receives the whole model, plus the 14sp style passed as
                            // edd; the leading 4 is handed through positionally.
                            EddAndFee(
                                4,
                                model = model,
                                edd = TextStyle(
                                    color = colorResource(R.color.ColorTextPrimary),
                                    fontSize = fontSize14,
                                    lineHeight = lineHeight20
                                )
                            )
                        }
                    }
                }
            }
        }
    )
}
