/*
 * A view holder that keeps a ViewBinding and uses its root as the item view.
 */
package com.melvovan.mobile.product.pdp.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {}
