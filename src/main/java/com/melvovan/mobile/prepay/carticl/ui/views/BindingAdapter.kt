/*
 * Generic RecyclerView adapter that fills view-binding rows from a list of items. Subclasses
 * supply the inflate function, the view type id and onBind. onCreateViewHolder inflates a binding
 * and runs setup once per new holder. onBindViewHolder passes that binding and the item at the
 * position to onBind. updateItems replaces the whole list and redraws every row.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingAdapter<B : ViewBinding, T> : RecyclerView.Adapter<BindingViewHolder<B>>() {
    /**
     * Null means no data, which gives an item count of 0.
     */
    protected var items: List<T>? = null

    /**
     * Returned as the view type for every position, so all rows share one type.
     */
    abstract val layoutId: Int

    abstract val inflateBinding: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> B

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
        try {
            // attachToParent is false because RecyclerView attaches the row itself; the parent is
            // passed so the row root's layout params resolve.
            val binding = inflateBinding(LayoutInflater.from(parent.context), parent, false)
            return BindingViewHolder(binding).apply { setup(this) }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onCreateViewHolder", e, "Checkout")
            // Rethrown after reporting, since the adapter has no holder to return.
            throw e
        }
    }

    /**
     * Subclass hook run once per created holder, not on each bind.
     */
    open fun setup(viewHolder: BindingViewHolder<B>) {
        try {
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setup", e, "Checkout")
        }
    }

    abstract fun onBind(binding: B, item: T)
    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        try {
            onBind(holder.binding, requireItem(position))
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
        }
    }

    fun updateItems(newItems: List<T>?) {
        try {
            // A copy, so later changes to the caller's list show up only after the next
            // updateItems; null clears the rows.
            items = newItems?.toList() // save a copy
            // Redraws every row; no diffing is done.
            notifyDataSetChanged()
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("updateItems", e, "Checkout")
        }
    }

    override fun getItemCount(): Int {
        try {
            return items?.size ?: 0
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
            return 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        try {
            return layoutId
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getItemViewType", e, "Checkout")
            return 0
        }
    }

    open fun getItem(position: Int): T? {
        try {
            // Out-of-range positions or a null list give null, e.g. position 3 on a three-item
            // list.
            return items?.getOrNull(position)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getItem", e, "Checkout")
            return null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun requireItem(position: Int): T {
        try {
            return getItem(position)!!
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("requireItem", e, "Checkout")
            return null as T
        }
    }
}
