/*
 * Generic RecyclerView adapter that holds a list of items and builds rows from a view binding
 * supplied by a subclass. onCreateViewHolder inflates through getInflateBinding and passes the
 * holder to setup, then onBindViewHolder gives onBind the binding and the item at that position.
 */
package com.melvovan.mobile.prepay.cart.similarproduct

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvovan.mobile.prepay.carticl.ui.views.BindingViewHolder

abstract class BindingAdapter<B : ViewBinding, T> : RecyclerView.Adapter<BindingViewHolder<B>>() {
    private var items: List<T>? = null
    abstract fun getLayoutId(): Int

    abstract fun onBind(binding: B, item: T)

    abstract fun getInflateBinding(): ((LayoutInflater, ViewGroup, Boolean) -> B)?

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: List<T>?) {
        // The list is copied, so later changes to the caller's list show only after another
        // updateItems call.
        items = newItems?.toList()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports the same view type.
        return getLayoutId()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
        // getInflateBinding must return non-null here, or this throws.
        val binding = getInflateBinding()!!(LayoutInflater.from(parent.context), parent, false)
        val viewHolder: BindingViewHolder<B> = BindingViewHolder(binding)
        setup(viewHolder)
        return viewHolder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        onBind(holder.binding, requireItem(position))
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return items?.size ?: 0
    }

    open fun getItem(position: Int): T? {
        return items?.getOrNull(position)
    }

    fun requireItem(position: Int): T {
        // Throws if getItem returns null, as it does for a position outside the list.
        return getItem(position)!!
    }

    protected fun setItems(items: List<T>?) {
        // Unlike updateItems, this neither copies the list nor refreshes the rows.
        this.items = items
    }

    protected fun getItems(): List<T>? {
        return items
    }

    open fun setup(viewHolder: BindingViewHolder<B>) {
        //do nothing
    }
}
