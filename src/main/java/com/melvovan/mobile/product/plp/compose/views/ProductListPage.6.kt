package com.melvovan.mobile.product.plp.compose.views

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.request.FreeShippingGapResponse
import com.melvovan.mobile.product.pdp.compose.buybox.StickyBackToTopButton

// Free-shipping bar pinned to the bottom of the page, with the back-to-top button above it,
// a progress bar, the free-shipping message, a cart badge and a tooltip dialog.
@Composable
private fun BoxScope.FreeShippingBar(
    shouldAnimateOut: Boolean,
    freeShippingRatio: FreeShippingGapResponse? = null,
    dismissByUserAction: MutableState<Boolean>,
    onBarClick: () -> Unit = {},
    onBackToTopClick: () -> Unit = {}
) {
    val freeShippingBarInitialHeight = 69.dp.toPx().toInt()
    val freeShippingBarHeight = remember { mutableStateOf(freeShippingBarInitialHeight) }
    val totalOffset = if (shouldAnimateOut) {
        0.dp
    } else {
        // Until the bar is measured, its height falls back to 69dp, giving a hidden offset of 69 -
        // 54 + 21 = 36dp. When shouldAnimateOut is true the offset is 0, so the bar sits in place.
        freeShippingBarHeight.value.toDp() - 54.dp + 21.dp
    }

    val animateOffset = animateDpAsState(
        targetValue = totalOffset,
        animationSpec = tween(350)
    )

    // Fades with the slide: fully opaque when shouldAnimateOut is true, and transparent otherwise.
    val alpha = if (shouldAnimateOut) 1f else 0f
    val animateAlpha = animateFloatAsState(targetValue = alpha, animationSpec = tween(350))

    Column(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = 21.dp)
            .graphicsLayer {
                // Translation only moves drawing, so the column keeps its layout slot while it
                // slides.
                translationY = animateOffset.value.toPx()
            }
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ){
        // The config flag picks the back-to-top variant. Both variants share the same dismiss
        // state.
        if (Configs.isProductCardV2EnabledOnPlp) {
            StickyBackToTopButtonV2(
                dismissByUserAction = dismissByUserAction,
                onClick = onBackToTopClick
            )
        } else {
            StickyBackToTopButton(
                dismissByUserAction = dismissByUserAction,
                onClick = onBackToTopClick
            )
        }
        // The bar shows only when at least one item is selected. A null quantity counts as 0.
        val freeShippingBar = freeShippingRatio?.takeIf { (it.selectedQuantity ?: 0) > 0 }
        if (freeShippingBar == null) {
            // Padding applies on every side, so 54 - 21 = 33dp reserves 66dp of height. This keeps
            // the back-to-top button raised when no bar is shown.
            Spacer(modifier = Modifier.padding(54.dp - 21.dp))
        } else{
            Surface(
                modifier = Modifier
                    .graphicsLayer { alpha = animateAlpha.value }
                    .onGloballyPositioned {
                        // Height in px, remeasured on every placement, so the hidden offset
                        // follows the real bar height rather than the 69dp guess.
                        freeShippingBarHeight.value = it.size.height
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable(onClick = onBarClick)
                    .tag("freeShippingBar"),
                shape = RoundedCornerShape(8.dp),
                color = Color.White,
                shadowElevation = 6.dp
            ) {
                val context = LocalContext.current
                // Keyed on the response so the lambda captures the current ratio. Each call builds
                // and shows a new dialog.
                val showDialog = remember(freeShippingBar) {
                    {
                        val dialog = AlertDialog.Builder(context)
                            .setView(R.layout.dialog_pdp_free_shipping_tooltip)
                            .create()
                        dialog.setOnShowListener {
                            val ibClose = dialog.window?.findViewById<Button>(R.id.ib_close)
                            ibClose?.apply {
                                // Clearing the transformation shows the close button label exactly
                                // as written in the layout.
                                transformationMethod = null
                            }
                            dialog.findViewById<TextView>(R.id.tv_tooltip_title)?.run { visibility = View.GONE }
                            dialog.findViewById<TextView>(R.id.tv_tooltip_content)?.run {
                                // Same 100% threshold as the bar message below, so the tooltip and
                                // the bar always agree. A null ratio counts as 0.
                                text = if ((freeShippingBar.freeShippingRatio ?: 0) >= 100) {
                                    context.getString(R.string.ids_shop_by_price_toast_free)
                                } else {
                                    context.getString(R.string.ids_shop_by_price_toast)
                                }
                            }
                            // A transparent window background lets the dialog layout's own
                            // background and shape show through.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                            dialog.window?.findViewById<Button>(R.id.ib_close)?.setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                        dialog.show()
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ICLTokens.colors.colorBgWhite),
                    contentAlignment = Alignment.TopEnd
                ) {
                    Column(
                        modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 68.dp, bottom = 12.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The ratio is a percentage, so 45 becomes 0.45.
                        ICLProgressBar(
                            progress = { (freeShippingBar.freeShippingRatio ?: 0) / 100f },
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth()
                                .id("iCLPDPIntermediatePageShippingProgressbar")
                                .height(8.dp),
                            color = iclColors.primary,
                            strokeColor = iclColors.progressBar,
                            strokeCap = StrokeCap.Round
                        )
                        
                        // One key ties the inline icon map to appendInlineContent below and also
                        // serves as the link tag.
                        val inlineContentExample = "tooltip"
                        val inlineContentMap: Map<String, InlineTextContent> = mapOf(
                            inlineContentExample to InlineTextContent(
                                Placeholder(
                                    width = 20.sp,
                                    height = 20.sp,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                                )
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_tooltip_info_10),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .background(
                                            ICLTokens.colors.colorTextLink,
                                            ICLTokens.shapes.rounded100
                                        )
                                        .padding(3.dp),
                                    tint = ICLTokens.colors.colorTextWhite
                                )
                            }
                        )

                        val tooltipString = buildAnnotatedString {
                            if ((freeShippingBar.freeShippingRatio ?: 0) >= 100) {
                                // The whole placeholder text is bolded, found by its first
                                // occurrence in the final message.
                                val freeString = stringResource(R.string.ids_cart_qualify_free_shipping_app_free)
                                val finalFreeShippingMsg =
                                    stringResource(R.string.ids_cart_qualify_free_shipping_app)
                                        .replace("{0}", freeString)
                                append(finalFreeShippingMsg)
                                addStyle(
                                    style = SpanStyle(fontWeight = FontWeight.Bold),
                                    start = finalFreeShippingMsg.indexOf(freeString),
                                    end = finalFreeShippingMsg.indexOf(freeString) + freeString.length,
                                )
                            } else {
                                // When the gap is missing, "$0.00" is substituted and bolded.
                                val freeShippingGapStr = freeShippingBar.freeShippingGap ?: "$0.00"
                                val freeShippingMsg =
                                    stringResource(R.string.ids_cart_unlock_free_shipping_msg)
                                        .replace("{0}", freeShippingGapStr)
                                append(freeShippingMsg)
                                addStyle(
                                    style = SpanStyle(fontWeight = FontWeight.Bold),
                                    start = freeShippingMsg.indexOf(freeShippingGapStr),
                                    end = freeShippingMsg.indexOf(freeShippingGapStr) + freeShippingGapStr.length,
                                )
                            }
                            // This is a tag for the clickable annotation, not a navigable address.
                            // Tapping only runs showDialog.
                            val url = inlineContentExample
                            withLink(
                                LinkAnnotation.Clickable(
                                    url,
                                    styles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink)),
                                    linkInteractionListener = {
                                        showDialog()
                                    }
                                )
                            ) {
                                // "[icon]" is the alternate text kept for the placeholder the icon
                                // fills.
                                appendInlineContent(inlineContentExample, "[icon]")
                            }
                        }
                        
                        ICLText(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .heightIn(min = 20.dp),
                            text = tooltipString,
                            inlineContent = inlineContentMap,
                            style = TextStyle(
                                color = ICLTokens.colors.colorTextPrimary,
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None
                                )
                            )
                        )
                    }

                    CartIcon(
                        modifier = Modifier.padding(end = 12.dp, top = 6.dp, bottom = 8.dp),
                        text = freeShippingBar.selectedQuantity?.let { quantity ->
                            when {
                                // Counts above 99 are capped at "99+". Zero, negative or null
                                // counts give "", which hides the badge.
                                quantity > 99 -> "99+"
                                quantity > 0 -> "$quantity"
                                else -> ""
                            }
                        } ?: ""
                    )
                }
            }
        }
    }
}

