/*
 * Holds one tab view. It binds the generated binding once when constructed and keeps its title
 * TextView, which TabAdapter fills and styles.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.bestselling

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.product.databinding.ViewHomeTabBinding

class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewHomeTabBinding = ViewHomeTabBinding.bind(itemView)
    val titleView: TextView = binding.tabTitle
}
