/*
 * Renders the product page's purchase area: two selectable option cards (auto-ship-and-save and
 * one-time purchase) and a delivery and destination bar. All data comes from localPdpUiState.
 * Selection changes go out as BuyBoxAction.SwitchBuyBox intents through LocalActionStore, and the
 * new buying mode comes back through that same state. BuyingOptionsScreen is the entry point: it
 * filters out stock-less and no-auto-ship modes, then hands off to GroupBuyBoxStyle.
 * GroupBuyBoxStyle keeps a local selection and a user-operation flag, and lays out one card per
 * mode with an embedded Android view between them. Each card shows expanded content when it is
 * selected and collapsed content otherwise.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.bizcommon.component.CheckoutUIComponent
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.databinding.LayoutBuyBoxAsPlaceholderBinding
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.pdp.compose.localPdpContextStore
import com.melvovan.mobile.product.pdp.compose.localPdpUiState
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpBuyBoxIntent
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse

import org.koin.core.context.GlobalContext

@Composable
fun BuyingOptionsScreen(buyBoxAsPlaceholderBinding: LayoutBuyBoxAsPlaceholderBinding) {
    // A null buying mode renders nothing, and the let block below is skipped entirely.
    val buyingMode = localPdpUiState.current.buyBoxUiState.buyingMode
    buyingMode?.let { mode ->
        if (mode == BuyingMode.OUT_OF_STOCK) return

        val pdpStore = localPdpContextStore.current
        val context = LocalContext.current
        // The Unit key makes the style update fire once while this call stays in composition;
        // later mode changes do not dispatch it again.
        LaunchedEffect(Unit) {
            pdpStore?.dispatchEvent(PdpBuyBoxIntent.UpdateBuyButtonStyle(context))
        }
        // For NO_AUTO_SHIP_AND_SAVE only the style update above happens, and no option cards are
        // drawn.
        if (mode != BuyingMode.NO_AUTO_SHIP_AND_SAVE) {
            GroupBuyBoxStyle(buyBoxAsPlaceholderBinding)
        }
    }
}

@Composable
private fun DefaultSwitchToANS() {
    val uiState: BuyBoxUiState = localPdpUiState.current.buyBoxUiState
    // This store is LocalActionStore, which takes BuyBoxAction intents, not the
    // localPdpContextStore used elsewhere for Pdp intents.
    val pdpStore = LocalActionStore.current

    val defaultAutoShipOption = uiState.defaultAutoShipOption
    val ansHighlight = uiState.ansHighlight

    // The remembered value equals ansHighlight and is recomputed whenever either key changes.
    val ansDefault = remember(defaultAutoShipOption, ansHighlight) {
        val enabled = ansHighlight
        enabled
    }

    // The intent is sent from the composition body, so every recomposition of this function sends
    // the same SwitchBuyBox again. GroupBuyBoxStyle composes it only until the user picks an
    // option and while stickyASOptionSelected is null.
    if (ansDefault) {
        pdpStore?.sendIntent(BuyBoxAction.SwitchBuyBox(BuyingMode.AUTO_SHIP_AND_SAVE))
    } else {
        pdpStore?.sendIntent(BuyBoxAction.SwitchBuyBox(BuyingMode.ONE_TIME_PURCHASE))
    }
}

@Composable
fun PdpDestinationBar(state: PdpUiState) {
    // isExpressDelivery is tri-state here. Null shows no badge, true shows the green express badge
    // and false shows the gray global badge.
    val isExpressDelivery = state.product?.isExpressDelivery
    val otpEstimatedDelivery = state.buyBoxUiState.otpEstimatedDelivery?.estimatedDelivery
    Column {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            isExpressDelivery?.let { isExpress ->
                val textColor = if (isExpress) colorResource(R.color.Green700) else
                    colorResource(R.color.Gray1400)
                val backgroundColor = if (isExpress) colorResource(R.color.Green100) else
                    colorResource(R.color.Gray400)
                val premiumText = if (isExpress) stringResource(R.string.ids_lbl_express) else
                    stringResource(R.string.ids_lbl_app_global)
                val logoRes = if (isExpress) R.drawable.ic_melvovan_expedited_shipping else
                    R.drawable.icon_global_delivery

                val mod = Modifier
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 4.dp)

                Row(modifier = mod, verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(logoRes), contentDescription = "Delivery Icon",
                        modifier = Modifier.size(16.dp),
                        tint = textColor
                    )
                    ICLText(
                        text = premiumText,
                        style = TextStyle(
                            color = textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        ),
                        modifier = Modifier.padding(start = 2.dp)
                    )
                }
            }
            // The checkout destination panel is fetched from Koin's global container. Koin's get
            // throws if no CheckoutUIComponent is registered, and the panel is only shown once an
            // estimated delivery text exists.
            if (otpEstimatedDelivery.isNotNullOrBlank()) {
                GlobalContext.get().get<CheckoutUIComponent>().DestinationPanelPDP(Modifier)
            }
        }
        // These templates hold a "{0}" placeholder that appendTemplateWithBold replaces with a
        // bold value.
        val countDownTemplate =
            stringResource(R.string.ids_lbl_estimate_delivery_with_period)
        val freeDeliveryText = stringResource(R.string.ids_lbl_edd_order_in)
        val countDown = state.buyBoxUiState.otpEstimatedDelivery?.countdown

        // Format the free shipping text with bold amount
        val freeShippingTemplate =
            stringResource(R.string.ids_free_shipping_over_with_period)
        val freeShippingAmount =
            state.eta?.estimatedDeliveryDate?.firstOrNull()?.freeShippingThreshold?.formatted

        // Each of the three segments is added only when its value is non-blank, and a space
        // separates them. For example, with only a delivery estimate and a free-shipping amount of
        // "$49", the result is the estimate sentence, a space, then the free-shipping sentence
        // with "$49" in bold, followed by the tooltip placeholder.
        val destinationStringBuilder = AnnotatedString.Builder().apply {
            if (!otpEstimatedDelivery.isNullOrBlank()) {
                appendTemplateWithBold(
                    template = countDownTemplate,
                    boldValue = otpEstimatedDelivery
                )
                append(" ")
            }
            if (!countDown.isNullOrBlank()) {
                appendTemplateWithBold(
                    template = freeDeliveryText,
                    boldValue = countDown
                )
                append(" ")
            }
            if (!freeShippingAmount.isNullOrBlank()) {
                appendTemplateWithBold(
                    template = freeShippingTemplate,
                    boldValue = freeShippingAmount
                )
                // The tooltip placeholder follows only the free-shipping segment and is resolved
                // by id against the inlineContent map passed to ICLText below.
                appendInlineContent("tooltip")
            }
        }.toAnnotatedString()
        val pdpStore = localPdpContextStore.current
        // Tapping the inline tooltip dispatches the split-order free-shipping tooltip intent to
        // the PDP context store.
        val inlineContent = buildInlineContent {
            pdpStore?.dispatchEvent(PdpInteractionIntent.DisplaySplitOrderFreeShippingTooltip)
        }

        // When all three values are absent the builder is empty and the whole line is skipped,
        // padding included.
        if (destinationStringBuilder.isNotBlank()) {
            ICLText(
                text = destinationStringBuilder,
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp,
                inlineContent = inlineContent,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * Splits the template at its first "{0}" and bolds only the inserted value; for "Arrives {0}." and
 * "Fri" the output is "Arrives " + bold "Fri" + ".". Without "{0}", Kotlin's substringBefore and
 * substringAfter both return the whole template, so it appears on both sides of the value.
 */
