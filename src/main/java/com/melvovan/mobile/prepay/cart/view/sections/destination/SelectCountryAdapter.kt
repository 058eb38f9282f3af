/*
 * Shows CountryListModel rows as a single-choice list and tracks the choice only by the code
 * string in selectedCode. Each bind compares the row's code with selectedCode to set the selected
 * state and the check icon. A row tap stores that code, rebinds every row and tells onItemClick
 * whether the choice changed. Callers replace the rows with setList or set the choice with
 * setSelectedItem, and getSelectedItem returns the first item with the stored code.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.app.databinding.RegionalRadioItemBinding
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.prepay.cart.refactor.model.CountryListModel

class SelectCountryAdapter(
    private val context: Context,
    var items: List<CountryListModel>? = null,
    private var selectedCode: String? = null,
    val onItemClick: ((processRestore: Boolean) -> Unit)? = null
) : RecyclerView.Adapter<SelectCountryAdapter.ItemViewHolder>() {

    init {
        // Sends the constructor list through setList, so a non-null list triggers a refresh.
        setList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RegionalRadioItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setList(items: List<CountryListModel>?) {
        // A null argument keeps the current list and triggers no refresh.
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    fun setSelectedItem(code: String?) {
        selectedCode = code
        notifyDataSetChanged()
    }

    /**
     * Gives null when the list is null or no item has the stored code.
     */
    fun getSelectedItem() = items?.find { it?.code == selectedCode }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items?.get(position)

        item ?: return

        val isSelected = item.code == selectedCode

        holder.layout.regionalradioitemTextDisplayname.text = item.displayName
        holder.layout.regionalradioitemTextDisplayname.isSelected = isSelected
        // Text alignment follows the layout direction reported by LangUtils.isRTL().
        holder.layout.regionalradioitemTextDisplayname.gravity =
            if (LangUtils.isRTL()) Gravity.END else Gravity.START
        holder.layout.regionalradioitemTextCode.isSelected = isSelected

        holder.layout.ivCheck.visibility = if (isSelected) View.VISIBLE else View.GONE

        // The code text is filled in but always kept hidden.
        holder.layout.regionalradioitemTextCode.visibility = View.GONE
        holder.layout.regionalradioitemTextCode.text = item.code

        holder.itemView.setOnClickListener {
            // Computed before selectedCode is overwritten, so tapping the row that is already
            // selected reports false.
            val isChanged = selectedCode != item.code

            selectedCode = item.code
            notifyDataSetChanged()

            onItemClick?.invoke(isChanged)
        }
    }

    inner class ItemViewHolder(var layout: RegionalRadioItemBinding) :
        RecyclerView.ViewHolder(layout.root)
}
