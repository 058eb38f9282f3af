/*
 * Shows a bottom sheet that offers a subscription for one cart line item and lets the user pick a
 * delivery frequency. The top composable owns two pieces of state: the chosen frequency and a flag
 * for which panel is shown. The title and the body both read that flag, so the header and content
 * switch together between the product panel and the frequency list. The subscribe, no-thanks and
 * close actions all end by calling the hide function built from the drag state, which was given
 * onDismiss as its callback. Subscribing first passes the chosen frequency id to onSubscribeClick.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.melvovan.android.compose.ui.toDp
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.rememberExecuteHide
import com.melvovan.android.compose.ui.button.ICLButtonRowGroup
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.CheckoutFormTextField
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme
import androidx.compose.material3.Icon

@Composable
fun CartWaterfallProductSubscriptionDrawer(
    lineItem: LineItemViewState,
    onSubscribeClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The same drag state goes to DraggableBottomSheet below, so the hide function built from it
    // acts on this sheet.
    val dragState = rememberBottomSheetDraggableState()
    val hide = dragState.rememberExecuteHide { onDismiss() }

    // When true, the sheet shows the frequency list and its title layout. When false, it shows the
    // product panel with the "added to cart" header.
    var showFrequencyList by remember { mutableStateOf(false) }
    // This stays null until the effect below runs, and also when no frequency matches. A null
    // value leaves the dropdown text empty and makes subscribe send no id.
    var selectedFrequency by remember { mutableStateOf<Frequency?>(null) }
    // The list state is remembered here rather than inside the product panel. Its scroll position
    // therefore outlasts the panel leaving composition while the frequency list is shown.
    val lazyListState = rememberLazyListState()

    // Preselect the item's frequency, else its default one, else the first available.
    LaunchedEffect(lineItem) {
        // The effect is keyed on lineItem, so a new item replaces any choice the user made. A set
        // frequencyId that matches no entry gives null; it does not fall back to the default id.
        // For example, frequencyId "a" with entries "b" and "c" gives null.
        selectedFrequency =
            if (lineItem.frequencyId.isNotNullOrBlank()) {
                lineItem.frequencies?.firstOrNull { it.frequencyId == lineItem.frequencyId }
            } else if (lineItem.defaultFrequencyId.isNotNullOrBlank()) {
                lineItem.frequencies?.firstOrNull { it.frequencyId == lineItem.defaultFrequencyId }
            } else {
                lineItem.frequencies?.firstOrNull()
            }
    }

    // The title and the content are chosen by the same flag, so they change at the same time.
    DraggableBottomSheet(
        titleContent = {
            if (showFrequencyList) {
                // The second lambda returns to the product panel and keeps the current selection.
                // The third lambda closes the whole sheet.
                FrequencyTitleLayout(
                    true,
                    { showFrequencyList = false },
                    { hide() },
                )
            } else {
                OrderAsHeader {
                    hide()
                }
            }
        },
        dragState = dragState,
        onDismiss = onDismiss,
        content = {
            CartComposeTheme {
                // The product panel and the frequency list share this box, and AnimatedContent
                // animates between them.
                Box(
                    modifier = Modifier.melvovanId("cvAsEducation"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    AnimatedContent(
                        targetState = showFrequencyList,
                        label = "waterfall_subscription_transition",
                    ) { targetState ->
                        if (targetState) {
                            // The shared width and horizontal padding are given to the frequency
                            // list, which then adds its own height cap.
                            val modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                            // The height is capped at 0.6 of the window container height after
                            // toDp, so a container of 800 dp gives 480 dp. The start index comes
                            // from indexOf on the current selection. The fallback of 0 applies
                            // only when the frequency list itself is null.
                            FrequencyList(
                                modifier
                                    .heightIn(max = LocalWindowInfo.current.containerSize.height.toDp() * 0.6f),
                                lineItem.frequencies?.indexOf(selectedFrequency) ?: 0,
                                lineItem.frequencies ?: emptyList(),
                            ) { selected ->
                                selectedFrequency = selected
                                // Choosing a frequency returns to the product panel, which then
                                // shows the new frequency text.
                                showFrequencyList = false
                            }
                        } else {
                            // The lambdas passed here are, in order: open the list, subscribe, and
                            // no thanks.
                            ProductSubscriptionContent(
                                lineItem,
                                selectedFrequency,
                                lazyListState,
                                { showFrequencyList = true },
                                {
                                    // With no frequency selected, no id is sent, but the sheet
                                    // still hides.
                                    selectedFrequency?.frequencyId?.let { onSubscribeClick(it) }
                                    hide()
                                },
                                {
                                    hide()
                                },
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Builds a header row with a check icon, the "added to cart" title, which takes the remaining
 * width and is cut to one line, and a close icon that calls onDismiss.
 */