private fun AnnotatedString.Builder.appendTemplateWithBold(template: String, boldValue: String) {
    append(template.substringBefore("{0}"))
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(boldValue)
    }
    append(template.substringAfter("{0}"))
}

@Composable
private fun GroupBuyBoxStyle(buyBoxAsPlaceholderBinding: LayoutBuyBoxAsPlaceholderBinding) {
    // The product id keys the reset below, so moving to another product re-enables the default
    // switch.
    val productId = localPdpUiState.current.product?.id
    val pdpActionStore = LocalActionStore.current
    // Records whether the user has picked an option on this product. While it is false,
    // DefaultSwitchToANS keeps being composed.
    val isUserOperation = remember { mutableStateOf(false) } // 记录是否发生了用户操作
    LaunchedEffect(productId) { // 使用 LaunchedEffect 在 key 变化时重置 userOperation 状态
        isUserOperation.value = false
    }

    Column(modifier = Modifier.padding(ICLTokens.dimensions.spacingMd)) {
        val buyingMode = localPdpUiState.current.buyBoxUiState.buyingMode
        val valueLabelType = localPdpUiState.current.subscription?.valueLabelType
        val buyBoxTypeCache = localPdpUiState.current.buyBoxUiState.stickyASOptionSelected


        buyingMode?.let { defaultMode -> // selectOption 类型是自定义的类型
            val context = LocalContext.current
            // The remember call has no key, so the initial mode is kept across recompositions.
            // Only the effect below moves it to a new store mode.
            val selectOption = remember { mutableStateOf(defaultMode) }

            LaunchedEffect(buyingMode) { // 当默认选项变化时更新状态
                selectOption.value = defaultMode
            }

            // 在首次渲染且没有用户操作时设置 DefaultSwitchToANS
            if (!isUserOperation.value && buyBoxTypeCache == null) {
                DefaultSwitchToANS()
            }

            // The local selection is updated first so the cards redraw at once. The intent then
            // carries the same value to the store, and the flag then suppresses
            // DefaultSwitchToANS.
            val onRadioButtonSelect: (BuyingMode) -> Unit = { newState ->
                selectOption.value = newState
                pdpActionStore?.sendIntent(BuyBoxAction.SwitchBuyBox(selectOption.value))
                isUserOperation.value = true // 记录发生了用户操作
            }
            // selectableGroup marks the two cards as one selection group for accessibility
            // services.
            Column(modifier = Modifier.selectableGroup()) {
                // The config flag decides whether the auto-ship card gets the overlaid benefit
                // label or renders plain.
                if (Configs.enableAsBenefitVisibility()) {
                    BenefitLabelRadioButtonOption(
                        label = context.getString(R.string.ids_lbl_subscribe_and_save),
                        mode = BuyingMode.AUTO_SHIP_AND_SAVE,
                        currentState = selectOption.value,
                        valueLabelType = valueLabelType,
                        onSelect = onRadioButtonSelect
                    )
                } else {
                    CreateRadioButtonOption(
                        label = context.getString(R.string.ids_lbl_subscribe_and_save),
                        mode = BuyingMode.AUTO_SHIP_AND_SAVE,
                        currentState = selectOption.value,
                        onSelect = onRadioButtonSelect,
                    )
                }

                // The inflated binding's root view is placed between the two cards. The factory
                // runs once, and the root must not already have a parent, since an Android View
                // can be attached to only one parent.
                AndroidView(
                    factory = { buyBoxAsPlaceholderBinding.root },
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(Modifier.height(ICLTokens.dimensions.spacingMd))
                // The one-time-purchase card is always drawn, with no benefit-label variant.
                CreateRadioButtonOption(
                    label = context.getString(R.string.ids_lbl_one_time_purchase),
                    mode = BuyingMode.ONE_TIME_PURCHASE,
                    currentState = selectOption.value,
                    onSelect = onRadioButtonSelect,
                )
            }
        }
    }
}

@Composable
fun BenefitLabelRadioButtonOption(
    mode: BuyingMode,
    label: String,
    currentState: BuyingMode,
    valueLabelType: Int?,
    onSelect: (BuyingMode) -> Unit,
) {
    // A Box lets the label overlap the card. With any non-null label type, the card is pushed down
    // 12dp and the label sits at the top-start corner over its border.
    Box(modifier = Modifier.fillMaxWidth()) {
        CreateRadioButtonOption(
            Modifier.padding(top = if (valueLabelType != null) 12.dp else 0.dp),
            label = label,
            mode = mode,
            currentState = currentState,
            onSelect = onSelect
        )

        if (valueLabelType != null) {
            StylizedBenefitLabel(Modifier.align(Alignment.TopStart), valueLabelType)
        }
    }
}

@Composable
fun StylizedBenefitLabel(modifier: Modifier, valueLabelType: Int?) {
    // Only types 0 and 1 draw a label. Other values and null draw nothing, even though the caller
    // still applies the 12dp top offset for any non-null type.
    when (valueLabelType) {
        0 -> BenefitLabel(
            modifier = modifier,
            text = stringResource(R.string.ids_lbl_best_deal),
            background = ICLTokens.colors.flagColorBgBestSeller
        )

        1 -> BenefitLabel(
            modifier = modifier,
            text = stringResource(id = R.string.ids_lbl_lower_shipping_threshold),
            background = ICLTokens.colors.flagColorBgNew
        )
    }
}

@Composable
fun BenefitLabel(
    modifier: Modifier = Modifier,
    text: String = "",
    background: Color = ICLTokens.colors.flagColorBgNew
) {
    val textStyle = TextStyle(
        color = ICLTokens.lightColors.colorTextPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    )
    // This local shadows the parameter. The corners are 8dp at top-start and bottom-end and 2dp at
    // the other two, and the padding sits inside the colored background.
    val modifier = modifier
        .background(
            background,
            RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 2.dp,
                bottomEnd = 8.dp,
                bottomStart = 2.dp
            )
        )
        .padding(horizontal = 8.dp, vertical = 2.dp)
    // The label is held to one line and ellipsized so it cannot grow past the card's top edge.
    ICLText(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle,
    )
}


