/*
 * Renders a product page quantity stepper: a minus button, a tappable count and a plus button,
 * with an optional limit message and a bottom-sheet drawer for picking a quantity directly. The
 * buy box state comes from composition locals, and changes go back as BuyBoxAction intents through
 * the action store, so the shown count only moves when the store publishes a new ui state. The
 * button icons, the enabled flags and the limit message visibility are recomputed on every
 * recomposition by comparing the quantity with quantityLimitRange. The drawer's visibility is a
 * local MutableState that both the count text and QuantitySelectorDrawer read and write.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.cornerHalf
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.utils.CMSUtils.Companion.parameterReplace
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.ext.fillTemplate
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction
import com.melvovan.mobile.product.pdp.compose.component.QuantitySelectorDrawer
import com.melvovan.mobile.product.pdp.compose.localPdpContextStore
import com.melvovan.mobile.product.pdp.compose.localPdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import kotlin.text.replace

@Composable
fun BuyBoxQuantitySelector() {
    val actionStore = localActionStore.current
    val pdpContextStore = localPdpContextStore.current
    val uiState = localPdpUiState.current
    val buyBoxState = uiState.buyBoxUiState
    val context = LocalContext.current
    // A null buying quantity is shown as 1, even if the range starts higher.
    val quantity = buyBoxState.buyingQuantity ?: 1
    val autoShipAndSaveSelected = buyBoxState.autoShipAndSaveSelected
    // These states are remembered but overwritten on every recomposition by the range checks
    // below, so their initial values only act as disabled defaults.
    var minusIcon by remember {
        mutableStateOf(R.drawable.ic_compose_pdp_minus_disable)
    }
    var plusIcon by remember {
        mutableStateOf(R.drawable.ic_compose_pdp_plus_disable)
    }
    var canMinus by remember {
        mutableStateOf(false)
    }
    var canPlus by remember {
        mutableStateOf(false)
    }
    var shouldShowAuto by remember {
        mutableStateOf(false)
    }
    var shouldShowSingle by remember {
        mutableStateOf(false)
    }
    val showBottomSheet = remember {
        mutableStateOf(false)
    }

    val quantityRange = buyBoxState.quantityLimitRange
    // With a range of 1..5, a quantity of 1 disables minus, and a quantity of 5 disables plus and
    // turns on the limit message.
    if (quantity > quantityRange.first) {
        canMinus = true
        minusIcon = R.drawable.ic_compose_pdp_minus
    } else {
        canMinus = false
        minusIcon = R.drawable.ic_compose_pdp_minus_disable
    }
    // Below the maximum, both message flags are cleared. At or above it, only the flag for the
    // current mode is set, and the other keeps its previous value.
    if (quantity < quantityRange.last) {
        canPlus = true
        plusIcon = R.drawable.ic_compose_pdp_plus
        shouldShowSingle = false
        shouldShowAuto = false
    } else {
        canPlus = false
        plusIcon = R.drawable.ic_compose_pdp_plus_disable
        if (autoShipAndSaveSelected) {
            shouldShowAuto = true
        } else {
            shouldShowSingle = true
        }
    }

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 144 by 48 dp pill with a half-rounded border holds the two buttons and the
        // count.
        Row(
            modifier = Modifier
                .size(144.dp, 48.dp)
                .border(
                    width = 1.dp,
                    color = iclColors.secondaryGray,
                    shape = RoundedCornerShape(cornerHalf)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The safe call means taps do nothing when no action store is provided. The store
            // decides the new quantity.
            IconButton(
                onClick = {
                    actionStore?.sendIntent(BuyBoxAction.MinusQuantity)
                },
                enabled = canMinus
            ) {
                // When a button is disabled, its background is filled with the disablement color,
                // and the icon switches to the disabled drawable.
                Box(
                    modifier = Modifier
                        .padding(1.dp)
                        .fillMaxSize()
                        .background(
                            if (canMinus) Color.Transparent else iclColors.disablement,
                            RoundedCornerShape(50)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        painter = painterResource(minusIcon),
                        contentDescription = "ic_minus",
                        tint = Color.Unspecified,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            // The count takes all the width between the buttons because of weight 1f. Tapping it
            // flips the shared sheet state, which opens or closes the drawer.
            ICLText(
                text = quantity.toString(),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .clickable { // Open quantity drawer
                        showBottomSheet.value = !showBottomSheet.value
                    },
                textAlign = TextAlign.Center,
                maxLine = 1,
                textStyle = TextStyle(
                    color = iclColors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            IconButton(
                onClick = {
                    actionStore?.sendIntent(BuyBoxAction.PlusQuantity)
                }, enabled = canPlus
            ) {
                Box(
                    modifier = Modifier
                        .padding(1.dp)
                        .fillMaxSize()
                        .background(
                            if (canPlus) Color.Transparent else iclColors.disablement,
                            RoundedCornerShape(50)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        painter = painterResource(plusIcon),
                        contentDescription = "ic_plus",
                        tint = Color.Unspecified,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
        // Each flag is paired with its own mode. A stale flag left from the other mode cannot show
        // the message, for example shouldShowSingle staying true after switching to auto ship.
        if ((autoShipAndSaveSelected && shouldShowAuto) || (!autoShipAndSaveSelected && shouldShowSingle)) {
            Row(
                modifier = Modifier.padding(start = Size.spacingXs),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The text depends on the mode: a per-subscription limit or a per-line-item limit.
                // The range's last value is filled into the template, so 1..5 inserts "5".
                ICLText(
                    text = stringResource(id = if (autoShipAndSaveSelected) R.string.ids_txt_limit_qty_per_subscription else R.string.ids_txt_limit_qty_line_item)
                        .fillTemplate(buyBoxState.quantityLimitRange.last.toString()),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f, fill = false),
                    overflow = TextOverflow.Ellipsis,
                    textStyle = TextStyle(
                        color = iclColors.secondaryText,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    ),
                    maxLine = 2
                )
                // The tooltip icon appears only for single purchases. Auto ship shows the message
                // alone.
                if (!autoShipAndSaveSelected) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_compose_pdp_tooltip_default),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                            .clip(RoundedCornerShape(50))
                            .clickable {  // open limit ordering tooltip
                                // The tooltip text is built from context strings, with the literal
                                // "{0}" replaced by the maximum. It is sent as a DisplayTooltip
                                // event to the context store, not to the action store.
                                context.run {
                                    val title = getString(R.string.ids_limit_order)
                                    val description =
                                        getString(
                                            R.string.ids_txt_limit_qty_popup_info
                                        ).replace(
                                            "{0}",
                                            buyBoxState.quantityLimitRange.last.toString()
                                        )
                                    pdpContextStore.dispatchEvent(
                                        PdpInteractionIntent.DisplayTooltip(title, description)
                                    )
                                }
                            },
                        tint = colorResource(id = R.color.ColorTextSecondary)
                    )
                }
            }
        }
        // The range is re-read only when buyBoxState changes by equality, so the options list
        // below is rebuilt only when the range itself changes.
        val limitRange = remember(buyBoxState) {
            buyBoxState.quantityLimitRange
        }
        // A range of 2..4 gives the options "2", "3" and "4", which the drawer shows as its
        // choices.
        val options = remember(limitRange) {
            limitRange.map { it.toString() }
        }
        // indexOf returns -1 when the quantity is null or outside the options. Clamping then
        // selects the first entry, so a null quantity with range 2..10 preselects "2" while the
        // stepper shows 1.
        val targetIndex = remember(options, buyBoxState.buyingQuantity) {
            options.indexOf(buyBoxState.buyingQuantity?.toString() ?: "").coerceAtLeast(0)
        }
        // The minimum-order note is only passed when the range starts above 1. Otherwise the
        // drawer gets null.
        val minQuantity = if (limitRange.first > 1) {
            stringResource(id = R.string.ids_ship_item_prod_min_qty_of_order).parameterReplace(
                limitRange.first
            )
        } else null

        // The drawer shares the same MutableState object, so it can close itself. The chosen
        // string is parsed back to Int, which works because every option was built from an Int.
        // The second callback argument is ignored.
        QuantitySelectorDrawer(
            title = stringResource(id = R.string.ids_select_item_quantity),
            minQuantity = minQuantity,
            quantities = options,
            selectedIndex = targetIndex,
            showBottomSheet = showBottomSheet,
            onQuantityUpdate = { selectedQuantity, _ ->
                actionStore?.sendIntent(BuyBoxAction.UpdateQuantity(selectedQuantity.toInt()))
            },
        )
    }
}

/**
 * The preview wraps the selector in a white Box and relies on whatever the composition locals
 * supply by default.
 */
@Preview(showBackground = true)
@Composable
fun PreviewBuyBoxQuantitySelector() {
    Box(
        modifier = Modifier
            .background(color = Color.White)
    ) {
        BuyBoxQuantitySelector()
    }
}
