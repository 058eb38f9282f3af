/*
 * Shows a list of regional items as single-choice rows, tracking the choice by its code string
 * rather than by position. Each bind compares the row's code with the stored code to set the check
 * mark and selected states, and shows the code only when requested. A row click stores that row's
 * code, redraws every row and then runs the optional callback. Callers read the choice back
 * through the lookup at the end.
 */
package com.melvovan.mobile.postpay.regional

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalListItem
import com.melvovan.mobile.commons.utils.LangUtils

/**
 * The initial selected code may be null or absent from the items, in which case no row is checked.
 */
class SelectableAdapter(
        private var items: List<RegionalListItem>,
        private val showCode: Boolean = false,
        private var mSelectedCode: String? = null,
        val onItemClick: (() -> Unit)? = null)
    : RecyclerView.Adapter<SelectableAdapter.SelectableViewHolder>() {

    inner class SelectableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var codeTextView: TextView = view.findViewById(R.id.regionalradioitem_text_code)
        var nameCheckedTextView: TextView = view.findViewById(R.id.regionalradioitem_text_displayname)
        var ivCheck: ImageView = view.findViewById(R.id.iv_check)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.regional_radio_item, parent, false)
        return SelectableViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: SelectableViewHolder, position: Int) {
        // Equality on code means items sharing a code all appear checked together.
        items[position]?.let { item ->
            val isItemSelected = item.cclCode == mSelectedCode
            viewHolder.nameCheckedTextView.text = item.displayName
            viewHolder.nameCheckedTextView.isSelected = isItemSelected
            viewHolder.nameCheckedTextView.gravity = if (LangUtils.isRTL()) Gravity.RIGHT else Gravity.LEFT
            viewHolder.codeTextView.isSelected = isItemSelected
            // Both branches are needed because recycled rows keep the visibility of their previous
            // item.
            if (isItemSelected) viewHolder.ivCheck.visibility = VISIBLE else viewHolder.ivCheck.visibility = GONE
            if (showCode) {
                viewHolder.codeTextView.text = item.cclCode
                viewHolder.codeTextView.visibility = VISIBLE
            } else {
                viewHolder.codeTextView.visibility = GONE
            }


            // The code is stored before the redraw and callback, so the callback already sees the
            // new item through the lookup.
            viewHolder.itemView.setOnClickListener {
                mSelectedCode = item.cclCode
                notifyDataSetChanged()
                onItemClick?.invoke()
            }
        }
    }

    /**
     * The stored code survives the swap; if no new item carries it, nothing shows as checked.
     */
    fun updateItems(items: List<RegionalListItem>) {
        this.items = items
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the first match, so duplicates resolve to the earliest item.
     */
    fun getSelectedItem(): RegionalListItem? {
        for (i in items) {
            if (i?.cclCode == mSelectedCode) return i
        }
        return null
    }

}
