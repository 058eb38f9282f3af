/*
 * Shows labelled order statuses as tabs. The entry at selectedIndex is drawn activated and bold.
 * Clicks are passed to itemClickListener with their position, and the caller decides what changes.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.R

class OrderStatusAdapter(
    private val mContent: Context,
    private val statusList: List<OrderStatus>
) : RecyclerView.Adapter<StatusViewHolder>() {
    var itemClickListener: OnItemClickListener? = null
    /**
     * The adapter never changes this itself. The caller has to update it and notify the adapter to
     * move the highlight.
     */
    var selectedIndex = 0

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val view = View.inflate(parent.context, R.layout.myacc_view_home_tab, null)
        view.findViewById<TextView>(R.id.tab_title).background = ContextCompat.getDrawable(mContent, R.drawable.ripple_tab_bg)
        return StatusViewHolder(view)
    }

    /**
     * Only statuses with a label are counted, but positions index statusList directly. Labelled
     * statuses must therefore come first: with OrderStatus.values(), positions 0 to 4 are the five
     * labelled entries.
     */
    override fun getItemCount() = statusList.filter { it.nameId != null }.size

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        val adapterPosition = holder.adapterPosition
        // A status with no label is left unbound.
        val titleId = statusList[adapterPosition].nameId ?: return

        holder.titleView.text = mContent.getText(titleId)
        // The position captured at bind time is the one reported on click.
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(it, adapterPosition) }

        holder.titleView.isActivated = (adapterPosition == selectedIndex)

        holder.titleView.setTypeface(
            holder.titleView.typeface,
            if (adapterPosition == selectedIndex) Typeface.BOLD else {
                 Typeface.NORMAL
            }
        )
    }
}
