/*
 * Renders the product page's selling-points card, a grey rounded column of optional rows:
 * lab-tested, best-by date, authenticity, local reviews, returns, free shipping, delivery estimate
 * and the FSA/HSA label. SellingPointsSection decides whether the card appears at all and gates
 * two of the rows itself. Each child reads its own data from the passed state or from
 * LocalPdpUiState and returns early when it has nothing to show. Tapping a row either dispatches a
 * PdpInteractionIntent through LocalPdpContextStore, usually a tooltip, or routes a link. Every
 * tappable row ends with the shared ChevronIcon.
 */
package com.melvovan.mobile.product.pdp.compose

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.authentic
import com.melvovan.design.icons.generated.Calendar
import com.melvovan.design.icons.generated.ChevronRight
import com.melvovan.design.icons.generated.fsahsa
import com.melvovan.design.icons.generated.myReviews
import com.melvovan.design.icons.generated.orderReturn
import com.melvovan.design.icons.generated.shipping
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.TextSpans.fillTemplate
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.pdp.compose.buybox.EstimatedDeliveryDate
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.qna.findActivity

@Composable
fun SellingPointsSection(state: PdpUiState) {
    // The out-of-stock value is read once here and used twice: for the early return below, and for
    // the free-shipping condition inside the column.
    val outOfStock = state.outOfStock
    // Computed before the early return, but it is only used if the card is drawn.
    val fsaHsaAvailable = state.isFsaHsaEligible()

    // Out-of-stock products hide all selling points, except NotAvailable and NoPO.
    if (outOfStock != null &&
        outOfStock.type != OutOfStockType.NotAvailable &&
        outOfStock.type != OutOfStockType.NoPO
    ) {
        // Returning here draws nothing, not even the grey background. For example, a type other
        // than NotAvailable or NoPO leaves no card, while a NotAvailable product still gets the
        // card, minus rows that hide themselves when out of stock.
        return
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.ColorBgGray),
                shape = roundedCorners8,
            )
            .padding(horizontal = ICLTokens.dimensions.spacingSm, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows are drawn in this call order, with spacingSm between them; a row that returns early
        // takes no space.
        ITestedInfo()
        BestByInfoWithDivider()
        AuthenticInfo()
        LocalReviewsCountLayout()

        ReturnMessage(state)
        // The row is skipped only when the product is in stock and the split check passes for the
        // account's country code. An out-of-stock (NotAvailable/NoPO) product, or a failed split
        // check, still reaches FreeShippingInfo, which applies its own checks.
        if (!(outOfStock == null && isKSASplitEnabled(MelvoVanAccountManager.getCountryCode()))) {
            FreeShippingInfo(state)
        }
        EstimatedDeliveryDate(state)
        // Unlike the other rows, this one is gated here and not inside its composable, so
        // FsaHsaEligibleInfo assumes eligibility was already checked.
        if (fsaHsaAvailable) {
            FsaHsaEligibleInfo()
        }
    }
}

/**
 * The label match is exact and case-sensitive against the whole list element "FSA/HSA". A null
 * product or null labels gives false. Any exception is reported through HandleExceptionUtils and
 * also yields false, so the row is hidden rather than crashing composition.
 */
fun PdpUiState.isFsaHsaEligible(): Boolean = try {
    product?.labels?.contains("FSA/HSA") ?: false
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isFsaHsaEligible", e, "Product")
    false
}

@Composable
fun LocalReviewsCountLayout() {
    // Each missing piece in this chain (metadata, local-review block, text or a host activity)
    // hides the whole row silently.
    val productMetaData = LocalPdpUiState.current.productMetaData ?: return
    val spLocalReview = productMetaData.spLocalReview ?: return
    val text = spLocalReview.text ?: return
    val activity = LocalContext.current.findActivity() ?: return

    Row(
        Modifier.clickable {
            // A null link makes the row tappable but the tap does nothing. A non-null link is
            // parsed and routed with the activity found at composition time.
            spLocalReview.link?.let { LinkRouter().route(Uri.parse(it), activity) }
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = MelvovanIcons.MyAccount.myReviews,
            contentDescription = null,
            modifier = Modifier.size(ICLTokens.dimensions.dimIconMd),
            tint = MelvovanTheme.colors.textSuccess,
        )
        ICLText(
            text = text,
            modifier = Modifier
                .padding(start = ICLTokens.dimensions.spacingXs)
                .weight(1f),
            color = MelvovanTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = ICLTokens.typography.bodySmall,
        )
        ChevronIcon()
    }
}

