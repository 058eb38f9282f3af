/*
 * Renders the cart's shipping-estimate card: a destination line with a change action, an optional
 * total weight, a link to country shipping info, an optional destination warning, and then the
 * carrier methods as selectable cards. Each user action leaves the card as a CartIntent sent
 * through the ActionHandler. The four method-selection paths also log a cart_change_shipping
 * analytics event with the same bundle shape. The list is folded or unfolded through
 * CartEffects.isCarrierListExpanded, which this code both reads and flips, so its value outlives a
 * single call. With no shipping methods the card stops after the warning block.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import android.os.Bundle
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import coil.imageLoader
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.android.compose.ui.common.buildSpannable
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.consumeTouchEvents
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.model.CartItemState
import com.melvovan.mobile.prepay.carticl.ksa.model.covert
import com.melvovan.mobile.prepay.carticl.view.destination.CarrierListFragment
import com.melvovan.mobile.prepay.carticl.ui.views.CarrierMethodInfoDialog
import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import com.melvovan.mobile.prepay.compose.common.CartText
import timber.log.Timber

/**
 * Draws everything from cartItemState: shippingRegionalInfo supplies the destination, warning and
 * selected method, and shippingMethodList supplies the cards. weight is a raw string handed to the
 * lbs/kg formatter. onScrollToEstimateSection is called only when the user collapses an expanded
 * list, and only after the flag has been flipped.
 */
