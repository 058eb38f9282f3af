/*
 * Renders the area below a cart product card: an optional subscription panel, an age-restriction
 * notice that opens a dialog, and the line-item error and warning messages.
 * AvailableItemSectionThere decides whether anything needs showing and, if so, stacks
 * SubscriptionSection, AgeRestrictionWarning and LineItemWarning in one end-aligned column.
 * SubscriptionSection branches on the product's subscribe state: subscribed items get the
 * NewSubscribe row, others get SubscriptionBox with a title and a hand-drawn switch.
 * getFrequencyLabel serves both branches, resolving the frequency text from the product's ids and
 * frequency list. Taps are forwarded to optional callbacks from the caller, and the only local
 * state is the dialog-open flag in AgeRestrictionWarning.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R
import timber.log.Timber
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.commons.extentions.px
import androidx.compose.foundation.background
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.view.common.CartErrorMessage
import com.melvovan.mobile.prepay.carticl.view.common.CartWarningMessage
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Card
import androidx.compose.ui.window.Dialog
import com.melvovan.android.compose.ui.button.wrapContent

/**
 * Available section preview
 */
@Preview(showBackground = true)
@Composable
fun AvailableItemSectionTherePreview() {
    // Preview wrapper: renders the section for the sample product from
    // getPreviewOfIProductCardInterfaceEx with every other parameter left at its default.
    Column(modifier = Modifier.fillMaxWidth()) {
        AvailableItemSectionThere(product = getPreviewOfIProductCardInterfaceEx())
    }
}

/**
 * Each callback is passed through unchanged to SubscriptionSection. The early exit below treats a
 * null showError as "not false", so null is enough to pass it when warnings exist. The later block
 * still needs showError to be exactly true.
 */