@Composable
fun ITestedInfo() {
    // The context store may be null, in which case the tap is ignored through the safe call.
    val context = LocalPdpContextStore.current
    val state = LocalPdpUiState.current
    val isITested = state.product?.isITested
    // Only an explicit true shows the row; null and false both hide it, along with the drawer
    // below.
    if (isITested == true) {
        Row(
            Modifier.clickable {
                context?.dispatchEvent(PdpInteractionIntent.DisplayITestTip)
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.itested_logo_2020),
                tint = Color.Unspecified,
                contentDescription = null,
            )

            Spacer(Modifier.width(ICLTokens.dimensions.spacingXs))

            ICLText(
                text = stringResource(R.string.ids_cata_verified_by_an_independent_lab),
                modifier = Modifier
                    .weight(1f),
                color = MelvovanTheme.colors.textPrimary,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            ChevronIcon()
        }

        // The drawer is composed after the row and only in the true branch, so it exists only for
        // lab-tested products. The row's tap intent is what asks for the tip to be shown.
        ITestedDrawer()
    }
}

@Composable
private fun AuthenticInfo() {
    val context = LocalPdpContextStore.current
    val context1 = LocalContext.current
    Row(
        Modifier.clickable {
            // getString is used inside the click lambda because stringResource is composable and
            // cannot be called there. The strings are read at tap time, not during composition.
            val url = "https://www.shop.example/info/storage-facilities"
            val title = context1.getString(R.string.ids_product_authenticity)
            // The URL is passed to fillTemplate wrapped in literal double quotes.
            val text = context1.getString(R.string.ids_product_authenticity_content).fillTemplate("\"$url\"")
            // The hyperlink callback ignores the string it receives and always routes the fixed
            // URL above. If no activity can be found from the context, nothing happens.
            val positiveAction: (String) -> Unit = { _ ->
                context1.getActivity()?.let { LinkRouter().route(Uri.parse(url), it) }
            }
            context?.dispatchEvent(
                PdpInteractionIntent.DisplayTooltip(
                    title = title,
                    content = text,
                    onHyperLinkClick = positiveAction,
                )
            )
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = MelvovanIcons.Shopping.authentic,
            contentDescription = null,
            modifier = Modifier.size(ICLTokens.dimensions.dimIconMd),
            tint = MelvovanTheme.colors.textSuccess,
        )
        ICLText(
            text = stringResource(R.string.ids_product_authenticity),
            modifier = Modifier
                .padding(start = ICLTokens.dimensions.spacingXs)
                .weight(1f),
            color = MelvovanTheme.colors.textPrimary,
            fontSize = fontSize.bodySm,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        ChevronIcon()
    }
}

@Composable
private fun BestByInfoWithDivider() {
    val context = LocalContext.current
    val context1 = LocalPdpContextStore.current
    val state = LocalPdpUiState.current
    // The best-by date is hidden for out-of-stock products.
    if (state.outOfStock != null) return
    val product = state.product ?: return
    val special = state.special
    // A missing special counts as not at risk, which selects the primary text colour.
    val isATriskProduct = special?.isAtRisk ?: false
    // The literal text "null" is treated like an empty date, so a value that was stringified from
    // null never renders.
    if (product.formattedExpirationDate.isNullOrEmpty() || "null" == product.formattedExpirationDate) return
    val color = if (isATriskProduct) {
        colorResource(R.color.ColorTextWarning)
    } else {
        colorResource(R.color.ColorTextPrimary)
    }
    // The label and ": " use the text's base style, and only the date is pushed in the bold
    // small-body style. pop() closes that span, so anything appended later would not be bold.
    val finalText = buildAnnotatedString {
        append(stringResource(R.string.ids_lbl_best_by) + ": ")
        pushStyle(ICLTokens.typography.bodySmallB.toSpanStyle())
        // The earlier return already ensured a non-empty date, so the fallback is never reached
        // here.
        append(product.formattedExpirationDate ?: "")
        pop()
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = MelvovanIcons.Editing.Calendar,
            contentDescription = null,
            modifier = Modifier.size(ICLTokens.dimensions.dimIconMd),
            tint = MelvovanTheme.colors.textSuccess,
        )
        Spacer(Modifier.width(ICLTokens.dimensions.spacingXs))
        // Only the inner row is clickable. The calendar icon and spacer sit outside it and do not
        // open the tooltip.
        Row(
            Modifier.clickable {
                val title = context.getString(R.string.ids_lbl_best_by)
                // The three strings are joined with <br> so the tooltip content carries line
                // breaks as HTML.
                val text = context.getString(R.string.ids_txt_expiration_date_s00) +
                    "<br>" +
                    context.getString(R.string.ids_txt_expiration_date_s01) +
                    "<br>" +
                    context.getString(R.string.ids_txt_expiration_date_s02)
                // toString on the annotated text drops the bold span and yields plain text. For
                // example, with a date of 05/2026 it gives the label, then ": 05/2026", and this
                // is passed as the tooltip description.
                val positiveTitle = finalText.toString()
                context1?.dispatchEvent(
                    PdpInteractionIntent.DisplayTooltip(
                        title = title,
                        content = text,
                        description = positiveTitle,
                    )
                )
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ICLText(
                text = finalText,
                modifier = Modifier.weight(1f),
                color = color,
                fontSize = fontSize.bodySm,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            ChevronIcon()
        }
    }
}

@Composable
private fun FreeShippingInfo(state: PdpUiState) {
    val context = LocalContext.current
    val context1 = LocalPdpContextStore.current
    val hideFreeShippingMessage = state.hideFreeShippingMessage
    val freeShippingMessage = state.freeShippingMessage
    // The row appears only when the hide flag is explicitly false and there is a message. A null
    // hide flag hides it just as true does.
    if (hideFreeShippingMessage != false || freeShippingMessage.isNullOrEmpty()) {
        return
    }
    Row(
        Modifier.clickable {
            context1?.dispatchEvent(
                PdpInteractionIntent.DisplayTooltip(
                    title = context.getString(R.string.ids_free_shipping_tooltip_title),
                    content = context.getString(R.string.ids_free_shipping_tooltip_msg),
                )
            )
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = MelvovanIcons.Logistics.shipping,
            contentDescription = null,
            modifier = Modifier.size(ICLTokens.dimensions.dimIconMd),
            tint = MelvovanTheme.colors.textSuccess,
        )
        // The message is parsed as HTML, so markup in it becomes styled text rather than showing
        // as raw tags.
        val message = AnnotatedString.fromHtml(freeShippingMessage)

        ICLText(
            text = message,
            modifier = Modifier
                .padding(start = ICLTokens.dimensions.spacingXs)
                .weight(1f),
            color = MelvovanTheme.colors.textPrimary,
            fontSize = fontSize.bodySm,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        ChevronIcon()
    }
}

@Composable
private fun ReturnMessage(state: PdpUiState) {
    // The config switch is checked first, so when it is off neither the product flags nor the
    // 30-day config are read.
    if (!Configs.enableReturnMessage()) {
        return
    }
    val context = LocalPdpContextStore.current
    val context1 = LocalContext.current

    val product = state.product
    // The row shows if at least one non-null flag matches the MelvoVanBrand value. A null product or
    // null flag list counts as no flag.
    val hasMelvovanBrandFlag = product?.flag?.filterNotNull()?.any { it.flag == ProductFlag.MelvoVanBrand.value }
        ?: false
    val enable30DaysReturnMessage = Configs.isEnable30DaysReturnMessage()
    // Either the brand flag or the 30-day config is enough to show the row.
    if (!(hasMelvovanBrandFlag || enable30DaysReturnMessage)) {
        return
    }
    val message: String
    val returnMsgTitle: String
    val returnMsgContent: String
    val url: String

    // When both conditions hold, the brand flag wins: the 90-day texts and the in-app brand link
    // are used.
    if (hasMelvovanBrandFlag) {
        // These stringResource calls run during composition, and the click lambda captures the
        // resolved strings.
        message = stringResource(R.string.ids_risk_free_for_90_days_with_highlight)
        returnMsgTitle = stringResource(R.string.ids_risk_free_for_90_days)
        returnMsgContent = stringResource(R.string.ids_txt_melvovan_triple_gurantee)
        url = "https://www.shop.example/c/house-brands"
    } else {
        message = stringResource(R.string.ids_risk_free_for_30_days_highlight)
        returnMsgTitle = stringResource(R.string.ids_risk_free_for_30_days)
        returnMsgContent = stringResource(R.string.ids_risk_free_for_30_days_popup)
        url = "https://help.shop.example/hc/en-us/articles/18078357906196-Refund-Policy"
    }
    Row(
        Modifier.clickable {
            val title = returnMsgTitle
            val text = returnMsgContent
            // The branch is decided by the flag captured at composition. Brand links go through
            // the app's LinkRouter, while the 30-day policy URL is handed to the platform URI
            // handler. Both need a host activity or do nothing.
            val positiveAction: (String) -> Unit = { _ ->
                context1.getActivity()?.let {
                    if (hasMelvovanBrandFlag) {
                        LinkRouter().route(Uri.parse(url), it)
                    } else {
                        AndroidUriHandler(it).openUri(url)
                    }
                }
            }
            context?.dispatchEvent(
                PdpInteractionIntent.DisplayTooltip(
                    title = title,
                    content = text,
                    onHyperLinkClick = positiveAction,
                )
            )
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = MelvovanIcons.Logistics.orderReturn,
            contentDescription = null,
            modifier = Modifier.size(ICLTokens.dimensions.dimIconMd),
            tint = MelvovanTheme.colors.textSuccess,
        )

        // The chosen message is HTML, so it is converted here to keep its highlight markup in the
        // single-line text.
        val finalText = AnnotatedString.fromHtml(message)
        ICLText(
            finalText,
            modifier = Modifier
                .padding(start = ICLTokens.dimensions.spacingXs)
                .weight(1f),
            color = MelvovanTheme.colors.textPrimary,
            fontSize = fontSize.bodySm,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        ChevronIcon()
    }
}

@Composable
private fun FsaHsaEligibleInfo() {
    val context = LocalPdpContextStore.current
    val context1 = LocalContext.current

    // The title string is read twice: through context1 at tap time for the tooltip, and through
    // stringResource during composition for the row label.
    Row(
        Modifier.clickable {
            val title = context1.getString(R.string.ids_pdp_fsahsa_lbl)
            val text = context1.getString(R.string.ids_pdp_fsa_hsa_tooltip)
            context?.dispatchEvent(PdpInteractionIntent.DisplayTooltip(title = title, content = text))
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = MelvovanIcons.Payment.fsahsa,
            contentDescription = null,
            modifier = Modifier.size(ICLTokens.dimensions.dimIconMd),
            tint = MelvovanTheme.colors.textSuccess,
        )
        ICLText(
            stringResource(R.string.ids_pdp_fsahsa_lbl),
            modifier = Modifier
                .padding(start = ICLTokens.dimensions.spacingXs)
                .weight(1f),
            color = MelvovanTheme.colors.textPrimary,
            fontSize = fontSize.bodySm,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        ChevronIcon()
    }
}

@Composable
fun ChevronIcon() {
    // Padding is applied before size, so the icon draws at 16dp inside an 18dp footprint (1dp on
    // each side). It is tinted with the secondary text colour, not the success colour of the row
    // icons.
    Icon(
        imageVector = MelvovanIcons.Arrows.ChevronRight,
        contentDescription = null,
        modifier = Modifier
            .padding(1.dp)
            .size(16.dp),
        tint = MelvovanTheme.colors.textSecondary,
    )
}
