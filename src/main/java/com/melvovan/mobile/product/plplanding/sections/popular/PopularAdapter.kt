/*
 * Feeds the popular banners into the section's list. It chooses a separate single-item layout when
 * there is exactly one banner and the regular layout otherwise. Each holder is bound to the banner
 * at its position and to the action delegate shared by all items.
 */
package com.melvovan.mobile.product.plplanding.sections.popular

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.product.databinding.ItemPopularBinding
import com.melvovan.mobile.product.databinding.ItemPopularSingleBinding
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.models.PopularBanner

class PopularAdapter(
    private val actionDelegate: Delegate1<PLAction>,
    private val populars: List<PopularBanner>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_SINGLE ->  SinglePopularViewHolder(ItemPopularSingleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
        else -> PopularViewHolder(ItemPopularBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    /**
     * Only one of the two safe casts can match, because onCreateViewHolder picks the holder class
     * from the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SinglePopularViewHolder)?.bind(actionDelegate, populars[position])
        (holder as? PopularViewHolder)?.bind(actionDelegate, populars[position])
    }

    override fun getItemCount() = populars.size

    /**
     * The type depends on the list size, not the position. One banner gives TYPE_SINGLE, two or
     * more make every item TYPE_MULTIPLE, and an empty list never asks for a type.
     */
    override fun getItemViewType(position: Int) = if (populars.size == 1) TYPE_SINGLE else TYPE_MULTIPLE

    companion object {
        const val TYPE_SINGLE = 0
        const val TYPE_MULTIPLE = 1
    }
}
