/*
 * Renders a sticky buy-box control that shows the current buying quantity and opens a quantity
 * drawer when tapped. The quantity comes from the PDP UI state and the action store from
 * composition locals. The row and the drawer share one remembered open flag: the row's click flips
 * it, and the drawer receives the same state object. A pick in the drawer sends an UpdateQuantity
 * intent to the store and does not change local state, so the shown number changes only when the
 * supplied PDP state changes.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxActionStore
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxUiState
import com.melvovan.mobile.product.pdp.compose.component.QuantitySelectorDrawer
import com.melvovan.mobile.product.pdp.compose.localPdpUiState

@Composable
fun StickyQuantitySelector() {
  val store: BuyBoxActionStore = localActionStore.current
  val pdpUiState: PdpUiState = localPdpUiState.current
  val buyBoxState: BuyBoxUiState = pdpUiState.buyBoxUiState
  // With no buying quantity set, the row shows 1, whatever the range's first value is.
  val quantity = buyBoxState.buyingQuantity ?: 1
  // This flag lives only in this composition, so each call site has its own open or closed drawer.
  val isBottomSheetExpanded = remember { mutableStateOf(false) }

  Row(
      modifier =
          Modifier.height(48.dp)
              .border(
                  border = BorderStroke(1.dp, ICLTokens.colors.colorBorder),
                  shape = roundedCorners8,
              )
              .background(color = ICLTokens.colors.selectionColorBg, shape = roundedCorners8)
              .clip(shape = roundedCorners8)
              .clickable(
                  onClick = { isBottomSheetExpanded.value = isBottomSheetExpanded.value.not() },
              )
              .padding(horizontal = ICLTokens.dimensions.spacingMd)
              .id(testTag = "StickyQuantitySelector"),
      horizontalArrangement =
          Arrangement.spacedBy(
              space = ICLTokens.dimensions.spacingXs, alignment = Alignment.CenterHorizontally),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    ICLText(
        text = quantity.toString(),
        textStyle = ICLTokens.typography.bodyDefault,
        color = ICLTokens.colors.colorTextSecondary,
    )
    Icon(
        painter = painterResource(R.drawable.ic_ui_expand),
        tint = ICLTokens.colors.colorTextSecondary,
        contentDescription = null,
        modifier = Modifier.size(ICLTokens.dimensions.dimIconLg),
    )
  }

  // The range is recomputed only when a different buy-box state arrives, and the item strings
  // below only when the range changes.
  val quantityRange = remember(buyBoxState) { buyBoxState.getQuantityLimitRange() }
  val items =
      remember(quantityRange) { quantityRange.map { quantityItem -> quantityItem.toString() } }
  // Falls back to the first entry when the buying quantity is unset or not in the list
  val selectedIndex =
      remember(buyBoxState.buyingQuantity, items) {
        // For example, with items "2","3","4" and a buying quantity of 3, the index is 1. With no
        // quantity, "" gives -1, which is raised to 0.
        items.indexOf(buyBoxState.buyingQuantity?.toString() ?: "").coerceAtLeast(0)
      }
  // The info line is built only when ordering must start above one. For a range starting at 3, the
  // number 3 is substituted into the minimum-quantity string.
  val limitations =
      if (quantityRange.first > 1) {
        CMSUtils.parameterReplace(
            stringResource(R.string.ids_ship_item_prod_min_qty_of_order),
            quantityRange.first,
        )
      } else {
        null
      }

  QuantitySelectorDrawer(
      title = stringResource(R.string.ids_select_item_quantity),
      info = limitations,
      unitsList = items,
      selectedIndex = selectedIndex,
      bottomSheetOpenState = isBottomSheetExpanded,
      onQuantitySelectorState =
          remember(store) { { qty, index -> store.sendIntent(BuyBoxAction.UpdateQuantity(qty.toInt())) }
          },
  )
}
