/*
 * Renders the buy-now-pay-later installment block on the product page from the installment price
 * data. PaymentWidgetsByConfig reads the page state and gives up early unless the product is in
 * stock, has both prices, is not in auto-ship mode and has at least one provider enabled.
 * InstallmentWidgets then picks a two-logo row or a single-provider row, depending on which
 * providers findPaymentMethod finds. Every widget click goes through getInstallmentIntent and
 * starts the provider's activity with installmentOriginPrice. The two-logo layout keeps its top
 * padding in remembered state, which the message's text layout callback updates.
 */
package com.melvovan.mobile.product.pdp.compose.component

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.localPdpContextStore
import com.melvovan.mobile.product.pdp.compose.model.pal.PalInstallmentPrice
import com.melvovan.mobile.product.pdp.compose.buybox.buildInlineContent
import com.melvovan.mobile.product.pdp.compose.size
import com.melvovan.mobile.product.pdp.helper.getTabbyIntent
import com.melvovan.mobile.product.pdp.helper.getTamaraIntent
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.warkiz.widget.SizeUtils

@Composable
fun PaymentWidgetsByConfig() {
    // The state flow is collected with lifecycle awareness, so collection pauses while the
    // lifecycle is below STARTED.
    val pdpContext = localPdpContextStore.current?.state?.collectAsStateWithLifecycle()
    // If there is no context store or no state value yet, the composable returns and draws
    // nothing.
    val uiState = pdpContext?.value ?: return

    // Each guard below skips the whole block, so any one failing condition hides both providers.
    if (uiState.outOfStock != null) return
    if (uiState.product?.listPrice == null || uiState.product?.discountPrice == null) return
    if (uiState.buyBoxUiState.autoShipAndSaveSelected) return
    // It is enough for one provider flag to be true; which widgets appear is decided later from
    // the price's payment methods, not from these flags.
    if (uiState.isTamaraEnabled != true && uiState.isTabbyEnabled != true) return

    InstallmentWidgets(uiState.palInstallmentPrice)
}

/**
 * Installment widgets (Tabby and Tamara), can display two widgets.
 */
@Composable
fun InstallmentWidgets(price: PalInstallmentPrice? = null) {
    // A null price draws nothing, which is also what the default argument gives.
    if (price == null) return

    val hasTamara = price.findPaymentMethod(InstallmentPaymentType.Tamara) != null
    val hasTabby = price.findPaymentMethod(InstallmentPaymentType.Tabby) != null
    // The order matters: both present gives the shared row, otherwise the single widget for
    // whichever one was found.
    if (hasTamara && hasTabby) {
        PaymentWidgets(price)
    } else if (hasTamara) {
        PaymentOneWidget(InstallmentPaymentType.Tamara, price)
    } else if (hasTabby) {
        PaymentOneWidget(InstallmentPaymentType.Tabby, price)
    }
}

@Composable
fun PaymentWidgets(palInstallmentPrice: PalInstallmentPrice) {

    val context = LocalContext.current
    // The starting value is a 10dp top gap for a single-line message. A multi-line message
    // replaces it with its own height minus 10dp. For example, a 120px-tall layout at density 3.0
    // gives 40 − 10 = 30dp.
    val installmentMessageMaxTop = remember { mutableDoubleStateOf(10.0) }

    val tammara = palInstallmentPrice.findPaymentMethod(InstallmentPaymentType.Tamara)
    val tabby = palInstallmentPrice.findPaymentMethod(InstallmentPaymentType.Tabby)

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The padding order sets the layout: the dynamic top padding is applied before the border,
        // so the border starts below the gap. The 18dp padding after it is inner space inside the
        // border, under the overlapping message.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = installmentMessageMaxTop.doubleValue.toFloat().dp)
                .border(1.dp, iclColors.buttonColorBorderDisabled, roundedCorners8)
                .padding(top = 18.dp, bottom = size.spacingSm)
                .padding(horizontal = size.spacingSm),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Both halves take weight 1f, so the two logos split the width equally around the
            // divider.
            PaymentWidget(modifier = Modifier.weight(1f),
                paymentLogo = {
                    AsyncImage(
                        model = tammara?.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(68.dp, 24.dp),
                        placeholder = ColorPainter(skeleton),
                        contentScale = ContentScale.FillBounds
                    )
                },
                onClick = {
                    palInstallmentPrice.installmentOriginPrice?.let {
                        // Clicks do nothing when installmentOriginPrice is null, because the
                        // intent is only built inside let.
                        val intent = getInstallmentIntent(context, InstallmentPaymentType.Tamara, it)
                        context.startActivity(intent)
                    }
                })

            VerticalDivider(modifier = Modifier.height(24.dp), thickness = 1.dp, color = iclColors.buttonColorBorderDisabled)

            PaymentWidget(modifier = Modifier.weight(1f),
                paymentLogo = {
                    AsyncImage(
                        model = tabby?.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(68.dp, 24.dp),
                        placeholder = ColorPainter(skeleton),
                        contentScale = ContentScale.FillBounds
                    )
                },
                onClick = {
                    palInstallmentPrice.installmentOriginPrice?.let {
                        val intent = getInstallmentIntent(context, InstallmentPaymentType.Tabby, it)
                        context.startActivity(intent)
                    }
                })
        }
        val density = LocalDensity.current
        // The message is drawn after the Row inside a TopCenter Box, so it sits on top of the
        // Row's upper border. Its primaryContainer background hides that part of the border line.
        palInstallmentPrice.installmentMessage?.let {
            ICLHtmlText(it,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .background(iclColors.primaryContainer)
                    .padding(horizontal = 4.dp),
                textStyle = TextStyle(
                    color = iclColors.primaryText,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center
                ),
                onTextLayout = remember(density) {
                    { textLayoutResult: TextLayoutResult ->
                        if (textLayoutResult.lineCount > 1) {
                            // Push the row below a multi-line message, keeping a 10dp overlap
                            val height = textLayoutResult.size.height / density.density - 10.0
                            // This is only written for layouts with more than one line. Writing
                            // the state changes the Row's top padding on the next recomposition.
                            installmentMessageMaxTop.doubleValue = height
                        }
                    }
                })
        }
    }
}