@Composable
fun AvailableItemSectionThere(
    product: IProductCardInterfaceEx,
    editMode: Boolean = false,
    showError: Boolean? = false,
    rootCb: (() -> Unit)? = null,
    subscribeToggleButtonCb: (() -> Unit)? = null,
    subscribeTvTitleCb: (() -> Unit)? = null,
    llIclSubscribeContentCb: (() -> Unit)? = null,
    llIclSubscribeFrequencyCb: (() -> Unit)? = null
) {
    // Nothing to show below the card: only leave a gap
    if (!product.showSubscriptionPanel && product.stateRestrictions.isNullOrEmpty() &&
        (showError == false || product.productWarnings.isNullOrEmpty())
    ) {
        // The return keeps the caller's layout spacing the same as the full section's trailing
        // gap, so cards stay evenly spaced.
        Spacer(modifier = Modifier.height(16.dp))
        return
    }
    // horizontalAlignment End pushes narrower children, such as the age-restriction row, to the
    // trailing edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .setMargins(Margins(12, 0)),
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // In edit mode the subscription panel is swapped for a plain 16dp gap, so none of the
        // subscription callbacks can fire while editing.
        if (!editMode) {
            SubscriptionSection(
                product,
                rootCb,
                subscribeToggleButtonCb,
                subscribeTvTitleCb,
                llIclSubscribeContentCb,
                llIclSubscribeFrequencyCb
            )
        } else {
            // Keeps roughly the vertical room the panel would have taken, so toggling edit mode
            // does not collapse the section.
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Only the first restriction is shown even if the list holds several. Null message, name
        // or detail become empty strings, so the dialog still opens with blank text.
        product.stateRestrictions?.firstOrNull()?.let {
            AgeRestrictionWarning(
                it.message ?: "",
                product.productName ?: "",
                it.detail ?: ""
            )
        }
        // Top margin for the warnings: 0 when a panel or restriction already sits above them, 8
        // otherwise. Example: showSubscriptionPanel false and stateRestrictions null gives 8.
        val gapH = if (product.showSubscriptionPanel || !product.stateRestrictions.isNullOrEmpty()) 0 else 8
        // Needs showError to be exactly true; both false and null hide the warnings and their
        // trailing 16dp gap.
        if (showError == true) {
            LineItemWarning(product.productWarnings.orEmpty(), gapH)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Fixed 360x400dp preview on a grey background, showing the panel alone for the sample product.
 */
@Composable
@Preview(showBackground = true, widthDp = 360, heightDp = 400, backgroundColor = 0xFFDEDEDE)
fun SubscriptionSectionPreview() {
    val product = getPreviewOfIProductCardInterfaceEx()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubscriptionSection(product)
    }
}

// Lays out the subscription panel for a cart item.
@Composable
fun SubscriptionSection(
    ex: IProductCardInterfaceEx,
    rootCb: (() -> Unit)? = null,
    subscribeToggleButtonCb: (() -> Unit)? = null,
    subscribeTvTitleCb: (() -> Unit)? = null,
    llIclSubscribeContentCb: (() -> Unit)? = null,
    llIclSubscribeFrequencyCb: (() -> Unit)? = null
) {
    // Returning from the let leaves the whole composable without emitting anything, so callers may
    // invoke it unconditionally when the panel flag is off.
    ex.let { data ->
        if (!data.showSubscriptionPanel) return
        // 当isSubscribe为true，且SA被禁按 && 周期类型为空，才禁用。ProdFrequencyText不为空时，所有状态仍可用
        val isDisabled =
            data.getIsSubscribe() == true && data.isDisableAllSubscriptions && data.prodFrequencyText.isNullOrEmpty()

        // then() inserts either a clickable or the empty Modifier, keeping one chain. The root is
        // tappable only for new autoship customers whose subscription is not disabled; everyone
        // else gets no click handling or ripple on the panel.
        val rootModifier = Modifier
            .then(
                if (data.isAutoshipNewCustomer == true && !isDisabled) {
                    // rootCb may be null, in which case the tap still shows feedback but does
                    // nothing.
                    Modifier.clickable { rootCb?.invoke() }
                } else {
                    Modifier
                }
            ).fillMaxWidth()
            .setMargins(Margins(bottom = 10, end = 10))

        Column(
            modifier = rootModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // getIsSubscribe is nullable; a null result goes to the SubscriptionBox branch, the
            // same as false.
            if (data.getIsSubscribe() == true) {
                // A null label becomes an empty string. The upgrade prompt is read from resources
                // here, so NewSubscribe's own fallback for a null upgradeToAs is not used on this
                // path.
                NewSubscribe(
                    getFrequencyLabel(data) ?: "",
                    data.prodFrequencyText,
                    stringResource(R.string.ids_autoship_upgrade),
                    llIclSubscribeContentCb,
                    llIclSubscribeFrequencyCb
                )
                // The caption appears only when no frequency text is set, which is the case where
                // NewSubscribe shows the upgrade prompt instead of the chosen frequency.
                val caption = data.subscriptionCaption
                if (!caption.isNullOrBlank() && data.prodFrequencyText.isNullOrBlank()) {
                    // The row right-aligns the caption beneath the upgrade prompt with a 20 top
                    // margin and 8dp bottom padding.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(PaddingValues(bottom = 8.dp))
                            .setMargins(Margins(top = 20)),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ICLText(
                            text = caption, style = TextStyle(
                                color = colorResource(id = R.color.ColorTextSecondary),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.End,
                                lineHeight = 16.sp
                            )
                        )
                    }
                }
            } else {
                // Logs on every composition of this branch, not just on changes.
                Timber.i("SubscriptionBox: toggleText=${data.toggleText}")
                // Without a next delivery date no box is drawn, so an unsubscribed product can end
                // up with an empty panel.
                if (data.nextDeliveryDate != null) {
                    SubscriptionBox(data, isDisabled, subscribeToggleButtonCb, subscribeTvTitleCb)
                }
            }
        }
    }

}

/**
 * Has two layouts: with non-blank frequencyText it shows the chosen frequency, otherwise an
 * underlined upgrade prompt with a leading placeholder.
 */
@Composable
fun NewSubscribe(
    frequencyLabel: String,
    frequencyText: String? = null,
    upgradeToAs: String? = null,
    llIclSubscribeContentCb: (() -> Unit)? = null,
    llIclSubscribeFrequencyCb: (() -> Unit)? = null,
) {
    // With a frequency set the click edits it, otherwise it opens the subscribe content
    val onClick = remember<() -> Unit>(frequencyText, llIclSubscribeFrequencyCb, llIclSubscribeContentCb) {
        {
            // The lambda is remembered with the text and both callbacks as keys, so a new callback
            // from the caller replaces the stored one instead of invoking a stale one. Blank text
            // counts as no frequency.
            if (!frequencyText.isNullOrBlank()) {
                llIclSubscribeFrequencyCb?.invoke()
            } else {
                llIclSubscribeContentCb?.invoke()
            }
        }
    }
    // The click sits on the whole row, so tapping the icon, the prefix or the label all take the
    // same route through onClick.
    val modifier = Modifier
        .id("com.melvovan:id/tv_subscribed_frequency_desc")
        .clickable(onClick = onClick)
        .fillMaxWidth()
        .wrapContentHeight()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.End),
        verticalAlignment = Alignment.Top
    ) {
        if (!frequencyText.isNullOrBlank()) {
            // The label is joined to the prefix with one space. With a label of "2 weeks" and a
            // prefix P, the text is "P 2 weeks".
            val autoshipText = stringResource(R.string.ids_txt_autoship_every) + " " + frequencyLabel

            // Measure the text against the available width to decide the layout
            val paragraph = Paragraph(
                text = autoshipText,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                ),
                constraints = Constraints(maxWidth = (LocalConfiguration.current.screenWidthDp - 48).px),
                density = LocalDensity.current,
                fontFamilyResolver = LocalFontFamilyResolver.current
            )
            // The measurement uses the same 14sp bold as the drawn text, so the split layout is
            // picked whenever the text needs more than one line of the width.
            val isTwoLines = paragraph.lineCount > 1
            // The measured Paragraph is limited to the screen width less 48, a bound separate from
            // the row's actual constraints. When the text wraps there, the prefix and label are
            // split over two lines instead of wrapping mid-phrase.
            if (isTwoLines) {
                // Stacked form: icon and prefix share the first row, and the underlined label sits
                // alone below, right-aligned.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.End),
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_ans_label),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp)
                        )
                        ICLText(
                            text = stringResource(R.string.ids_txt_autoship_every),
                            modifier = Modifier.id("com.melvovan:id/item_subscribed_frequency_autoship_every"),
                            textStyle = TextStyle(
                                color = colorResource(R.color.ColorTextPrimary),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(700),
                                lineHeight = 20.sp
                            )
                        )
                    }
                    ICLText(
                        text = frequencyLabel,
                        modifier = Modifier.id("com.melvovan:id/item_subscribed_frequency_label"),
                        textAlign = TextAlign.End,
                        textStyle = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                            textDecoration = TextDecoration.Underline,
                            lineHeight = 20.sp
                        ),
                    )
                }
            } else {
                // Single-line form: the icon is a sibling of the text in the outer row, spaced 4dp
                // from it.
                Image(
                    painter = painterResource(id = R.drawable.icon_ans_label),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
                // indexOf takes the first match, so a label that also occurs inside the prefix
                // would start the underline earlier. An empty label gives index 0 and underlines
                // the whole text, prefix included.
                val autoshipEverySStart = autoshipText.indexOf(frequencyLabel)
                val annotatedString = buildAnnotatedString {
                    append(autoshipText)
                    // Styling runs from the label's start to the end of the text, because the
                    // label is always the suffix.
                    addStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontWeight = FontWeight(700),
                            textDecoration = TextDecoration.Underline
                        ),
                        start = autoshipEverySStart,
                        end = autoshipText.length
                    )
                }
                // Same id as the stacked prefix text, so either layout exposes one element under
                // that id.
                ICLText(
                    text = annotatedString,
                    modifier = Modifier.id("com.melvovan:id/item_subscribed_frequency_autoship_every"),
                    textStyle = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 20.sp
                    )
                )
            }
        } else {
            // With a null upgradeToAs the same upgrade resource as in SubscriptionSection is used.
            val upgradeString = upgradeToAs ?: stringResource(R.string.ids_autoship_upgrade)
            // The prompt may carry HTML. The plain-string form is used only for measuring, while
            // the Spanned value itself is appended to the displayed text.
            val spanned = HtmlCompat.fromHtml(upgradeString, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spannedToStr = spanned.toString()
            // Shrink the text when it does not fit on one line
            val paragraph = Paragraph(
                text = spannedToStr,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                ),
                constraints = Constraints(maxWidth = (LocalConfiguration.current.screenWidthDp - 48).px),
                density = LocalDensity.current,
                fontFamilyResolver = LocalFontFamilyResolver.current
            )
            // Measured at 14sp bold without the 24sp inline placeholder. Any wrap at that width
            // drops the displayed size to 12sp; there is no further step down.
            var textSize = 14.sp
            if (paragraph.lineCount > 1) {
                textSize = 12.sp
            }

            // The key ties appendInlineContent to the inlineContent map entry. The placeholder
            // reserves a 24sp square centred on the text line ahead of the prompt.
            val imageId = "imageId"
            val imageClickModifier = mapOf(imageId to InlineTextContent(
                placeholder = Placeholder(
                    width = 24.sp,
                    height = 24.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
            }
            )

            // lineHeight follows textSize, so the 12sp fallback also tightens the line spacing.
            ICLText(
                text = buildAnnotatedString {
                    appendInlineContent(imageId)
                    append(spanned)
                },
                modifier = Modifier.id("com.melvovan:id/item_subscribed_when_item_not_subscribed"),
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = textSize,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.End,
                lineHeight = textSize,
                inlineContent = imageClickModifier
            )
        }
    }
}