@Composable
private fun CreateRadioButtonOption(
    modifier: Modifier = Modifier,
    mode: BuyingMode,
    label: String,
    currentState: BuyingMode,
    onSelect: (BuyingMode) -> Unit,
) {
    // A card is selected when its mode equals the passed-in current state. Selection thickens the
    // border from 2dp to 3dp and switches it to the primary color.
    val isSelected = mode == currentState
    val borderColor: Color = if (isSelected) iclColors.primary else colorResource(id = R.color.ColorDividerSecondary)
    val borderWidth = if (isSelected) 3.dp else 2.dp
    // Every mode other than AUTO_SHIP_AND_SAVE gets the OTP tag id.
    val tagId = if (mode == BuyingMode.AUTO_SHIP_AND_SAVE) "iCLPDPBuyBoxANS" else "iCLPDPBuyBoxOTP"
    // Modifier order matters here. Clip comes before clickable, so the ripple and background stay
    // inside the rounded corners. The border is drawn on that clipped shape, and the padding
    // applies inside the border.
    Column(
        modifier = modifier
                .fillMaxWidth()
                .clip(roundedCorners8)
                .clickable { onSelect(mode) }
                .background(iclColors.primaryContainer)
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = roundedCorners8
                )
                .padding(ICLTokens.dimensions.spacingMd)
                .id(tagId),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the title all width left after the radio button, so the button
            // stays pinned at the end of the row.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = ICLTokens.dimensions.spacingXs),
                contentAlignment = Alignment.CenterStart
            ) {
                BuyBoxCollapsedInfoLayout(Modifier.fillMaxWidth(), mode = mode, label = label)
            }
            // Custom RadioButton
            CustomRadioButton(
                isSelected = isSelected,
                onClick = { onSelect(mode) }
            )
        }

        // animateContentSize animates the height change when the card swaps between its expanded
        // and collapsed content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
        ) {
            if (isSelected) {
                BuyBoxExpandContainer()
            } else {
                BuyBoxCollapsedContainer()
            }
        }
    }
}