@Composable
private fun PaymentOneWidget(type: InstallmentPaymentType, price: PalInstallmentPrice) {

    // A provider missing from paymentMethods draws nothing for this widget.
    val payment = price.findPaymentMethod(type) ?: return
    val context = LocalContext.current
    // The intent is built once per composition and shared by the row click and the inline tooltip
    // click. Unlike the two-logo row, it is built even when installmentOriginPrice is null.
    val intent = getInstallmentIntent(context, type, price.installmentOriginPrice)
    Row(modifier = Modifier
        .height(20.dp)
        .clickable(onClick = {
            context.startActivity(intent)
        }),
        horizontalArrangement = Arrangement.spacedBy(space = ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.CenterVertically) {

        AsyncImage(model = payment.imageUrl,
                   contentDescription = null,
                   modifier = Modifier
                       .size(56.dp, 20.dp)
                       .alignBy { it.measuredHeight - SizeUtils.sp2px(context, 5f) },
                   placeholder = ColorPainter(skeleton),
                   contentScale = ContentScale.FillBounds)

        // A null message becomes an empty string, so only the logo and the inline tooltip show.
        val message = AnnotatedString.fromHtml(price.installmentMessage ?: "")
        ICLText(
            buildAnnotatedString {
                append(message)
                // Compose fills this placeholder only if the inlineContent map has an entry under
                // the same id.
                appendInlineContent("tooltip")
            },
            Modifier.alignBy(FirstBaseline),
            color = ICLTokens.colors.colorTextPrimary,
            inlineContent = buildInlineContent {
                context.startActivity(intent)
            },
            style = ICLTokens.typography.bodySmall
        )
    }
}

/**
 * The whole row, logo and tooltip icon together, is one click target, and the default onClick does
 * nothing.
 */
@Composable
fun PaymentWidget(modifier: Modifier = Modifier, paymentLogo: @Composable () -> Unit, onClick: () -> Unit = {}) {
    Row(modifier = modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = com.melvovan.mobile.product.pdp.compose.size.spacingXxs, Alignment.CenterHorizontally)) {
        paymentLogo()
        Icon(painter = painterResource(id = R.drawable.ic_compose_pdp_tooltip_20),
            contentDescription = null,
            tint = colorResource(id = R.color.ColorTextSecondary))
    }
}

/**
 * The match is made by comparing className with the type's className. A null paymentMethods list
 * or no match gives null. Any exception is passed to HandleExceptionUtils and also gives null.
 */
fun PalInstallmentPrice.findPaymentMethod(paymentType: InstallmentPaymentType) = try {
    paymentMethods?.find { it.className == paymentType.className }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("findPaymentMethod", e, "Product")
    null
}

/**
 * The when covers both enum cases, so there is no else branch. An exception from either helper is
 * reported and null is returned instead of an intent.
 */
private fun getInstallmentIntent(context:Context, paymentType: InstallmentPaymentType, price:String?) = try {
    when (paymentType) {
        InstallmentPaymentType.Tamara -> getTamaraIntent(context, price)
        InstallmentPaymentType.Tabby -> getTabbyIntent(context, price)
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getInstallmentIntent", e, "Product")
    null
}

/**
 * Styles only the first occurrence of text within wholeText. The caller must pass the same string
 * that was appended to this builder for the indices to line up. Exceptions from addStyle are
 * reported instead of thrown.
 */
fun AnnotatedString.Builder.addStyle(text: String, style: SpanStyle, wholeText:String) {
    try {
        val start = wholeText.indexOf(text)
        this.addStyle(style, start, start + text.length)

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addStyle", e, "Product")
    }
}

private const val TAMARA_CLASS_NAME = "checkoutcom"
private const val TABBY_CLASS_NAME = "tabby"