// Picks the frequency text to show on the product card: the product's own frequency first,
// then the default (or first) frequency for new autoship customers, then the default frequency
// when no next delivery date is known.
private fun getFrequencyLabel(data: IProductCardInterfaceEx): String? {
    // Any exception in the lookup is reported and turned into null rather than breaking
    // composition.
    return try {
        val nextDelivery = data.nextDeliveryDate
        // True when there is no next delivery date but a default frequency id exists; it is used
        // only as the third branch below.
        val isBlank = nextDelivery.isNullOrBlank() && !data.defaultFrequencyId.isNullOrBlank() && data.defaultFrequencyId.isNotNullOrBlank()
        when {
            // The product's own frequency wins. Example: prodFrequencyId "F2" with a list entry
            // for F2 gives that entry's text. No matching entry falls back to prodFrequencyText.
            data.prodFrequencyId.isNotNullOrBlank() || data.prodFrequencyText.isNotNullOrBlank() -> {
                // With no frequency list, the product's text is returned as is, and it may be null
                // when only the id was set.
                if(data.frequencies==null){
                    return data.prodFrequencyText
                }
                data.frequencies?.find { frequency -> frequency.frequencyId ==  data.prodFrequencyId}?.frequencyText ?: data.prodFrequencyText
            }

            // For new autoship customers, a missing default id or a list without that id falls
            // back to the first entry. An empty or null list yields null.
            data.isAutoshipNewCustomer ?: false -> {
                data.frequencies?.find { frequency -> frequency.frequencyId ==  data.defaultFrequencyId}?.frequencyText ?: data.frequencies?.firstOrNull()?.frequencyText
            }
            // Without a match for the default id this branch also yields null, with no first-entry
            // fallback.
            isBlank -> {
                data.frequencies?.find { frequency -> frequency.frequencyId ==  data.defaultFrequencyId}?.frequencyText
            }
            else -> {
                return null
            }
        }
    } catch (e: Exception) {
        // Callers see null, so NewSubscribe gets an empty label and TitleAndExplanation falls back
        // to the toggle text.
        HandleExceptionUtils.handleException("getFrequencyLabel", e)
        return null
    }
}

