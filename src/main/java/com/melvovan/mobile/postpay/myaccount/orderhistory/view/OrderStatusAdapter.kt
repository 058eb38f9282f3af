/*
 * Shows order statuses as tappable tab titles in a RecyclerView. Each bound row takes its label
 * from the status's nameId resource, bolds the title at selectedIndex and sends debounced taps
 * with the row position to itemClickListener.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

class OrderStatusAdapter(
    private val mContent: Context,
    private val statusList: List<OrderStatus>
) : RecyclerView.Adapter<StatusViewHolder>() {
    /**
     * When null, taps are ignored.
     */
    var itemClickListener: OnItemClickListener? = null

    /**
     * Read only while binding, so a new value shows only after rows are rebound.
     */
    var selectedIndex: Int = 0

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        statusList[position].nameId?.also {
            holder.titleView.text = mContent.getText(it)
            holder.itemView.setOnClickListener(object: DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    itemClickListener?.onItemClick(v, position)
                }
            })
            // With selectedIndex 2, row 2 becomes BOLD and activated; other rows reset to NORMAL,
            // which recycled holders need.
            val style = if (position == selectedIndex) { Typeface.BOLD } else { Typeface.NORMAL }
            holder.titleView.isActivated = style == Typeface.BOLD
            holder.titleView.typeface = Typeface.defaultFromStyle(style)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val view = View.inflate(
            parent.context,
            R.layout.view_home_tab,
            null
        )
        return StatusViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Statuses whose nameId is null are not counted.
        return statusList.count { it -> it.nameId != null }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

}
