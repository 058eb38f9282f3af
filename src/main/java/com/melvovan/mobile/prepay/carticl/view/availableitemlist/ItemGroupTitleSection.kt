/*
 * Renders the heading of a cart item group: a discount code label followed by the group's HTML
 * title with a tappable details link. ItemGroupTitleSection picks a single row with a flag, or a
 * column with a colored DiscountLabel and an ending message, and both layouts pass the title to
 * GroupTitleDetail. GroupTitleDetail builds the title text through parseHtmlToAnnotatedString,
 * which walks the Android span runs and maps them to Compose styles and a "URL" annotation. A tap
 * on an annotated offset logs an analytics event, then either opens the combo drawer through
 * remembered shared state or calls the promo callback.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import android.text.Html
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart.CartModel.ItemGroup
import com.melvovan.mobile.prepay.cart.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType
import com.melvovan.mobile.prepay.carticl.view.common.ComboOfferData
import com.melvovan.mobile.prepay.carticl.view.common.ComboOfferDrawer

import timber.log.Timber

@Composable
fun ItemGroupTitleSection(
    modifier: Modifier,
    itemGroup: ItemGroup,
    orderDiscount: OrderDiscount? = null,
    comboOfferData: ComboOfferData? = null,
    promoDetailClickCb: (() -> Unit)? = null,
    comboDrawLinkClickCb: (() -> Unit)? = null
) {
    // Combo groups always show the localized combo label. Any other group, including one with a
    // null groupType, shows the order discount's code text, or an empty string when that chain
    // yields null.
    val codeDisplayText =
        if (itemGroup.groupType != null && itemGroup.groupType == ItemGroupType.COMBO.type) stringResource(
            R.string.ids_txt_combo
        ) else orderDiscount?.codeDisplayText ?: ""
    // Only promo groups take an ending message from orderDiscount. For every other type it stays
    // null, which sends the layout to the row branch below.
    val discountEndingMessage =
        if (itemGroup.groupType != null && itemGroup.groupType == ItemGroupType.PROMO.type) {
            orderDiscount?.discountEndingMessage
        } else null
    // Null, empty or whitespace-only messages choose the single-row layout. A promo whose message
    // is "Offer ends in 2 days" goes to the column with DiscountLabel instead.
    if (discountEndingMessage.isNullOrBlank()) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLFlag(
                text = codeDisplayText,
            )
            GroupTitleDetail(
                itemGroup = itemGroup,
                comboOfferData = comboOfferData,
                promoDetailClickCb = promoDetailClickCb,
                comboDrawLinkClickCb = comboDrawLinkClickCb
            )
        }
    } else {
        // This branch looks up all four colors with the Combo discount type and true as the first
        // argument, whatever the group's own type is. The ending message is also passed so the
        // end-soon text color can depend on it.
        val type = CartProductDiscountType.Combo
        val endSoonBkgColor = getEndSoonBkgColor()
        val labelEndSoonTextColor = getEndSoonTextColor(true, type, discountEndingMessage)
        val labelTextColor = getLabelTextColor(true, type)
        val labelBkgColor = getLabelBkgColor(true, type)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The label and the ending message share one DiscountLabel, so the title detail sits
            // on its own line beneath them.
            DiscountLabel(labelText = codeDisplayText,
                labelTextColor = labelTextColor,
                labelBkgColor = labelBkgColor,
                offerEndSoon = discountEndingMessage,
                offerEndSoonTextColor = labelEndSoonTextColor,
                offerEndSoonBkgColor = endSoonBkgColor)
            GroupTitleDetail(
                itemGroup = itemGroup,
                comboOfferData = comboOfferData,
                promoDetailClickCb = promoDetailClickCb,
                comboDrawLinkClickCb = comboDrawLinkClickCb
            )
        }
    }
}

@Composable
fun GroupTitleDetail(
    itemGroup: ItemGroup,
    comboOfferData: ComboOfferData? = null,
    promoDetailClickCb: (() -> Unit)? = null,
    comboDrawLinkClickCb: (() -> Unit)? = null
) {
    // The title is parsed as HTML together with the link, so tags inside it, such as <b>, are
    // rendered. The trailing space separates it from the link.
    val originBody = itemGroup.groupTitle + " "
    // The anchor becomes a URLSpan, which the parser maps to the link color and a "URL"
    // annotation. The click handler checks only that such an annotation covers the tapped offset,
    // not its value.
    val details =
        " <a href=\"\">" + stringResource(R.string.ids_lbl_details) + "</a> "
    val msg = originBody + details
    val annotatedString = buildAnnotatedString {
        append(msg.parseHtmlToAnnotatedString())
    }
    // The drawer's open flag is remembered so it survives recomposition. The click handler sets it
    // to true and the drawer's close button sets it to false, so both must refer to this same
    // state object.
    val openCombo = remember { mutableStateOf(false) }
    Column {
        ClickableText(
            text = annotatedString,
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp
            ),
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = "URL",
                    start = offset,
                    end = offset
                )
                    .firstOrNull()?.let { annotation ->
                        Timber.i("ClickableText annotation: $annotation")
                        // The event is logged before the branch, so every details tap is counted,
                        // whether it opens the drawer or calls the promo callback.
                        AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName("group_details_click").build())
                        // Every non-combo type, including a null groupType, hands the tap to
                        // promoDetailClickCb. When that callback is null, the tap only logs the
                        // event.
                        if (itemGroup.groupType != null && itemGroup.groupType == ItemGroupType.COMBO.type) {
                            openCombo.value = true
                        } else promoDetailClickCb?.invoke()
                    }
            }
        )
        // The drawer is composed only when comboOfferData is given. Without it, setting openCombo
        // has no visible effect.
        comboOfferData?.let {
            // Keying remember on the state and on the callback keeps the same lambda instances
            // across recompositions while those inputs are unchanged.
            ComboOfferDrawer(
                modifier = Modifier.id("ComboOfferDrawer"),
                it,
                openCombo,
                onCloseBtnClick = remember(openCombo) {
                    {
                        openCombo.value = false
                    }
                },
                onLinkClick = remember(comboDrawLinkClickCb) {
                    {
                        comboDrawLinkClickCb?.invoke()
                    }
                }
            )
        }
    }
}

/**
 * This function is composable because the link color comes from colorResource, so it can only be
 * called during composition.
 */
