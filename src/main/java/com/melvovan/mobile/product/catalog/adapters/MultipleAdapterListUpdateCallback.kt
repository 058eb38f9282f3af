/*
 * Forwards every list change reported to this ListUpdateCallback to several RecyclerView adapters,
 * so one diff result can update each adapter showing the same data. Each change passes the same
 * positions and counts to every adapter, so all of them must index their items the same way.
 */
package com.melvovan.mobile.product.catalog.adapters

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Entries may be null and are skipped in each loop; with no adapters passed, every callback does
 * nothing.
 */
class MultipleAdapterListUpdateCallback(private vararg val adapters: RecyclerView.Adapter<*>?) : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {
        try {
            for (adapter in adapters) {
                adapter?.notifyItemRangeInserted(position, count)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onInserted", e)
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        try {
            for (adapter in adapters) {
                adapter?.notifyItemRangeRemoved(position, count)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onRemoved", e)
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        try {
            for (adapter in adapters) {
                adapter?.notifyItemMoved(fromPosition, toPosition)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onMoved", e)
        }
    }

    /**
     * The payload is passed on unchanged, so adapters that support partial binding receive the
     * same change detail.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        try {
            for (adapter in adapters) {
                adapter?.notifyItemRangeChanged(position, count, payload)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onChanged", e)
        }
    }
}