@Composable
fun CustomRadioButton(
    isSelected: Boolean,
    onClick: (() -> Unit)? = null
) {
    // Both values are stroke widths: 6dp for the selected ring and 1dp for the unselected outline.
    val thickness = 6.dp
    val padding = 1.dp

    Box(
        modifier = Modifier
            .size(24.dp),  // 外容器尺寸保持24dp
        contentAlignment = Alignment.Center
    ) {
        if (isSelected) {
            // drawCircle's default radius is half the 18dp canvas, which is 9dp. The 6dp stroke
            // straddles that radius, so the ring spans from 6dp to 12dp and fills the 24dp box
            // with a 12dp hole.
            Canvas(
                modifier = Modifier.size(18.dp)
            ) {
                drawCircle(
                    color = iclColors.primary,
                    center = Offset(size.width / 2, size.height / 2),
                    style = Stroke(
                        width = thickness.toPx(),
                        cap = StrokeCap.Round
                    )
                )
            }
        } else {
            // 显示外圆圈
            val borderColor = colorResource(id = R.color.SelectionColorBorder)
            // Only the unselected circle has its own click handler, and a null onClick makes it a
            // no-op. Its 24dp canvas gives a 12dp radius, and the CircleShape clip cuts the outer
            // half of the 1dp stroke.
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable { onClick?.invoke() }
            ) {
                drawCircle(
                    color = borderColor,
                    center = Offset(size.width / 2, size.height / 2),
                    style = Stroke(
                        width = padding.toPx(),
                        cap = StrokeCap.Round
                    )
                )
            }
        }
    }
}


