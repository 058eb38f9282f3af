/*
 * Backs a single-choice list of countries in which each row shows a display name, and the row
 * whose code equals the stored selected code gets a check mark. The selection is kept as a code
 * string rather than a position, so it still applies after setList replaces the items.
 * setSelectedItem and a row tap both change the selection and redraw every row, and
 * getSelectedItem maps the code back to its model.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.RegionalRadioItemBinding
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.prepay.cart.refactor.model.CountryListModel

/**
 * Constructor items go through setList in init, so a null list leaves items null and getItemCount
 * reports 0.
 */
class SelectCountryAdapter(private val context: Context, var items: List<CountryListModel>? = null, private var selectedCode: String? = null, val onItemClick: ((isChanged: Boolean) -> Unit)? = null) : RecyclerView.Adapter<SelectCountryAdapter.ItemViewHolder>() {
    init {
        setList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RegionalRadioItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        try {
            return items?.size ?: 0
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getItemCount", ex, "Checkout")
        }
        return 0
    }

    /**
     * A null argument is ignored, so the previous list and its rows stay; an empty list does
     * replace them.
     */
    fun setList(newItems: List<CountryListModel>?) {
        try {
            newItems?.let {
                this.items = it
                notifyDataSetChanged()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setList", ex, "Checkout")
        }
    }

    /**
     * Every row is redrawn because the position of the previously checked row is not tracked;
     * passing null removes every check mark unless some item's code is also null.
     */
    fun setSelectedItem(code: String?) {
        try {
            this.selectedCode = code
            notifyDataSetChanged()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setSelectedItem", ex, "Checkout")
        }
    }

    /**
     * Returns the first item whose code matches, or null when nothing matches or the lookup
     * throws.
     */
    fun getSelectedItem(): CountryListModel? {
        try {
            return items?.find { it?.code == selectedCode }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getSelectedItem", ex, "Checkout")
        }
        return null
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        try {
            val item = items?.get(position)
            item?.let { item ->
                val isSelected = item.code == selectedCode
                holder.layout.regionalradioitemTextDisplayname.text = item.displayName
                holder.layout.regionalradioitemTextDisplayname.isSelected = isSelected
                holder.layout.regionalradioitemTextDisplayname.gravity = if (LangUtils.isRTL()) Gravity.END else Gravity.START
                holder.layout.regionalradioitemTextCode.isSelected = isSelected
                // Rows are recycled, so both branches are needed to keep the check mark on the
                // selected row only.
                if (isSelected) {
                    holder.layout.ivCheck.visibility = View.VISIBLE
                } else {
                    holder.layout.ivCheck.visibility = View.GONE
                }
                // The code text is filled in but always hidden.
                holder.layout.regionalradioitemTextCode.visibility = View.GONE
                holder.layout.regionalradioitemTextCode.text = item.code
                holder.itemView.setOnClickListener {
                    try {
                        // This is computed before selectedCode is overwritten, so tapping the
                        // already selected row reports false and tapping any other row reports
                        // true.
                        val isChanged = selectedCode != item.code
                        selectedCode = item.code
                        notifyDataSetChanged()
                        onItemClick?.invoke(isChanged)
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$4\$lambda\$3", ex, "Checkout")
                    }
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", ex, "Checkout")
        }
    }

    inner class ItemViewHolder(var layout: RegionalRadioItemBinding) : RecyclerView.ViewHolder(layout.root)

}