/**
 * reachedMaxSubscription receives SubscriptionSection's isDisabled flag. The weighted title takes
 * the width left after the fixed-size switch.
 */
@Composable
fun SubscriptionBox(data: IProductCardInterfaceEx, reachedMaxSubscription: Boolean? = false,subscribeToggleButtonCb:(()->Unit)? = null,subscribeTvTitleCb:((()->Unit)?) = null) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .setMargins(Margins(0, 0, 16, 0))
        .background(colorResource(R.color.ColorBgGray), roundedCorners8)
        .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically

    ) {

        // weight(1f) must come from this Row scope, so the modifier is built here and handed to
        // the child.
        TitleAndExplanation(data, Modifier.weight(1f), subscribeTvTitleCb)

        // An empty Modifier is passed, so the switch's size comes from SwitchButton itself.
        SwitchButton(data, Modifier, reachedMaxSubscription, subscribeToggleButtonCb)
    }
}

@Composable
fun TitleAndExplanation(
    data: IProductCardInterfaceEx,
    modifier: Modifier,
    subscribeTvTitleCb: (() -> Unit)? = null
) {
    // Title and explanation stack with 10dp between them.
    Column(
        modifier = modifier.setMargins(Margins()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // ICLText returns Unit, so the let yields a non-null value when the label is shown. A null
        // or blank label yields null and triggers the toggle-text fallback in run.
        getFrequencyLabel(data)?.let { frequencyLabel ->
            if (frequencyLabel.isNotBlank()) {
                val prefix = stringResource(com.melvovan.mobile.prepay.R.string.ids_txt_autoship_every)
                val frequencyText = "$prefix $frequencyLabel"
                val annotatedString = buildAnnotatedString {
                    append(frequencyText)
                    // The label is the suffix of frequencyText, so the link-coloured bold span
                    // covers just the label.
                    val startIndex = frequencyText.indexOf(frequencyLabel)
                    addStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.ColorTextLink),
                            fontWeight = FontWeight.Bold
                        ),
                        start = startIndex,
                        end = frequencyText.length
                    )
                }
                ICLText(
                    annotatedString,
                    modifier = Modifier
                        .id("com.melvovan:id/item_subscribe_box_subscribed")
                        .clickable(onClick = { subscribeTvTitleCb?.invoke() }),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        color = colorResource(id = R.color.ColorTextPrimary),
                        lineHeight = 20.sp
                    )
                )
            } else null
        } ?: run {
            // Bold the part after the colon, if there is one
            val title = if (data.toggleText.indexOf(':') in 0..<data.toggleText.length) {
                // indexOf returns -1 when there is no colon, which fails the range check. For
                // "Subscribe: save 5%" the bold span starts after the colon and covers " save 5%".
                // A trailing colon gives an empty span.
                buildAnnotatedString {
                    append(data.toggleText)
                    addStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        ),
                        start = data.toggleText.indexOf(':') + 1,
                        end = data.toggleText.length
                    )
                }
            } else buildAnnotatedString { append(data.toggleText) }
            // Both title variants trigger subscribeTvTitleCb but carry different ids, so the
            // subscribed and unsubscribed states can be told apart.
            ICLText(
                title,
                modifier = Modifier
                    .id("com.melvovan:id/item_subscribe_box_not_subscribed")
                    .clickable(onClick = { subscribeTvTitleCb?.invoke() }),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(id = R.color.ColorTextPrimary),
                    lineHeight = 20.sp
                )
            )
        }
        // The explanation shows only while no product frequency text is set; once a frequency is
        // chosen, it is hidden.
        if (data.explanationText.isNotBlank() && !data.prodFrequencyText.isNotNullOrBlank()) {
            ICLText(
                data.explanationText,
                modifier = Modifier.id("com.melvovan:id/item_subscribe_box_explanation"),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(id = R.color.ColorTextSecondary),
                    lineHeight = 16.sp
                )
            )
        }
    }
}