@Composable
private fun BuyBoxCollapsedInfoLayout(
    modifier: Modifier,
    mode: BuyingMode,
    label: String,
) {
    // Every mode other than AUTO_SHIP_AND_SAVE falls through to the plain OTP title.
    when (mode) {
        BuyingMode.AUTO_SHIP_AND_SAVE -> {
            ASCollapsedTitleLayout(modifier, label)
        }

        else -> {
            OTPCollapsedTitleLayout(modifier, label)
        }
    }
}

@Composable
private fun ASCollapsedTitleLayout(modifier: Modifier, label: String) {
    val palPriceState = localPdpUiState.current.palPriceUiState?.autoshipAndSave
    // A missing auto-ship price state counts as no in-cart discount.
    val isIcDiscount = palPriceState?.inCartDiscount ?: false

    val tooltipVisible = remember { mutableStateOf(false) }
    val subscriptionInfo = localPdpUiState.current.subscription
    // The tooltip needs all three conditions: non-empty detail messages, no in-cart discount, and
    // the config flag on.
    val tooltipEnable = subscriptionInfo?.pdpDetailMessages?.isNotEmpty() == true && !isIcDiscount && Configs.enableASBuyBoxTooltip()
    // The tooltip placeholder is appended after the label only when the tooltip is enabled, so the
    // text and the inline map stay in step.
    val buyBoxTitleText = AnnotatedString.Builder().apply {
        append(label)
        if (tooltipEnable) appendInlineContent("tooltip")
    }.toAnnotatedString()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconModifier = Modifier
            .alignBy(FirstBaseline)
            .padding(end = ICLTokens.dimensions.spacingXs)
        Icon(
            painter = painterResource(id = R.drawable.ic_compose_pdp_autoship_and_save),
            contentDescription = null,
            modifier = iconModifier,
            tint = colorResource(R.color.ColorTextEmphasisTrial)
        )
        // Tapping the inline icon only sets the flag. The modal below is composed while the flag
        // is true and receives the MutableState itself rather than its value.
        val inlineContent = if (tooltipEnable) buildInlineContent {
            tooltipVisible.value = true
        }
        else {
            emptyMap()
        }

        // weight(1f, false) lets the title wrap within the remaining width without forcing it to
        // fill the row.
        ICLText(
            text = buyBoxTitleText,
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            ),
            modifier = Modifier.weight(1f, false),
            inlineContent = inlineContent,
        )
        if (tooltipVisible.value) {
            ASEnhancementTipsModal(tooltipVisible)
        }
    }
}

