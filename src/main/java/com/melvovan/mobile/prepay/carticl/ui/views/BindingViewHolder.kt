/*
 * Holds a view binding and gives its root to RecyclerView as the row.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingViewHolder<out B : ViewBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root)
