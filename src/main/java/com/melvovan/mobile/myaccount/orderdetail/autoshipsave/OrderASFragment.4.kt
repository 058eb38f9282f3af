package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import android.os.Bundle
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.image.ImageRequestListener
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.LineItem
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import kotlin.math.max
import kotlin.math.roundToInt

class OrderASFragment : BottomSheetDialogFragment(), MyAccountComponent {

    companion object {
        private const val OrderAsProductId = "OrderAsProductId"

        /**
         * Any exception while building the fragment or its arguments is reported under
         * "MyAccount", and null is returned, so callers must handle a null fragment.
         */
        fun newInstance(pid: Int) = try {
            OrderASFragment().apply {
                arguments = Bundle().apply { putInt(OrderAsProductId, pid) }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            null
        }
    }

    /**
     * pid is compared against line item product ids, but nothing in this class reads it back from
     * arguments. It stays 0 unless it is set elsewhere, and with 0 no line item with a real
     * product id will match.
     */
    private var pid: Int = 0

    /**
     * Product row: image, name and, for flow type 0, the unit price with the
     * discounted price and the struck-through list price.
     */
    @Composable
    internal fun ProductCard(flow: OrderASFlow, model: ASProductPriceModel?, detail: OrderDetail?) {
        var imageLoaded by remember {
            mutableStateOf(false)
        }
        var priceHeight by remember { mutableIntStateOf(0) }
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.ColorBgGray), roundedCorners8)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each breakdown overwrites the match, so the last breakdown's line item wins.
            var lineItem: LineItem? = null
            // Scans every breakdown and keeps only the result of the last one, so a later
            // breakdown without the product resets lineItem to null even if an earlier one
            // matched. With a null detail or breakdown list, lineItem stays null and the image
            // loads with a null source.
            detail?.breakdownList?.forEach { breakdown ->
                lineItem = breakdown.lineItems?.firstOrNull { it?.productId == pid }
            }
            AndroidView(
                factory = { ImageView(context) },
                modifier = Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(
                        if (imageLoaded) Color.White else colorResource(R.color.ColorSkeleton),
                        RoundedCornerShape(6.dp)
                    )
                    .padding(if (imageLoaded) 4.dp else 0.dp),
                update = {
                    it.loadImage(lineItem?.productImage, listener = object : ImageRequestListener {
                        override fun onSuccess() {
                            // This write to remembered state triggers recomposition, which swaps
                            // the skeleton background for white and adds 4 dp of padding. It is
                            // never reset to false, so a later failed load keeps the loaded look.
                            imageLoaded = true
                        }
                    })
                }
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ICLText(
                    text = model?.productName.orEmpty(),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        lineHeight = 24.sp
                    )
                )
                // The unit price block is shown only for flow type 0. Other flow types show just
                // the image and the product name.
                if (flow.flowType == 0) {
                    ICLText(
                        text = stringResource(R.string.ids_lbl_as_app_unit_price),
                        modifier = Modifier.padding(top = 8.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextSecondary),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                        )
                    )
                    FlowRow(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        ICLText(
                            text = buildAnnotatedString {
                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                    // Appending a null discountPrice adds the text "null", because
                                    // append of a null CharSequence writes "null".
                                    append(model?.discountPrice)
                                }
                                // discountPercent is read as a fraction. "0.15" gives 15, which is
                                // placed into the percent-off string inside parentheses. A
                                // non-numeric or null value gives an empty string, so only the
                                // bold price is shown.
                                append(
                                    model?.discountPercent?.toDoubleOrNull()?.let { percent ->
                                        "(" + CMSUtils.parameterReplace(
                                            stringResource(R.string.ids_txt_percent_off),
                                            (percent * 100).roundToInt()
                                        ) + ")"
                                    }.orEmpty().trim()
                                )
                            },
                            // Both price texts share the tallest measured height.
                            modifier = Modifier.onSizeChanged {
                                // The guard stops writes when the height is unchanged, and max
                                // means priceHeight only grows. Heights that shrink later, for
                                // example after a text change, are never picked up.
                                if (priceHeight != it.height) priceHeight = max(it.height, priceHeight)
                            },
                            style = TextStyle(
                                color = colorResource(id = R.color.ColorTextErrorDiscount),
                                fontSize = 16.sp,
                                lineHeight = 24.sp
                            )
                        )
                        ICLText(
                            text = model?.listPrice.orEmpty(),
                            modifier = Modifier
                                .onSizeChanged {
                                    // Both price texts report into the same priceHeight, so the
                                    // list price gets at least the height of the taller one. If
                                    // the discount line wraps to 48 px and the list price measures
                                    // 24 px, priceHeight becomes 48.
                                    if (priceHeight != it.height) priceHeight = max(it.height, priceHeight)
                                }
                                .heightIn(toDp(priceHeight))
                                .wrapContentHeight(),
                            style = TextStyle(
                                color = colorResource(id = R.color.ColorTextSecondary),
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                                textDecoration = TextDecoration.LineThrough
                            ),
                        )
                    }
                }
            }
        }
    }

}