@Composable
private fun OTPCollapsedTitleLayout(modifier: Modifier, label: String) {
    // The title is capped at two lines and ellipsized beyond that.
    ICLText(
        modifier = modifier,
        text = label,
        style = TextStyle(
            color = iclColors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Composable
private fun BuyBoxExpandContainer() {
    // The store's buying mode is read here, not this card's mode, to decide whether the auto-ship
    // extras are shown.
    val buyingMode = localPdpUiState.current.buyBoxUiState.buyingMode
    val remindMessages = localPdpUiState.current.subscription?.remindMessages
    Column {
        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd)
        ) {
            // Price, excluded-product message and enhancement tip appear in the expanded card for
            // either mode.
            BuyBoxPrice()
            ProductExcludedMessage()
            BuyBoxASEnhancementTipLayout()
            if (buyingMode == BuyingMode.AUTO_SHIP_AND_SAVE) {
                Column(verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm)) {
                    // Only the first remind message is shown, and an absent or empty list shows
                    // none.
                    val remindMessage = remindMessages?.firstOrNull()
                    remindMessage?.let { BuyBoxASBOGOMessageLayout(it) }
                    BuyBoxASFreqSelector()
                    BuyBoxATOTip()
                    BuyBoxASErrorTip()
                    BuyBoxManageSubscriptions()
                }
            }
        }
    }
}

@Composable
private fun BuyBoxASBOGOMessageLayout(message: NextOrderBundleResponse.RemindMessage?) {
    // A null message draws nothing. A null text shows an empty string, and a missing color for the
    // current theme falls back to the secondary text color.
    message?.let { remindMessage ->

        val text = remindMessage.message ?: ""

        // 根据 isDarkMode 选择使用深色模式或浅色模式的颜色
        val colorHex =
            if (Config.isDarkMode.value) remindMessage.darkColor else remindMessage.lightColor

        // 将颜色从十六进制字符串转换为 Compose 的 Color 对象
        val parsedColor =
            colorHex?.toColor() ?: colorResource(R.color.ColorTextSecondary)

        // 显示 RemindMessage 的内容
        ICLText(
            text = text,
            color = parsedColor,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
    }
}

@Composable
private fun BuyBoxCollapsedContainer() {
    val pdpUiState = localPdpUiState.current
    val buyBoxUiState = pdpUiState.buyBoxUiState
    val palPriceState = pdpUiState.palPriceUiState
    // The collapsed card always shows the mode opposite the store's selection. With auto-ship
    // selected, the collapsed card prices the one-time purchase.
    val mode = if (buyBoxUiState.autoShipAndSaveSelected) {
        BuyingMode.ONE_TIME_PURCHASE
    } else BuyingMode.AUTO_SHIP_AND_SAVE

    // Despite its name, this holds the price state of the collapsed mode. It is used only to read
    // that mode's in-cart discount flag.
    val buyBoxPaddingBottom = when(mode) {
        BuyingMode.ONE_TIME_PURCHASE -> {
            palPriceState?.oneTimePurchase
        }
        else -> palPriceState?.autoshipAndSave
    }
    Column(verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd)) {
        BuyBoxPrice(mode = mode)
        // The closed-status enhancement tip is hidden only when the collapsed mode has an in-cart
        // discount. A null price state still shows it.
        if (buyBoxPaddingBottom?.inCartDiscount != true) {
            BuyBoxASEnhancementTipLayout(isVisibleClosedStatus = false)
        }
    }
}
