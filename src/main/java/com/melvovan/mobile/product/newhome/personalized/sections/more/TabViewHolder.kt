/*
 * Binds the inflated tab item view once per holder and exposes its title TextView, which
 * TabAdapter sets on every bind.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.product.databinding.ViewHomeTabBinding

class TabViewHolder internal constructor(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    // <editor-fold desc="Getters/Setters">
    val binding: ViewHomeTabBinding = ViewHomeTabBinding.bind(itemView)
    val titleView: TextView = binding.tabTitle
    // </editor-fold>
}
