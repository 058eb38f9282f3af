/*
 * Shows a list of place names as radio-style rows and marks the row whose text matches the
 * selection. setList replaces the whole list and the selection together. Each bind sets the text,
 * the check mark and the RTL-aware alignment, and reports taps by passing back the row's text.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.app.databinding.RegionalRadioItemBinding
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.LangUtils

class PlaceAdapter(
    private val context: Context,
    private val onItemClick: ((String) -> Unit)? = null
) : RecyclerView.Adapter<PlaceAdapter.ItemViewHolder>() {

    private val items = mutableListOf<String>()
    /**
     * Text of the chosen row. A null or blank value means no row is marked.
     */
    private var selectedText: String? = null

    /**
     * The selection is replaced on every call, so leaving out the second argument clears it. The
     * whole list is then redrawn.
     */
    fun setList(list: List<String>, selectedText: String? = null) {
        this.selectedText = selectedText
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(RegionalRadioItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // The comparison is by exact text, so duplicate names in the list would all show as
        // selected.
        val selected = selectedText.isNotNullOrBlank() && item == selectedText
        with(holder.layout.regionalradioitemTextDisplayname) {
            text = item
            isSelected = selected
            gravity = if (LangUtils.isRTL()) Gravity.END else Gravity.START
        }
        with(holder.layout) {
            ivCheck.isVisible = selected
            // The code field of the shared row layout stays hidden for every row here.
            regionalradioitemTextCode.isVisible = false
        }
        // The tap passes the item's text rather than its position.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    inner class ItemViewHolder(var layout: RegionalRadioItemBinding) : RecyclerView.ViewHolder(layout.root)
}
