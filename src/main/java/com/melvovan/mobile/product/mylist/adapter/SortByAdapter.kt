/*
 * Shows SortItem rows, each a radio button with a name, and keeps one checked row through
 * checkedPosition. updateData replaces the rows through applyChangeTo and sets the checked index.
 * Tapping a row clicks its radio button. The button's listener moves checkedPosition and rebinds
 * the previously checked row so only one stays checked. getSelectedItem reads the row at
 * checkedPosition.
 */
package com.melvovan.mobile.product.mylist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback.Companion.applyChangeTo
import com.melvovan.mobile.product.databinding.SortByItemBinding

class SortByAdapter : RecyclerView.Adapter<SortByAdapter.ItemViewHolder>() {
    inner class ItemViewHolder(val binding: SortByItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: SortItem) {
            binding.radioButton.setBackgroundResource(R.drawable.radio_button_selector)
            binding.radioButton.setButtonDrawable(R.drawable.radio_button_selector)
            binding.tvName.text = item.name
            binding.root.setOnClickListener {
                binding.radioButton.performClick()
            }

            // The listener is cleared first so that setting isChecked while rebinding a recycled
            // holder does not run the old listener and move checkedPosition.
            binding.radioButton.setOnCheckedChangeListener(null)
            binding.radioButton.isChecked = checkedPosition == adapterPosition
            binding.radioButton.setOnCheckedChangeListener { v, isChecked ->
                if (checkedPosition == adapterPosition) {
                    // Tapping the row that is already checked changes nothing.
                    return@setOnCheckedChangeListener
                }

                val prevPosition = checkedPosition
                checkedPosition = adapterPosition
                if (prevPosition > -1) {
                    // Refresh the previously checked row so its radio button gets unchecked
                    binding.radioButton.post {
                        // The rebind is posted, so it runs after this listener returns.
                        notifyItemChanged(prevPosition)
                    }
                }
            }
        }
    }

    private val items = mutableListOf<SortItem>()
    /**
     * A value of -1 means no row is checked, so getSelectedItem returns null.
     */
    var checkedPosition = -1

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // This skips a position that lies past the current items.
        if (items.size <= position) return
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(SortByItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateData(data: List<SortItem>?, selectedIndex: Int) {
        items.applyChangeTo(this) { list ->
            list.clear()
            // selectedIndex is not checked against the new size. An out-of-range index makes
            // getSelectedItem return null.
            checkedPosition = selectedIndex
            data?.let { list.addAll(it) }
        }
    }

    fun getSelectedItem(): SortItem? {
        return items.getOrNull(checkedPosition)
    }
}