@Composable
fun CartShippingEstimatesCard(
    modifier: Modifier,
    cartItemState: CartItemState.Estimates,
    weight: String?,
    handler: ActionHandler,
    onScrollToEstimateSection: () -> Unit
) {
    // Read once and shared by the destination text, the warning block, every analytics bundle and
    // the drawer intent, so all of them describe the same destination.
    val shippingRegionalInfo = cartItemState.shippingRegionalInfo
    // A null list becomes empty here. The later isNullOrEmpty check is therefore the one place
    // that handles "no methods", and showExpandBtn sees a size of zero and stays false.
    val shippingMethodList = cartItemState.shippingMethodList ?: ArrayList()
    // The expand control appears only for four or more methods. Example: with 3 methods all three
    // are listed and no control is drawn; with 5 methods the folded state draws 2 cards and the
    // unfolded state draws all 5.
    val showExpandBtn = shippingMethodList.size > 3
    // Collapsed list shows only the first two methods
    val displayShippingMethodList =
        if (showExpandBtn && !CartEffects.isCarrierListExpanded) shippingMethodList.take(2) else shippingMethodList
    // Captured here because the click lambdas below run outside composition, where LocalContext
    // can't be read. They use it for the FragmentActivity cast, openUrl, and the weight formatter
    // above.
    val context = LocalContext.current

    Column(modifier = modifier) {
        CartText(
            text = stringResource(R.string.ids_lbl_get_shipping_estimates),
            modifier = Modifier.melvovanId("tvTitle"),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.titleH4
        )

        // The destination text takes all spare width through weight(1f), so the Change action
        // stays at the end even when the destination wraps onto several lines.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .melvovanId("llDestinationContainer"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The label is in the plain style and the destination follows in bold 16sp. The
            // separating space is appended inside the bold span, so the two parts never run
            // together.
            val text = buildAnnotatedString {
                append(stringResource(R.string.ids_cart_ship_to))
                withStyle(
                    SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
                ) {
                    append(" " + shippingRegionalInfo.getEstimatedShippingInfo())
                }
            }
            CartText(
                text = text,
                modifier = Modifier.weight(1f),
                color = ICLTokens.colors.colorTextPrimary,
                style = TextStyle(fontSize = 16.sp)
            )

            CartText(
                text = stringResource(R.string.ids_btn_change),
                modifier = Modifier
                    .clickable {
                        // Only reports the intent; what happens on change is left to the handler.
                        handler.dispatch(CartIntent.ChangeDestination)
                    }
                    .melvovanId("tvActionChange"),
                style = TextStyle(
                    color = ICLTokens.colors.colorTextLink,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 24.sp,
                )
            )
        }

        // formatLbsAndKg works on the raw weight string. A null or blank result hides the whole
        // weight line, so no empty "Total weight:" label is shown.
        val weightDisplay = Utils.formatLbsAndKg(context, weight)
        if (weightDisplay.isNullOrBlank().not()) {
            CartText(
                text = "${stringResource(R.string.ids_lbl_total_weight_colon)} $weightDisplay",
                modifier = Modifier
                    .padding(top = 4.dp)
                    .melvovanId("select_destination_weight"),
                style = TextStyle(
                    color = ICLTokens.colors.colorTextSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp,
                )
            )
        }

        // shippingMessage decides whether the warning row exists at all. needUpdateDestination
        // only decides whether a tappable update link is appended after that message.
        val warningMessage = shippingRegionalInfo.shippingMessage
        val needUpdateShipping = shippingRegionalInfo.needUpdateDestination()

        // buildSpannable returns the annotated text and the inline-content map behind its trailing
        // car icon. The pair is destructured and passed together to CartText, which draws the icon
        // from that map, with 4dp given as the spacing argument.
        val (tipsText, tipsInlineContent) = buildSpannable(
            stringResource(R.string.ids_shipping_info_entry),
            SpanImages(
                endImageColor = ICLTokens.colors.colorTextLink,
                endImageSize = 20.sp,
                endImageIcon = R.drawable.cart_dest_car
            ),
            4.dp
        )

        CartText(
            text = tipsText,
            modifier = Modifier
                .padding(top = 12.dp)
                .clickable {
                    // A tap anywhere on the line, icon included, asks for the country description.
                    // Nothing in this card changes as a result.
                    handler.dispatch(CartIntent.FetchCountryDescription)
                },
            inlineContent = tipsInlineContent,
            style = ICLTokens.typography.bodyTiny.withoutLineHeight()
                .copy(color = colorResource(id = R.color.ColorTextLink))
        )

        // A null or blank message skips the row entirely, so needUpdateShipping on its own never
        // produces an update link.
        if (!warningMessage.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {

                // This id only has to match between appendInlineContent and this map. It names the
                // 20sp warning-icon slot, centred on the text line.
                val inlineId = "imageId"
                val inlineContent = mapOf(
                    inlineId to InlineTextContent(
                        Placeholder(
                            width = 20.sp,
                            height = 20.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) { AsyncImage(model = R.drawable.ic_icl_warning, contentDescription = null) },
                )

                // Tag of the string annotation that marks the update link. The tap handler
                // searches for this same tag, so both uses must stay equal. The annotation value
                // is empty because only its presence is checked.
                val matchStr = "UPDATE"
                val text = buildAnnotatedString {
                    // The icon placeholder takes the first character position, so a tap on the
                    // icon resolves to an offset with no UPDATE annotation and is ignored.
                    appendInlineContent(inlineId)
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.BoxColorTextStrongWarning)
                        )
                    ) {
                        append(warningMessage)
                    }
                    // Only the link span sits between pushStringAnnotation and pop, so only taps
                    // on the update words count; the warning text itself does not react.
                    if (needUpdateShipping) {
                        pushStringAnnotation(matchStr, "")
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(id = R.color.ColorTextLink)
                            )
                        ) {
                            append(" ${stringResource(id = R.string.ids_txt_cn_app_update_confrim)}")
                        }
                        pop()
                    }
                }

                // Holds the latest layout passed to onTextLayout. The tap handler needs it to turn
                // a touch position into a character offset. It stays null until the first layout,
                // and taps before then do nothing.
                val textLayoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }

                CartText(
                    text = text,
                    modifier = Modifier
                        .pointerInput(text, shippingRegionalInfo, handler) {
                            // pointerInput is keyed on text, shippingRegionalInfo and handler, so
                            // the gesture detector restarts with fresh values when any of them
                            // changes. Example: a tap on character 42 inside the appended link
                            // finds the UPDATE annotation over the range 42..42 and opens the
                            // country and post-code drawer with the current regional info. A tap
                            // on the message text, or any tap when needUpdateShipping was false,
                            // finds nothing.
                            detectTapGestures { offset ->
                                textLayoutResultState.value?.let { layoutResult ->
                                    val charOffset = layoutResult.getOffsetForPosition(offset)
                                    text.getStringAnnotations(
                                        matchStr,
                                        charOffset,
                                        charOffset
                                    ).firstOrNull()?.let {
                                        handler.dispatch(
                                            CartIntent.OpenCountryAndPostCodeDrawer(
                                                shippingRegionalInfo
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        .align(Alignment.CenterVertically),
                    inlineContent = inlineContent,
                    onTextLayout = { textLayoutResultState.value = it },
                    style = ICLTokens.typography.bodyTiny,
                )
            }
        }

        // Everything below concerns shipping methods. With none, the composable returns here, so
        // the method row, the cards and both expand controls are never composed.
        if (shippingMethodList.isNullOrEmpty()) {
            return
        }

        // May be null; the method row then shows its label followed by an empty bold name.
        val selectedMethod = shippingRegionalInfo.selectedShippingMethod

        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label and colon are plain and the method name is bold. maxLines 1 with ellipsis
            // keeps the chevron on the same line however long the name is.
            val methodNameStr = buildAnnotatedString {
                append(stringResource(R.string.ids_cart_shipping_method) + ": ")
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(selectedMethod?.displayName ?: "")
                }
            }
            CartText(
                text = methodNameStr,
                modifier = Modifier
                    .weight(1f)
                    .melvovanId("shipping_method_txt_tv"),
                color = ICLTokens.colors.colorTextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ICLTokens.typography.bodyDefault
            )

            // The chevron opens the full carrier list as a fragment. This needs a FragmentActivity
            // context; in any other host the tap does nothing.
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .clickable(
                        onClick = {
                            val activity = context as? FragmentActivity
                            if (activity != null) {
                                val fragmentManager = activity.supportFragmentManager
                                // newInstance returns a nullable fragment. Each following step
                                // uses a safe call, so a null fragment gets no data or callback
                                // and is never shown.
                                val fragment: CarrierListFragment? = CarrierListFragment.newInstance(
                                    Bundle().also {
                                        // The preselected id comes from the first method whose
                                        // isSelected is true, not from selectedShippingMethod;
                                        // these are separate sources. With no selected method the
                                        // key holds null.
                                        it.putString("selected", shippingMethodList.firstOrNull { it.isSelected == true }?.serviceId)
                                    }
                                )
                                // Methods whose covert() returns null are dropped, so the fragment
                                // can list fewer carriers than the card does.
                                fragment?.setData(shippingMethodList.mapNotNull { method ->
                                    method.covert()?.let { ShippingMethodWrapper(it) }
                                })
                                // Runs when the user picks a carrier in the fragment. The
                                // serviceId becomes a SetShippingMethod intent, and serviceName is
                                // logged as the tier, the same event the inline cards send.
                                fragment?.callback = { serviceId: String, serviceName: String ->
                                    handler.dispatch(CartIntent.SetShippingMethod(id = serviceId))
                                    AnalyticsUtil.getInstance().logEvent(
                                        AnalyticsEvent.Builder().asName("cart_change_shipping")
                                            .withBundle(Bundle().also {
                                                // Every selection path builds this same bundle:
                                                // destination country, chosen tier name,
                                                // interaction_type fixed to "tier", and the account
                                                // country from MelvoVanAccountManager.
                                                it.putString("shipping_destination", shippingRegionalInfo.countryCode)
                                                it.putString("shipping_tier", serviceName)
                                                it.putString("interaction_type", "tier")
                                                it.putString("ccl_country", MelvoVanAccountManager.getCountryCode())

                                            }).build()
                                    )
                                }
                                // Shown under the tag "carrierList" in the activity's fragment
                                // manager.
                                fragment?.show(fragmentManager, "carrierList")
                            }
                        }
                    )
                    .padding(2.dp)
                    .melvovanId("methodSelect")
            )
        }

        // animateContentSize animates the height change when the list switches between two methods
        // and all of them. The Box also lets the fade overlay be stacked over the bottom of the
        // column.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .animateContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .melvovanId("shipping_method_list"),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Iterates the possibly shortened list. When folded, a selected method in third
                // place or later gets no card, though its name still appears in the method row
                // above.
                displayShippingMethodList.forEach { shippingMethod ->
                    val borderWidth = if (shippingMethod.isSelected == true) 3.dp else 1.dp
                    val borderColor = if (shippingMethod.isSelected == true) {
                        ICLTokens.colors.colorTextEmphasisTrial
                    } else {
                        ICLTokens.colors.colorBorder
                    }
                    // The modifier order matters. clip comes before clickable so the ripple is cut
                    // to the 8dp corners, and padding comes after clickable so the touch area
                    // includes the inner spacing.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(roundedCorners8)
                            .border(
                                width = borderWidth,
                                color = borderColor,
                                shape = roundedCorners8
                            )
                            .clickable {
                                // Sends the serviceId, or an empty string when it is null. The tap
                                // fires even on the already-selected method and logs an analytics
                                // event each time.
                                handler.dispatch(
                                    CartIntent.SetShippingMethod(
                                        id = shippingMethod.serviceId ?: ""
                                    )
                                )
                                AnalyticsUtil.getInstance().logEvent(
                                    AnalyticsEvent.Builder().asName("cart_change_shipping")
                                        .withBundle(Bundle().also {
                                            it.putString("shipping_destination", shippingRegionalInfo.countryCode)
                                            it.putString("shipping_tier", shippingMethod.serviceName)
                                            it.putString("interaction_type", "tier")
                                            it.putString("ccl_country", MelvoVanAccountManager.getCountryCode())

                                        }).build()
                                )
                            }
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // errorMessage() is computed for every card but shown only on the selected
                        // one, so an unselected method with an error looks like any other card.
                        val errorMsg = shippingMethod.errorMessage()
                        if (shippingMethod.isSelected == true && !errorMsg.isNullOrBlank()) {
                            // Error Msg Container
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .melvovanId("error_msg_container"),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_lined_error),
                                    contentDescription = "",
                                    modifier = Modifier.melvovanId("error_msg_icon"),
                                    colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextErrorDiscount)
                                )
                                Column {
                                    CartText(
                                        text = errorMsg,
                                        modifier = Modifier.melvovanId("error_msg_title_tv"),
                                        color = ICLTokens.colors.colorTextErrorDiscount,
                                        style = ICLTokens.typography.bodyTiny
                                    )

                                    // Each reason gets its own row with a 4dp round dot, offset
                                    // 6dp down to sit beside the first text line. A null notes
                                    // object or a null reasons list leaves only the error title.
                                    shippingMethod.unavailNotes?.reasons?.forEach { reason ->
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                                            verticalAlignment = Alignment.Top
                                        ) {

                                            Box(
                                                modifier = Modifier
                                                    .padding(top = 6.dp)
                                                    .size(4.dp)
                                                    .background(
                                                        ICLTokens.colors.colorTextPrimary,
                                                        CircleShape
                                                    )
                                                    .melvovanId("dot_iv")
                                            )
                                            CartText(
                                                text = reason,
                                                modifier = Modifier.melvovanId("content_tv"),
                                                color = ICLTokens.colors.colorTextErrorDiscount,
                                                style = ICLTokens.typography.bodyTiny
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top
                        ) {

                            // Only an explicit true hides the logo; null shows it. A null imageUrl
                            // becomes an empty model rather than removing the image, so the 32dp
                            // slot still takes space.
                            if (shippingMethod.hideServiceLogo != true) {
                                // Logs the logo URL on every composition of each card.
                                Timber.i("Svg-ShippingMethod imageUrl: ${shippingMethod.imageUrl}")
                                // Uses the app's own image loader when AppImageLoader returns one,
                                // and otherwise falls back to Coil's default loader for this
                                // context.
                                AsyncImage(
                                    model = shippingMethod.imageUrl ?: "",
                                    contentDescription = "",
                                    imageLoader = AppImageLoader.get(LocalContext.current) ?: LocalContext.current.imageLoader,
                                    modifier = Modifier
                                        .size(32.dp)
                                        .melvovanId("methodIcon")
                                )
                            }

                            Column(
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                            ) {
                                // countryEddMsg() supplies the delivery-date text used by the
                                // middle branch below.
                                var dateStr = shippingMethod.countryEddMsg()
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The order of branches matters. availableStatus 2 wins even
                                    // when a date exists; otherwise a non-blank date is shown;
                                    // only when both fail is the generic "date unavailable" text
                                    // used. Example: status 2 with a date gives the unavailable
                                    // text, and status 1 with a blank date gives the
                                    // date-unavailable text.
                                    val estimateTextMsg = when {
                                        shippingMethod.availableStatus == 2 -> {
                                            stringResource(R.string.ids_cart_carrier_unavailable)
                                        }

                                        !dateStr.isNullOrBlank() -> {
                                            dateStr
                                        }

                                        else -> {
                                            stringResource(R.string.ids_cart_carrier_est_date_unavailable)
                                        }
                                    }

                                    CartText(
                                        text = estimateTextMsg,
                                        modifier = Modifier
                                            .weight(1f)
                                            .melvovanId("estimate_date_text"),
                                        color = ICLTokens.colors.colorTextPrimary,
                                        style = ICLTokens.typography.exceptionCtaSmall
                                    )

                                    // Opens a carrier detail dialog. The CircleShape clip keeps
                                    // the ripple round on the icon.
                                    Image(
                                        painter = painterResource(R.drawable.ic_icl_info),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .clip(CircleShape)
                                            .clickable(
                                                onClick = {
                                                    val activity = context as? FragmentActivity
                                                    if (activity != null) {
                                                        // The dialog is created through DialogFactory with a
                                                        // null second argument and then given the method. If
                                                        // covert() returns null, the method is left unset
                                                        // before showing.
                                                        val dlg =
                                                            DialogFactory.getDialog(
                                                                CarrierMethodInfoDialog::class.java,
                                                                null
                                                            )
                                                        shippingMethod.covert()?.let { dlg.method = ShippingMethodWrapper(it) }
                                                        // showForceDialog takes the activity, which is why
                                                        // this path shares the FragmentActivity guard used
                                                        // by the chevron.
                                                        DialogUtil.showForceDialog(
                                                            activity,
                                                            dlg
                                                        )
                                                    }
                                                }
                                            )
                                            .melvovanId("shipping_method_info_iv"),
                                        colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextSecondary)
                                    )
                                }

                                // FlowRow lets cost, original total and carrier name wrap onto a
                                // new line on narrow widths instead of being clipped. Each item is
                                // centred vertically within its line.
                                FlowRow(
                                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                                    verticalArrangement = Arrangement.spacedBy(4.dp)
                                ) {
                                    // displayShippingCost() is called twice, once for the check
                                    // and once for the text. A null or blank cost leaves no slot
                                    // at all.
                                    if (!shippingMethod.displayShippingCost().isNullOrBlank()) {
                                        CartText(
                                            text = shippingMethod.displayShippingCost().orEmpty(),
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .melvovanId("shipping_cost_text"),
                                            color = ICLTokens.colors.colorTextPrimary,
                                            style = ICLTokens.typography.exceptionCtaSmall
                                        )
                                    }
                                    // Shown after the cost in the smaller body style, and only
                                    // when non-blank.
                                    val originalShippingTotal = shippingMethod.originalShippingTotal
                                    if (!originalShippingTotal.isNullOrBlank()) {
                                        CartText(
                                            text = originalShippingTotal,
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .melvovanId("original_shipping_cost_text"),
                                            color = ICLTokens.colors.colorTextPrimary,
                                            style = ICLTokens.typography.bodyTiny
                                        )
                                    }
                                    // The carrier name is always composed, whatever the other
                                    // fields hold.
                                    CartText(
                                        text = shippingMethod.name(),
                                        modifier = Modifier
                                            .align(Alignment.CenterVertically)
                                            .melvovanId("shipping_brand_text"),
                                        color = ICLTokens.colors.colorTextPrimary,
                                        style = ICLTokens.typography.bodyTiny
                                    )
                                }

                                // Free-shipping label with a promotion icon, drawn only when the
                                // name is non-blank.
                                val shippingFreeDisplayName = shippingMethod.shippingFreeDisplayName
                                if (!shippingFreeDisplayName.isNullOrBlank()) {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        Image(
                                            painter = painterResource(R.drawable.ic_promotion),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .melvovanId("carrier_promotion_icon_iv")
                                        )
                                        CartText(
                                            text = shippingFreeDisplayName,
                                            modifier = Modifier
                                                .melvovanId("free_shipping_label_tv"),
                                            color = ICLTokens.colors.colorTextEmphasisTrial,
                                            style = ICLTokens.typography.exceptionCtaTiny
                                        )
                                    }
                                }

                                // Shown only for an explicit true. The label is pushed 4dp down
                                // with a 16sp line height, so its middle (4 + 16/2 = 12) lines up
                                // with the middle of the 24dp round icon.
                                if (shippingMethod.isClimateControl == true) {

                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        Image(
                                            painter = painterResource(R.drawable.ic_vector_cold_snow),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(24.dp)
                                                .clip(CircleShape)
                                                .background(
                                                    colorResource(id = R.color.ContainerColorBgBlue),
                                                    CircleShape
                                                )
                                                .padding(4.dp)
                                                .melvovanId("climate_control_icon_iv"),
                                            colorFilter = ColorFilter.tint(colorResource(id = R.color.ColorTextLink))
                                        )

                                        CartText(
                                            text = stringResource(R.string.ids_climate_controlled),
                                            modifier = Modifier
                                                .padding(top = 4.dp)
                                                .melvovanId("climate_control_tv"),
                                            color = ICLTokens.colors.colorTextPrimary,
                                            style = ICLTokens.typography.exceptionCtaTiny.copy(
                                                lineHeight = 16.sp
                                            )
                                        )
                                    }
                                }

                                // Duty-and-tax text comes first, then each shipping rule. All are
                                // rendered as HTML with the same link handling.
                                val rules = shippingMethod.shippingRules
                                val dutyAndTaxDesc =
                                    shippingMethod.shippingDutyAndTax?.getDutyAndTaxDesc()
                                if (!dutyAndTaxDesc.isNullOrBlank()) {
                                    // A link target of "-1" is not a URL: it selects this method
                                    // exactly like tapping the card, analytics event included. Any
                                    // other target is opened with openUrl.
                                    ICLHtmlText(
                                        text = dutyAndTaxDesc,
                                        style = ICLTokens.typography.bodyTiny
                                            .copy(ICLTokens.colors.colorTextPrimary),
                                        onLinkClick = {
                                            if (it == "-1") {
                                                handler.dispatch(
                                                    CartIntent.SetShippingMethod(
                                                        id = shippingMethod.serviceId ?: ""
                                                    )
                                                )
                                                AnalyticsUtil.getInstance().logEvent(
                                                    AnalyticsEvent.Builder()
                                                        .asName("cart_change_shipping")
                                                        .withBundle(Bundle().also {
                                                            it.putString(
                                                                "shipping_destination",
                                                                shippingRegionalInfo.countryCode
                                                            )
                                                            it.putString(
                                                                "shipping_tier",
                                                                shippingMethod.serviceName
                                                            )
                                                            it.putString("interaction_type", "tier")
                                                            it.putString(
                                                                "ccl_country",
                                                                MelvoVanAccountManager.getCountryCode()
                                                            )
                                                        }).build()
                                                )
                                            } else {
                                                context.openUrl(it)
                                            }
                                        }
                                    )
                                }
                                // Each rule string is its own HTML block. Its link handler repeats
                                // the duty-and-tax one, so the two stay consistent only if both
                                // are edited together.
                                rules?.forEach { text ->
                                    ICLHtmlText(
                                        text = text,
                                        style = ICLTokens.typography.bodyTiny
                                            .copy(ICLTokens.colors.colorTextPrimary),
                                        onLinkClick = {
                                            if (it == "-1") {
                                                handler.dispatch(
                                                    CartIntent.SetShippingMethod(
                                                        id = shippingMethod.serviceId ?: ""
                                                    )
                                                )
                                                AnalyticsUtil.getInstance().logEvent(
                                                    AnalyticsEvent.Builder()
                                                        .asName("cart_change_shipping")
                                                        .withBundle(Bundle().also {
                                                            it.putString(
                                                                "shipping_destination",
                                                                shippingRegionalInfo.countryCode
                                                            )
                                                            it.putString(
                                                                "shipping_tier",
                                                                shippingMethod.serviceName
                                                            )
                                                            it.putString("interaction_type", "tier")
                                                            it.putString(
                                                                "ccl_country",
                                                                MelvoVanAccountManager.getCountryCode()
                                                            )
                                                        }).build()
                                                )
                                            } else {
                                                context.openUrl(it)
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The fade overlay exists only in the folded state with more than three methods.
            // Aligned to the Box's bottom, it covers the lower part of the last visible card.
            if (showExpandBtn && CartEffects.isCarrierListExpanded.not()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .consumeTouchEvents(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // An 80dp mask image fades the cut-off card. The 10dp white strip drawn after
                    // it covers the bottom edge, so the fade ends in solid background.
                    Image(
                        painter = painterResource(id = R.drawable.ic_mask),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .fillMaxWidth()
                            .height(80.dp)
                    )

                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .fillMaxWidth()
                            .height(10.dp)
                            .background(
                                color = ICLTokens.colors.colorBgWhite
                            )
                    )

                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 4.dp)
                            .clickable {
                                // Flipping the shared flag is what changes
                                // displayShippingMethodList on the next composition. Nothing else
                                // in this card stores the expanded state.
                                CartEffects.isCarrierListExpanded =
                                    !CartEffects.isCarrierListExpanded
                            },
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CartText(
                            text = stringResource(id = R.string.ids_lbl_show_more),
                            color = ICLTokens.colors.colorTextLink,
                            style = ICLTokens.typography.bodySmall
                        )

                        Image(
                            painter = painterResource(id = R.drawable.ic_melvovan_chevron_down),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp).padding(2.dp),
                            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextSecondary)
                        )
                    }
                }
            }
        }

        // The show-less control sits after the Box, below the full list, because no overlay is
        // drawn in the unfolded state.
        if (showExpandBtn && CartEffects.isCarrierListExpanded) {
            Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .clickable {
                            // The flag is flipped before onScrollToEstimateSection runs, so the
                            // caller scrolls while the list is already set to fold. The show-more
                            // path makes no scroll call.
                            CartEffects.isCarrierListExpanded =
                                !CartEffects.isCarrierListExpanded
                            onScrollToEstimateSection.invoke()
                        },
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CartText(
                        text = stringResource(id = R.string.ids_lbl_show_less),
                        color = ICLTokens.colors.colorTextLink,
                        style = ICLTokens.typography.bodySmall
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_melvovan_chevron_up),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp).padding(2.dp),
                        colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextSecondary)
                    )
                }
            }
        }
    }
}
