/*
 * Caches a tab row's title view, found once at creation so binding needn't search again.
 */
package com.melvovan.mobile.content.plp.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R

class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.tab_title)
}