/**
 * Subscription toggle switch. Taps are forwarded to [subscribeToggleButtonCb]
 * unless the subscription limit has been reached.
 */
@Composable
fun SwitchButton(
    data: IProductCardInterfaceEx,
    modifier: Modifier,
    reachedMaxSubscription: Boolean?=false,
    subscribeToggleButtonCb: (() -> Unit)? = null
){
    // When the limit flag is true, neither the id nor the click handler is added, so the switch is
    // drawn but inert. A null flag counts as not reached.
    var switchButtonModifier = modifier
    if (reachedMaxSubscription != true){
        switchButtonModifier = switchButtonModifier
            .id("com.melvovan:id/subscribe_toggle_button")
            .clickable {subscribeToggleButtonCb?.invoke()}
    }
    // with() makes the bare size() calls below extend switchButtonModifier, keeping its id and
    // click handler on the track.
    with(switchButtonModifier){
        // data.toggle picks the track colour and the knob side. The 28dp knob with a 2dp margin
        // sits inside the 32dp track on the end side when on and the start side when off.
        if (data.toggle){
            Box(modifier = size(52.dp, 32.dp)
                .background(colorResource(R.color.SwitchColorBgOn), CircleShape),
                contentAlignment = Alignment.CenterEnd){
                Box(modifier = Modifier.size(28.dp)
                    .setMargins(Margins(end = 2))
                    .background(colorResource(R.color.SwitchColorBgHandlerOn), CircleShape))
            }

        }else{
            Box(modifier = size(52.dp, 32.dp)
                .background(colorResource(R.color.SwitchColorBgOff), CircleShape),
                contentAlignment = Alignment.CenterStart){
                Box(modifier = Modifier.size(28.dp)
                    .setMargins(Margins(start = 2))
                    .background(colorResource(R.color.SwitchColorBgHandlerOff), CircleShape))
            }
        }
    }
}