@Composable
private fun OrderAsHeader(onDismiss: () -> Unit) {
    // Both icons carry spacingXs of inner padding. Taking that amount off the row padding puts
    // each drawn glyph spacingLg from the sheet edge.
    val startPadding = MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs
    Row(
        modifier =
            Modifier
                .consumeTouchEvents()
                .fillMaxWidth()
                .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16)
                .padding(
                    start = startPadding,
                    top = MelvovanTheme.measures.spacingSm,
                    end = startPadding,
                    bottom = MelvovanTheme.measures.spacingSm,
                ),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing3xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_check_c),
            contentDescription = "startRes",
            modifier =
                Modifier
                    .size(MelvovanTheme.measures.spacing3xl)
                    .padding(MelvovanTheme.measures.spacingXs)
                    .melvovanId("OrderAsStartIcon"),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial),
        )
        CartText(
            text = stringResource(R.string.ids_added_to_cart),
            modifier =
                Modifier
                    .weight(1f)
                    .melvovanId("titleView"),
            color = MelvovanTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MelvovanTheme.typography.titleH4,
        )
        // Clip and the click handler come before the inner padding. The tap area and its clip
        // therefore cover the full spacing3xl square, not just the glyph.
        Image(
            painter = painterResource(R.drawable.ic_icl_close),
            contentDescription = "close",
            modifier =
                Modifier
                    .size(MelvovanTheme.measures.spacing3xl)
                    .clip(roundedCorners4)
                    .singleClickable {
                        onDismiss()
                    }.padding(MelvovanTheme.measures.spacingXs)
                    .melvovanId("OrderAsEndIcon"),
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
        )
    }
}

/**
 * Builds the product panel: a scrolling area holding the product, a pitch text, optional education
 * messages and the frequency field, with the two buttons underneath.
 */
@Composable
private fun ProductSubscriptionContent(
    lineItem: LineItemViewState,
    frequency: Frequency?,
    lazyListState: LazyListState,
    onFrequencyClick: () -> Unit,
    onSubscribe: () -> Unit,
    onNoThanks: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth(),
    ) {
        // A weight with fill = false lets the list shrink to its content when short. When the
        // content is tall, the list only takes the space left after the buttons, so the buttons
        // stay visible.
        CheckoutLazyColumn(
            modifier = Modifier.weight(1f, fill = false),
            state = lazyListState,
            values = PaddingValues(bottom = 8.dp),
        ) {
            // All of the panel's content sits in this one keyed item, so the list scrolls it as a
            // single block.
            item(key = "product_info") {
                Column {
                    ProductInfoRow(lineItem)
                    CartDivider(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
                    // Only an exact true picks the first string. A null or false value picks the
                    // second one.
                    ICLText(
                        text =
                            stringResource(
                                if (lineItem.isAutoshipNewCustomer ==
                                    true
                                ) {
                                    R.string.ids_txt_subscribe_now_and_enjoy
                                } else {
                                    R.string.ids_txt_subscribe_now_and_enjoy2
                                },
                            ),
                        modifier =
                            Modifier
                                .padding(horizontal = 20.dp)
                                .padding(top = 16.dp, bottom = 4.dp),
                        color = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.bodyDefault,
                    )
                    // Education rows appear only for new autoship customers, and only when the
                    // message list is not null.
                    if (lineItem.isAutoshipNewCustomer ==
                        true
                    ) {
                        lineItem.newCustomerEducationMessage?.forEach { message ->
                            EducationMessageRow(
                                message.title.orEmpty(),
                                message.message.orEmpty(),
                                message.subMessages,
                            )
                        }
                    }
                    // The field shows the chosen frequency's text, or an empty string when nothing
                    // is chosen.
                    FrequencyDropdownField(frequency?.frequencyText.orEmpty(), onFrequencyClick)
                }
            }
        }
        // The positive slot holds "no thanks" and the negative slot holds subscribe. Each label is
        // paired with its matching callback.
        ICLButtonRowGroup(
            modifier =
                Modifier
                    .padding(
                        horizontal = 20.dp,
                        vertical = 24.dp,
                    ),
            positive = stringResource(R.string.ids_as_no_thanks),
            negative = stringResource(R.string.ids_app_btn_pdp_subscribe),
            onPositiveClick = onNoThanks,
            onNegativeClick = onSubscribe,
        )
    }
}

