/*
 * Holds the tab title TextView of a RecyclerView row, looked up once when the holder is created.
 */
package com.melvovan.mobile.product.plp.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.product.R

class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tab_title)
}