/**
 * Splits the messages into errors and warnings and shows them in two separate columns. topMargins
 * applies to the error column only; the warning column always uses 8.
 */
@Composable
fun LineItemWarning(
    list: List<Cart.LineItemMessage>,
    topMargins: Int,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .setMargins(Margins(top = topMargins)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Messages carrying the error icon are shown as errors, all others as warnings.
        val errorMessageList =
            list
                .filter {
                    // A message counts as an error only when its drawable pair's first value is
                    // the error icon. A null drawable makes it a warning. Entries with a null
                    // message are dropped from both lists.
                    it.drawable?.first == R.drawable.cart_error_message_error
                }.mapNotNull {
                    it.message
                }

        if (errorMessageList.isNotEmpty()) {
            CartErrorMessage(
                modifier = Modifier,
                errors = errorMessageList,
            )
        }
    }

    // This second column is emitted even when the warning list is empty.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .setMargins(Margins(top = 8)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val warningList =
            list
                .filter {
                    // Exact complement of the error filter, so each message with a non-null text
                    // lands in exactly one list.
                    it.drawable?.first != R.drawable.cart_error_message_error
                }.mapNotNull {
                    it.message
                }

        if (warningList.isNotEmpty()) {
            CartWarningMessage(
                modifier = Modifier,
                warnings = warningList,
            )
        }
    }
}

/**
 * Tapping the row flips a local flag that shows AgeRestrictionModal. warningCb is notified on
 * every tap, both opening and closing.
 */
@Composable
fun AgeRestrictionWarning(
    title: String, productName: String, content: String,
    warningCb: (()-> Unit)? = null
) {
    // The flag lives in remember, so it survives recomposition but starts false again whenever
    // this composable leaves and re-enters the composition.
    val showAgeRestrictionPopup = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .id("com.melvovan:id/age_restriction_clickable")
            .clickable { showAgeRestrictionPopup.value = !showAgeRestrictionPopup.value
                // Runs after the flag flip, so the dialog state has already changed when the
                // callback fires.
                warningCb?.invoke()
            }
            .fillMaxWidth()
            .heightIn(min = 34.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The trailing space is part of warningTitle and so falls inside the highlighted span.
        val warningTitle =
            stringResource(R.string.ids_txt_warning) + " "
        val warningStr =
            "${warningTitle}${title}"
        ICLText(
            // The "warning" prefix is highlighted in bold link colour
            buildAnnotatedString {
                append(warningStr)
                // warningStr begins with warningTitle, so the span runs from 0 to the title's
                // length and only the prefix is highlighted.
                addStyle(
                    SpanStyle(
                        color = colorResource(R.color.ColorTextLink),
                        fontWeight = FontWeight.Bold
                    ),
                    warningStr.indexOf(
                        warningTitle
                    ),
                    warningTitle.length + warningStr.indexOf(warningTitle)
                )
            },
            style = TextStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                lineHeight = 18.sp
            )
        )

    }

    // Dismissing flips the flag back to false, which removes the dialog on the next composition.
    if (showAgeRestrictionPopup.value) {
        AgeRestrictionModal(
            title, productName, content,
            onDismissRequest = {
                showAgeRestrictionPopup.value =
                    !showAgeRestrictionPopup.value
            })
    }
}

/**
 * Renders the modal with fixed sample strings and no dismiss callback.
 */
@Composable
fun PreviewAgeRestrictionModal() {
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        AgeRestrictionModal(
            "test", "test prd", "testContent"
        )

    }
}

/** 에이지 리스트릭션 */
@Composable
fun AgeRestrictionModal(
    title: String,
    productName: String,
    content: String,
    onDismissRequest: (() -> Unit)? = null,
) {
    // Exceptions thrown by the caller's dismiss callback are reported instead of propagating out
    // of the dialog. The explicit Unit makes the lambda's result match the Dialog callback type.
    Dialog(onDismissRequest = {
        try {
            onDismissRequest?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
        Unit
    }) {
        // The card is capped at 70% of the available height.
        Card(
            modifier = Modifier
                .fillMaxHeight(0.7f)
                .wrapContent(),
        ) {
            // The content receives the same dismiss callback, unwrapped by the try/catch above.
            AgeRestrictionModalContent(title, onDismissRequest, productName, content)
        }
    }
}