@Composable
private fun CartIcon(modifier: Modifier = Modifier, text: String) {
    // The badge offset starts at zero and is set once the icon is placed.
    val badgeOffset = remember { mutableSizeStateOf(0.dp, 0.dp) }
    Icon(
        modifier = modifier
            .onPlaced {
                //px转dp
                val padding = with(it.parentCoordinates?.size ?: IntSize.Zero) {
                    // Half the difference between the parent's width and height, in px. For a
                    // 120x80 px parent this is 20px. A missing parent gives 0.
                    0.5f * (width - height)
                }.pxToDp()
                // Horizontal shift is 2dp plus that margin. Vertical shift is half the icon
                // height.
                badgeOffset.setSize(2.dp + padding, 0.5f * it.size.height.pxToDp())
            }
            .size(32.dp),
        painter = painterResource(id = R.drawable.ic_cart_plp),
        contentDescription = null,
        tint = Color.Unspecified
    )
    //text不为空时才显示消息提醒
    if (text.isNotEmpty()) {
        Box(
            Modifier
                .then(Modifier.badge(20.dp, 0.dp))
                .then(Modifier.offset(badgeOffset.width, badgeOffset.height)),
            contentAlignment = Alignment.Center
        ) {
            // With font padding off and line height equal to font size, the number stays
            // vertically centred in the badge. It is kept to one line.
            Text(
                text = text,
                fontSize = 10.sp,
                lineHeight = 10.sp,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = androidx.compose.ui.text.style.LineHeightStyle(
                        alignment = androidx.compose.ui.text.style.LineHeightStyle.Alignment.Center,
                        trim = androidx.compose.ui.text.style.LineHeightStyle.Trim.None
                    )
                ),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                maxLines = 1
            )
        }
    }
}
