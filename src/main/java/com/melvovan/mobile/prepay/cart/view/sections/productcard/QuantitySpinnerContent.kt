/*
 * Shows the product's quantity as a drop-down button and draws the item's quantity popup beneath
 * it. Both share one remembered boolean: a click on the button sets it true, and the popup
 * receives it along with a callback that deletes a quantity.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.carticl.view.common.ProductQuantityDropDown

class QuantitySpinnerContent(
    private val data: IProductCardInterface,
    private val item: ProductCartItem
) {
  @Composable
  operator fun invoke(
      isOverridingAuca: Boolean,
  ) {
    // Remembered so the open flag survives recomposition, and it starts closed.
    val showPickerPopup = remember { mutableStateOf(false) }
    ProductQuantityDropDown(
        modifier = Modifier,
        text = data.productQuantity ?: "1",
        enabled = true,
        onClick = remember(showPickerPopup) { ShowPickerPopupAction(showPickerPopup) },
    )
    item.ProductQuantityPopup(data, showPickerPopup, DeleteQuantityAction(item, data))
  }
}
