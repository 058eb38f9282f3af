/*
 * Shows a modal dialog describing one shipping option: a header with the carrier logo and title,
 * the delivery estimate and fee, an optional climate-control badge, a gray panel of HTML rules and
 * bulleted notes, and a close button. ShippingCarrierDetailPopup reads everything from a
 * ShippingCarrierDetailData, which holds a title and a ShippingMethod. It calls BulletPointText
 * once per additional-info string. Tapping outside, pressing back and pressing the close button
 * all invoke the same caller-supplied onDismissRequest, so the caller owns visibility and must
 * stop composing the popup when it fires. A preview renders it with a default-constructed
 * ShippingMethod.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.theme.fontSize14
import com.melvovan.android.compose.ui.theme.fontSize16
import com.melvovan.android.compose.ui.theme.lineHeight20
import com.melvovan.android.compose.ui.theme.lineHeight24
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.cart.view.ClimateControlButton
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.multiply
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.EddAndFee

/**
 * Holds no state of its own; the dialog stays on screen only while the caller keeps composing it.
 */
@Composable
fun ShippingCarrierDetailPopup(
    data: ShippingCarrierDetailData,
    onDismissRequest: () -> Unit
) {
    // usePlatformDefaultWidth = false lifts the platform's default dialog width limit, so the
    // card's fillMaxWidth(0.9f) is measured against the whole window. On a 400dp-wide window, for
    // example, the card is 360dp wide. With the limit in place, the fraction would apply to the
    // platform's narrower width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // wrapContentHeight lets the card grow with the number of rules and notes instead of
        // taking a fixed height.
        Card(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .wrapContentHeight(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.ColorBgWhite)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            // spacedBy(12.dp) puts one equal gap between the four sections: header, delivery
            // block, gray panel and close button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A null logo URL becomes an empty string, so the image is still composed. The
                    // 1dp padding plus the 20dp size reserve 22dp before the title either way.
                    ICLImage(
                        modifier = Modifier.padding(1.dp).size(20.dp),
                        data.shippingMethod.logoFullyQualifiedURL ?: "",
                        size = ImageSize.xxSmall
                    )
                    Spacer(Modifier.width(4.dp))
                    ICLText(
                        text = data.title,
                        modifier = Modifier.melvovanId("shipping_carrier_detail_title"),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = lineHeight24
                        )
                    )
                }


                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {

                    // isClimateControl is nullable, so it is compared with true; null and false
                    // both hide the badge.
                    if (data.shippingMethod.isClimateControl == true) {
                        ClimateControlButton(
                            modifier = Modifier
                                .padding(top = 0.dp)
                                .heightIn(min = 24.dp)
                        )
                    }

                    // The delivery estimate and fee are both drawn from the same shippingMethod,
                    // in bold 16sp text.
                    EddAndFee(
                        4,
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = fontSize16,
                            fontWeight = FontWeight.Bold,
                            lineHeight = lineHeight24
                        ),
                        shippingMethod = data.shippingMethod,
                    )
                }


                // The gray panel is composed even when both lists are null or empty. In that case
                // it has no children and shows only its padding, a 24dp by 16dp gray box.
                Column(
                    modifier = Modifier
                        .background(
                            color = colorResource(id = R.color.ColorBgGray),
                            shape = roundedCorners8
                        )
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {

                    // Rules come first, each as bold HTML text, followed by the bullet notes; the
                    // safe calls skip a null list. Every rule row carries the same test id, so two
                    // rules give two nodes with that id.
                    data.shippingMethod.shippingRules?.forEach { rule ->
                        ICLHtmlText(
                            text = rule,
                            modifier = Modifier.melvovanId("shipping_carrier_detail_subtitle"),
                            style = TextStyle(
                                color = colorResource(id = R.color.ColorTextEmphasisTrial),
                                fontSize = fontSize14,
                                fontWeight = FontWeight.Bold,
                                lineHeight = lineHeight20
                            )
                        )
                    }

                    data.shippingMethod.additionalInfoList?.forEach { info ->
                        BulletPointText(text = info)
                    }
                }


                // The button calls the same onDismissRequest as the dialog itself, so a tap here
                // closes the popup exactly as an outside tap does.
                ICLTextButton(
                    onClick = onDismissRequest,
                    modifier = Modifier
                            .setMargins(Margins(top = 4))
                            .fillMaxWidth()
                            .height(48.dp).melvovanId("shipping_carrier_detail_close"),
                    shape = RoundedCornerShape(8.dp),
                    text = stringResource(R.string.ids_lbl_close)
                )
            }
        }
    }
}

/**
 * Draws a 4dp round dot 7dp to the left of one HTML line of text.
 */
@Composable
fun BulletPointText(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.Top
    ) {

        // The row uses Alignment.Top, so the 6dp top margin places the dot at 6 to 10dp. That is
        // near the middle of the first 20dp text line, and the dot stays beside that line when the
        // text wraps.
        Box(
            modifier = Modifier
                .setMargins(Margins(top = 6))
                .size(4.dp)
                .background(
                    color = colorResource(R.color.ColorTextPrimary),
                    shape = CircleShape
                )
        )


        ICLHtmlText(
            text = text,
            modifier = Modifier.melvovanId("shipping_carrier_detail_bullet"),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = fontSize14,
                lineHeight = lineHeight20
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewShippingCarrierDetailPopup() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The default-constructed ShippingMethod means the preview shows whatever its default
        // logo, rules and notes produce.
        val method = ShippingMethod()
        // orEmpty below covers a null result from multiply, so the title passed in is never null.
        val title = "This is title".multiply(1)
        ShippingCarrierDetailPopup(
            data = ShippingCarrierDetailData(title.orEmpty(), method),
            onDismissRequest = {}
        )
    }
}
