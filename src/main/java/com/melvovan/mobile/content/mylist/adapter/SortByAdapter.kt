/*
 * Shows a single-choice list of sort options, each row a label with a radio button. The caller
 * fills it with updateData and the preselected index. Tapping a row moves checkedPosition and
 * refreshes the row checked before, and getSelectedItem reads the current choice.
 */
package com.melvovan.mobile.content.mylist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.product.databinding.SortByItemBinding
import com.melvovan.mobile.content.mylist.model.SortItem

class SortByAdapter: RecyclerView.Adapter<SortByAdapter.ItemViewHolder>() {
    private val items = mutableListOf<SortItem>()
    /**
     * Index of the checked row, where -1 means none and getSelectedItem then returns null.
     */
    var checkedPosition = -1

    inner class ItemViewHolder(val binding: SortByItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: SortItem) {
            binding.radioButton.setBackgroundResource(R.drawable.radio_button_selector)
            binding.radioButton.setButtonDrawable(R.drawable.radio_button_selector)
            binding.tvName.text = item.name

            binding.root.setOnClickListener { binding.radioButton.performClick() }

            binding.radioButton.apply {
                // The listener is cleared before setting isChecked so that a recycled view's old
                // listener doesn't fire and move the selection during binding.
                setOnCheckedChangeListener(null)
                isChecked = checkedPosition == adapterPosition
                setOnCheckedChangeListener { _, _ ->
                    if (checkedPosition == adapterPosition) return@setOnCheckedChangeListener

                    val prevChecked = checkedPosition
                    checkedPosition = adapterPosition

                    if (prevChecked > -1) {
                        // Refresh the previously checked row so its radio button gets unchecked
                        post {
                            notifyItemChanged(prevChecked)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = SortByItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (items.size <= position) return
        holder.onBind(items[position])
    }

    override fun getItemCount() = items.size

    fun updateData(data: List<SortItem>?, selectedIndex: Int) {
        items.clear()
        // The index is stored unchecked, so with 3 items and selectedIndex 5, no row shows checked
        // and getSelectedItem returns null.
        this.checkedPosition = selectedIndex
        if (data != null) {
            items.addAll(data)
        }
        notifyDataSetChanged()

    }
    fun getSelectedItem() = items.getOrNull(checkedPosition)
}
