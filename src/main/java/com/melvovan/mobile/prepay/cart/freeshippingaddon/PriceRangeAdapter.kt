/*
 * Renders each price range as a chip, and styles the selected chip with bold text, a checked text
 * appearance and a wider stroke. Checking an unselected chip passes its range to the view model
 * and logs a price filter event. Unchecking the selected chip is reverted, so tapping it cannot
 * clear the selection.
 */
package com.melvovan.mobile.prepay.cart.freeshippingaddon

import com.melvovan.aop.plugin.HandleException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.TextSpans.applyBold
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.similarproduct.BindingAdapter
import com.melvovan.mobile.prepay.carticl.ui.views.BindingViewHolder
import com.melvovan.mobile.prepay.databinding.ItemFreeShippingPriceRangeChipBinding

@HandleException(areaName = "Checkout")
class PriceRangeAdapter(
  val viewModel: FreeShippingAddItemsViewModel,
) : BindingAdapter<ItemFreeShippingPriceRangeChipBinding, FreeShippingAddItemsViewModel.PriceRangeWithSelectState>() {
  override fun getLayoutId(): Int = R.layout.item_free_shipping_price_range_chip

  override fun getInflateBinding(): ((LayoutInflater, ViewGroup, Boolean) -> ItemFreeShippingPriceRangeChipBinding)? =
    ItemFreeShippingPriceRangeChipBinding::inflate

  override fun onBind(
    binding: ItemFreeShippingPriceRangeChipBinding,
    item: FreeShippingAddItemsViewModel.PriceRangeWithSelectState,
  ) = binding.run {
    // takeUnless yields null for a selected item, so the elvis branch builds a SpannableString
    // with the whole label bold; unselected items keep the plain label.
    val priceRangeLabel = item.priceRange.concatLabel()
    chipFreeShippingPriceRange.text =
      priceRangeLabel.takeUnless { item.selected }
        ?: android.text.SpannableString(priceRangeLabel).applyBold(priceRangeLabel)
    // Setting isChecked here can fire the listener registered in setup, but the value equals
    // item.selected, so neither branch there acts and binding never re-selects or logs.
    chipFreeShippingPriceRange.isChecked = item.selected
    if (item.selected) {
      chipFreeShippingPriceRange.setTextAppearanceResource(R.style.TextAppearance_FreeShippingChip_Checked)
      chipFreeShippingPriceRange.setChipStrokeWidthResource(R.dimen.free_shipping_chip_border_width_checked)
    } else {
      chipFreeShippingPriceRange.setTextAppearanceResource(R.style.TextAppearance_FreeShippingChip)
      chipFreeShippingPriceRange.setChipStrokeWidthResource(R.dimen.free_shipping_chip_border_width)
    }
    return@run
  }

  override fun setup(viewHolder: BindingViewHolder<ItemFreeShippingPriceRangeChipBinding>) = viewHolder.run {
    binding.run {
      // The listener is attached once per view holder, so each change looks up the item at the
      // holder's current position; if there is no item, the callback ends.
      chipFreeShippingPriceRange.setOnCheckedChangeListener { _, isChecked ->
        val priceRangeState =
          getItem(bindingAdapterPosition)
            ?: return@setOnCheckedChangeListener
        when {
          isChecked -> if (!priceRangeState.selected) {
            // chip checked from clicking
            viewModel.updateSelectedPriceRange(priceRangeState.priceRange)
            // Analytics use the range's displayOrder and fall back to the adapter position when it
            // is null, e.g. the third chip with no displayOrder logs "2".
            logSelectPriceRangeEvent(priceRangeState.priceRange.displayOrder ?: bindingAdapterPosition)
          }
          else -> if (priceRangeState.selected){
            // user try to remove checked chip is not allowed
            binding.chipFreeShippingPriceRange.isChecked = true
          }
        }
      }
    }
  }

  /**
   * Logs an APPLY_FILTER event with filter_type "price" and the chip's order as a string
   * filter_attribute.
   */
  private fun logSelectPriceRangeEvent(order: Int) {
    AnalyticsUtil.getInstance().logEvent(
      AnalyticsEvent.Builder()
        .asType(AnalyticsEvent.EventType.APPLY_FILTER)
        .withBundle(Bundle().apply {
          putString("filter_type", "price")
          putString("filter_attribute", order.toString())
        })
        .build()
    )
  }
}
