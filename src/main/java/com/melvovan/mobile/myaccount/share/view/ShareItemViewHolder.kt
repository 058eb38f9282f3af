/*
 * Holds the item layout's name text, icon and root views, read once from the view binding, so the
 * adapter can fill them and set their click handler on each bind.
 */
package com.melvovan.mobile.myaccount.share.view

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.databinding.ViewShareWidgetItemBinding

class ShareItemViewHolder(binding: ViewShareWidgetItemBinding) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    val tvName: TextView
    val ivItem: ImageView
    val root: ConstraintLayout

    init {
        tvName = binding.tvName
        ivItem = binding.ivItem
        root = binding.root
    }
}
