/*
 * Holds the tab title TextView, found once per holder so that each bind does not search the layout
 * again.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R

class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.tab_title)

}
