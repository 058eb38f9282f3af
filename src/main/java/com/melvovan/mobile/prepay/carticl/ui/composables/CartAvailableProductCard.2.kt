package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.PdpDestination
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.getDiscountLabelColors
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText
import com.melvovan.mobile.prepay.compose.common.GeneralToolTip
import com.melvovan.mobile.prepay.compose.common.GeneralToolTipData
import com.melvovan.mobile.prepay.compose.common.rememberAutoDismissState

/**
 * This returns the current value of the given state. It is used together with setFlagValue.
 */
private fun flagValue(state: androidx.compose.runtime.MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFlagValue(state: androidx.compose.runtime.MutableState<Boolean>, z: Boolean) {
    state.value = z
}

/**
 * This reads the flag that heatSensitiveClick toggles.
 */
private fun flagValue2(state: androidx.compose.runtime.MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFlagValue2(state: androidx.compose.runtime.MutableState<Boolean>, z: Boolean) {
    state.value = z
}

/**
 * Position is one-based: index 0 is logged as pos 1 and sent as catId 1, so both values must
 * change together. The PDP product always carries qty 1.
 */
private fun openPdpClick(function: (CartIntent) -> Unit, state: LineItemViewState, i: Int) {
    CartTrackingUtils.trackProductWithPropertiesClick()
    function(
        CartIntent.OpenPdp(
            PdpDestination(
                logUpdateParam = getItemParam(
                    state = state,
                    pos = i + 1,
                    scene = "cart item"
                ),
                scene = "cart item",
                product = AddToCartRequestBody.Product(
                    pid = state.pid,
                    qty = 1,
                    fid = state.frequencyId,
                    catId = (i + 1).toLong(),
                    dMap = state.listPricePostDiscount
                )
            )
        )
    )
}

private fun toggleCheckBoxClick(function: (CartIntent) -> Unit, state: LineItemViewState) {
    function(CartIntent.ToggleCheckBox(state))
}

private fun showMorePropertiesClick(function: (CartIntent) -> Unit, state: LineItemViewState) {
    CartTrackingUtils.trackProductWithPropertiesClick()
    function(CartIntent.ShowMoreProperties(state))
}

private fun showQuantityLimitDescClick(function: (CartIntent) -> Unit, state: LineItemViewState) {
    function(CartIntent.ShowQuantityLimitDesc(state.maxAvailableCount))
}

// When z is set the popup flag is toggled, otherwise the heat sensitive dialog is requested.
private fun heatSensitiveClick(
    z: Boolean,
    function: (CartIntent) -> Unit,
    state: LineItemViewState,
    heatSensitivePopupState: androidx.compose.runtime.MutableState<Boolean>
) {
    if (z) {
        // Toggling flips the popup flag, so each click alternately opens and closes it.
        setFlagValue2(heatSensitivePopupState, !flagValue2(heatSensitivePopupState))
    } else {
        function(CartIntent.ShowHeatSensitiveDialog(state))
    }
}

private fun bogoAddOnClick(function: (CartIntent) -> Unit, state: LineItemViewState) {
    function(CartIntent.ShowBOGOEligibleAddOn(state))
}

private fun switchShipmentClick(function: (CartIntent) -> Unit, state: LineItemViewState) {
    function(CartIntent.SwitchShipment(state))
}

@Suppress("LongMethod")
@Composable
fun ProductTags(modifier: Modifier, lineItemViewState: LineItemViewState) {
    val tooltipState = rememberAutoDismissState<GeneralToolTipData>(initialVisible = null)
    // The tooltip is shown only while the state holds data. Setting it to null hides it, and a
    // later set shows it again.
    productTagsState(tooltipState)?.let { data ->
        GeneralToolTip(
            data = data,
            onToolTipDisappear = {
                if (productTagsState(tooltipState) != null) {
                    setProductTooltip(tooltipState, null)
                }
            }
        )
    }
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A null discountFlags list draws no labels, but the brand name below is still shown.
        lineItemViewState.discountFlags?.forEach { flag ->
            val flagPrefixCopy = flag.formattedAmount
                ?.takeIf { it.isNotBlank() }
                ?.let { amount ->
                    stringResource(R.string.ids_txt_apply_off).replace("{0}", amount)
                }
            // An explicit flagConfig on the flag takes priority. Only without one do the colors
            // depend on whether the line item is selected.
            val flagConfig = flag.flagConfig ?: flag.getDiscountLabelColors(
                isApplyDiscountFlagStyleForSelectable = lineItemViewState.isSelected
            )
            // The ending message is only shown when there is no prefix copy.
            val showEndingMessage = flagPrefixCopy.isNullOrBlank().not()
            // These strings are read here in composable scope because the trailing icon click
            // handler cannot call stringResource itself and only captures the results.
            val trialTooltipTitle = stringResource(R.string.ids_lbl_trial_price)
            val trialTooltipMessage = stringResource(R.string.ids_new_cart_trial_product_tooltip)
            // A flag with a null or blank display name is skipped entirely, so it gets no label,
            // countdown or ending message.
            val discountDisplayText = flag.discountDisplayName?.takeIf { it.isNotBlank() }
                ?: return@forEach
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DiscountLabel(
                    modifier = Modifier,
                    config = flagConfig,
                    discountDisplayText = discountDisplayText,
                    trailingIcon = if (flag.discountType == CartProductDiscountType.Trial.type) {
                        painterResource(R.drawable.ic_icl_info)
                    } else {
                        null
                    },
                    trailingIconOnClick = {
                        setProductTooltip(
                            tooltipState,
                            GeneralToolTipData(
                                title = trialTooltipTitle,
                                message = trialTooltipMessage
                            )
                        )
                    }.takeIf { flag.discountType == CartProductDiscountType.Trial.type }
                )
                // Only flash deal flags get a countdown, and it is keyed by the line item's pid.
                if (flag.discountType == CartProductDiscountType.FlashDeal.type) {
                    CountDownText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("count_down_text"),
                        pid = lineItemViewState.pid,
                    )
                }
                // The ending message is shown only when it is non-blank and there is no prefix
                // copy. It is kept to one ellipsized line in the flag's ending message color.
                flag.discountEndingMessage
                    ?.takeIf { it.isNotBlank() && showEndingMessage.not() }
                    ?.let { endingMessage ->
                        CartText(
                            text = endingMessage,
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(flagConfig.endingMessageFontColor),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            textStyle = ICLTokens.typography.bodyTinyB,
                        )
                    }
            }
        }
        // A null or blank brand name is omitted, so the row may end up holding only discount
        // labels, or nothing at all.
        lineItemViewState.brandName?.takeIf { it.isNotBlank() }?.let {
            CartText(
                text = it,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .melvovanId("prodBrandName"),
                color = ICLTokens.colors.colorTextSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textStyle = ICLTokens.typography.bodyTiny
            )
        }
    }
}

/**
 * A null result means no tooltip is currently shown.
 */
private fun productTagsState(state: androidx.compose.runtime.MutableState<GeneralToolTipData?>): GeneralToolTipData? {
    return state.value
}
