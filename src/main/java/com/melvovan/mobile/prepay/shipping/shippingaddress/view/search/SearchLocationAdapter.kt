/*
 * Lists address search results as RecyclerView rows, one per Address, showing getAddressDetail's
 * text with the keyword bolded by highlightKeyword. setList replaces the list and keyword together
 * and redraws every row. A row tap reaches onItemClick through a debounced listener.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.search

import android.content.Context
import android.location.Address
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.prepay.databinding.CheckoutSearchAddressItemBinding

internal class SearchLocationAdapter(
    private val context: Context,
    var keyword: String? = null,
    var items: List<Address>? = null,
    val onItemClick: ((Address) -> Unit)? = null
) :
    RecyclerView.Adapter<SearchLocationAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(var layout: CheckoutSearchAddressItemBinding) : RecyclerView.ViewHolder(layout.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemLayout = CheckoutSearchAddressItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(itemLayout)
    }

    /**
     * A null list counts as empty, so no rows show before the first successful setList.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * A null newItems is ignored entirely, so both the old list and the old keyword stay in place.
     */
    fun setList(newKeyword: String?, newItems: List<Address>?) {
        if (newItems != null) {
            this.items = newItems
            this.keyword = newKeyword
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        items?.get(position)?.let { address ->
            val addressDetail = getAddressDetail(address)
            holder.layout.tvAddressName.text = addressDetail.highlightKeyword(keyword)
            // This is set on every bind, so a recycled row view calls back with the address it now
            // shows.
            holder.itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    onItemClick?.invoke(address)
                }
            })
        }
    }
}
