/*
 * Looks up the tab_title view once per holder. It is null if the layout has no such id, which is
 * why callers use safe calls.
 */
package com.melvovan.mobile.product.plplanding.sections.healthtopic

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.product.R

class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView? = itemView.findViewById(R.id.tab_title)
}
