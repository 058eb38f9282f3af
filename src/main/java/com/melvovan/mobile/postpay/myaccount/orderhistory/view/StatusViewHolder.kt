/*
 * Holds a list row and looks up its tab_title TextView once, when the holder is created.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R

class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tab_title)

}
