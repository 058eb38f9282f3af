/*
 * Shows a single-choice list of sort options with one radio button per row, and keeps the chosen
 * row index in checkedPosition. updateData replaces the rows through applyChangeTo and sets the
 * selection, and getSelectedItem reads it back. Tapping a row forwards the tap to its radio
 * button. The radio button's listener moves checkedPosition and refreshes the previously checked
 * row, so only one row stays checked.
 */
package com.melvovan.mobile.prepay.mylist.adapter

import com.melvovan.mobile.prepay.mylist.adapter.ListDiffCallback.Companion.applyChangeTo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CheckoutSortByItemBinding
import com.melvovan.mobile.prepay.mylist.model.SortItem

class SortByAdapter : RecyclerView.Adapter<SortByAdapter.ItemViewHolder>() {

  private val items = mutableListOf<SortItem>()
  /**
   * A value of -1 means no row is checked. getSelectedItem then returns null, and it also returns
   * null for any index outside the list.
   */
  var checkedPosition = -1

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val binding =
      CheckoutSortByItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ItemViewHolder(binding)
  }

  override fun getItemCount(): Int = items.size

  fun updateData(data: List<SortItem>?, selectedIndex: Int) {
    items.applyChangeTo(this) {
      clear()
      this@SortByAdapter.checkedPosition = selectedIndex
      data?.let { addAll(it) }
    }
  }

  fun getSelectedItem(): SortItem? = items.getOrNull(checkedPosition)

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    // A position past the end of the list binds nothing and leaves the row's previous content in
    // place.
    if (items.size <= position) return
    holder.onBind(items[position])
  }

  inner class ItemViewHolder(val binding: CheckoutSortByItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: SortItem) {
      with(binding) {
        radioButton.setBackgroundResource(R.drawable.radio_button_selector)
        radioButton.setButtonDrawable(R.drawable.radio_button_selector)
        tvName.text = item.name

        root.setOnClickListener {
          radioButton.performClick()
        }
        with(radioButton) {
          // The listener is removed before isChecked is set on a recycled row, so restoring its
          // state cannot fire the old listener and move checkedPosition.
          this@with.setOnCheckedChangeListener(null)
          // With checkedPosition 2, only the row bound at position 2 shows as checked.
          this@with.isChecked = checkedPosition == bindingAdapterPosition
          this@with.setOnCheckedChangeListener { _, _ ->
            if (checkedPosition != bindingAdapterPosition) {
              // The old index is saved before it is overwritten, because it is still needed to
              // refresh that row.
              val originalCheckPosition = checkedPosition
              checkedPosition = bindingAdapterPosition
              // No row was checked before when originalCheckPosition is -1; then no refresh is posted.
              if (originalCheckPosition > -1) {
                // Refresh the previously checked row so its radio button is cleared
                radioButton.post {
                  // The refresh is posted so it runs after the current click handling finishes.
                  notifyItemChanged(originalCheckPosition)
                }
              }
            }
          }
        }
      }
    }
  }
}