/**
 * The opt-in is needed because GlideImage is marked as an experimental Glide Compose API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ProductInfoRow(lineItem: LineItemViewState) {
    // The row uses a 20 dp outer margin, then a rounded shaded background, then 12 dp of inner
    // padding, in that order.
    Row(
        modifier =
            Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(ICLTokens.colors.buttonColorBgDisabled, roundedCorners8)
                .padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        GlideImage(
            model = lineItem.frontImg,
            contentDescription = null,
            modifier = Modifier.size(72.dp).clip(roundedCorners4),
        )
        // The brand and product names are joined with a comma and limited to three lines.
        CartText(
            text = "${lineItem.brandName}, ${lineItem.prodName}",
            modifier =
                Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
            color = ICLTokens.colors.colorTextPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = ICLTokens.typography.bodyDefault,
        )
    }
}

/**
 * Shows a read-only text field for the frequency. A transparent box covers the field so that a tap
 * anywhere on it calls onClick.
 */
@Composable
private fun FrequencyDropdownField(
    frequencyText: String,
    onClick: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Typing is disabled and onValueChange ignores input. The text only changes when the
        // caller passes a new frequencyText.
        CheckoutFormTextField(
            modifier =
                Modifier
                    .fillMaxWidth(),
            value = frequencyText,
            label = stringResource(R.string.ids_lbl_deliver_every),
            onValueChange = {},
            readOnly = true,
            suffix = {
            },
        )
        // This box comes after the field in the Box, so it is drawn on top. Because of
        // matchParentSize, it catches taps across the whole field area.
        Box(
            modifier =
                Modifier
                    .matchParentSize()
                    .consumeTouchEvents(onTap = {
                        onClick()
                    }).melvovanId("tiFrequency"),
        )
    }
}

/**
 * Shows a check icon followed by the bold title and message. Any sub-messages go below in a shaded
 * box, indented 48 dp from the start.
 */
@Composable
private fun EducationMessageRow(
    title: String,
    message: String,
    subMessages: List<String>?,
) {
    Row(
        modifier =
            Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(R.drawable.done),
            contentDescription = "done",
            modifier = Modifier.size(20.dp),
        )
        // Title and message are inserted as raw text into an HTML span, so any markup they contain
        // is passed on to AnnotatedHtmlText.
        AnnotatedHtmlText(
            modifier =
                Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
                    .melvovanId("education_message"),
            text = "<span><b>$title</b> - $message</span>",
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault,
        )
    }
    // The shaded box is left out when the sub-message list is null or empty.
    if (!subMessages.isNullOrEmpty()) {
        Column(
            modifier =
                Modifier
                    .padding(top = 8.dp)
                    .padding(
                        start = 48.dp,
                        end = 20.dp,
                    ).fillMaxWidth()
                    .background(ICLTokens.colors.buttonColorBgDisabled, roundedCorners8)
                    .padding(12.dp),
        ) {
            // Paragraph tags become spans, so the text is laid out as inline runs. Only the first
            // entry has no top gap; each later one sits 8 dp below the previous.
            subMessages.forEachIndexed { index, subMessage ->
                AnnotatedHtmlText(
                    modifier =
                        Modifier
                            .padding(top = if (index == 0) 0.dp else 8.dp)
                            .melvovanId("education_sub_message"),
                    text =
                        subMessage
                            .replace("<p>", "<span>")
                            .replace("</p>", "</span>"),
                    color = ICLTokens.colors.colorTextPrimary,
                )
            }
        }
    }
}

/**
 * The icon is 40 dp with 8 dp padding on each side, which leaves a 24 dp glyph tinted in the
 * primary text colour.
 */
internal val waterfallSubscribeDropDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.icon_dropdown),
        contentDescription = "drop down",
        modifier = Modifier
            .size(40.dp)
            .padding(8.dp),
        tint = com.melvovan.android.compose.ui.theme.ICLTokens.colors.colorTextPrimary
    )
}