@Composable
fun String.parseHtmlToAnnotatedString(): AnnotatedString {
    val spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    return buildAnnotatedString {
        var currentIndex = 0

        // The loop walks the text in runs whose set of spans does not change, each run ending
        // where any span starts or ends. For "Enjoy <b>$23.00</b>" the spanned text is "Enjoy
        // $23.00", which gives a plain run 0..6 and a bold run 6..12.
        while (currentIndex < spanned.length) {
            val nextStyleTransition = spanned.nextSpanTransition(
                currentIndex,
                spanned.length,
                Any::class.java
            )
            val spans = spanned.getSpans(currentIndex, nextStyleTransition, Any::class.java)

            var url: String? = null
            // The style starts empty for each run, so attributes never carry over from one run to
            // the next. When two spans set the same property, the later one in the array wins.
            var style = SpanStyle()

            spans.forEach { span ->
                when (span) {
                    is URLSpan -> {
                        url = span.url
                        style = style.copy(color = colorResource(id = R.color.ColorTextLink))
                    }

                    is StyleSpan -> {
                        // Style values other than the three listed leave the run's style
                        // unchanged.
                        style = when (span.style) {
                            1 /*Typeface.BOLD*/ -> style.copy(fontWeight = FontWeight.Bold)
                            2 /*Typeface.ITALIC*/ -> style.copy(fontStyle = FontStyle.Italic)
                            3 /*Typeface.BOLD_ITALIC*/ -> style.copy(
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Italic
                            )

                            else -> style
                        }
                    }

                    is UnderlineSpan -> {
                        style = style.copy(textDecoration = TextDecoration.Underline)
                    }

                    is ForegroundColorSpan -> {
                        style = style.copy(color = Color(span.foregroundColor))
                    }

                    is BackgroundColorSpan -> {
                        style = style.copy(background = Color(span.backgroundColor))
                    }
                    // Add more span types as needed
                }
            }

            // Append URL first if found
            url?.let {
                // The annotation is pushed before the styled text so that it begins at this run's
                // first character.
                pushStringAnnotation(tag = "URL", annotation = it)
            }

            // Append styled text
            withStyle(style) {
                append(spanned.subSequence(currentIndex, nextStyleTransition).toString())
            }

            // nextSpanTransition returns the limit, spanned.length, when no further transition
            // exists. The loop therefore always advances and stops at the end of the text.
            currentIndex = nextStyleTransition
        }
    }
}

@Preview
@Composable
fun PreviewItemGroupTitleSection() {
    val groupItems = listOf(1L, 2L)
    // The layout choice reads discountEndingMessage from orderDiscount, never from itemGroup, so
    // the message set here does not select the branch.
    val itemGroup = ItemGroup(discountEndingMessage = "Offer ends in 2 days！", groupTitle = "Enjoy 10% off with <b>$23.00</b> saved!", groupType = 0, productIds = groupItems)
    val combo = OrderDiscount(codeDisplayText = "GOLD60")
    // The second preview differs from the first only in the ending message.
    val promotion = itemGroup.copy(discountEndingMessage = "")
    Column(modifier = Modifier.fillMaxWidth()) {

        ItemGroupTitleSection(
            modifier = Modifier,
            itemGroup = itemGroup,
            orderDiscount = combo,
        )
        ItemGroupTitleSection(
            modifier = Modifier,
            itemGroup = promotion,
            orderDiscount = combo,
        )
    }
}
