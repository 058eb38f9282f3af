/*
 * Shows a list supplied by the subclass in a RecyclerView under a header block, with no footer.
 * getItemViewType marks positions below the header count as headers and every other position as an
 * item, onCreateViewHolder asks the subclass for the matching holder, and getItem subtracts the
 * header count to reach the data index. The header count lives in the companion object and is 1,
 * so position 0 is the header and data starts at position 1. Failures are reported through
 * HandleExceptionUtils, and most methods then return a default.
 */
package com.melvovan.mobile.commons.views.customview.dataadapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.melvovan.aop.plugin.HandleExceptionUtils

abstract class RecyclerAdapterWithHeaderView<Type, ItemViewHolder : ViewHolder, HeaderViewHolder : ViewHolder>(context: Context) : RecyclerView.Adapter<ViewHolder>() {
    val context: Context? = context
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getContext", e, "Commons")
            }
            return null
        }

    abstract fun getDataList(): List<Type>?

    fun getItem(position: Int): Type? {
        try {
            // Position 0 is the header and gives null; with three items, positions 1 to 3 map to
            // indexes 0 to 2, and position 4 gives null.
            getDataList()?.let { return if (position - HEADERS_COUNT >= 0 && position - HEADERS_COUNT < it.size) it[position - HEADERS_COUNT] else null }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItem", e, "Commons")
        }
        return null
    }

    abstract fun getHeaderViewHolder(parent: ViewGroup): HeaderViewHolder

    abstract fun getItemViewHolder(parent: ViewGroup): ItemViewHolder

    /**
     * An unknown viewType is thrown and then caught here, so it is logged and passed on
     * (RecyclerView does not take a null holder).
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            when (viewType) {
                TYPE_HEADER -> return getHeaderViewHolder(parent)
                TYPE_ITEM -> return getItemViewHolder(parent)
                else -> throw RuntimeException("There is no viewType that matches the type $viewType")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Commons")
            throw e
        }
    }

    override fun getItemCount(): Int {
        try {
            // A null list leaves only the header row, so the count is 1; three items give 1 + 3 =
            // 4.
            return if (getDataList() == null) HEADERS_COUNT else HEADERS_COUNT + getDataList()!!.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Commons")
        }
        return 0
    }

    /**
     * No upper bound is checked, so any position at or after the header count, even one past the
     * end, is typed as an item.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            if (isPositionHeader(position)) {
                return TYPE_HEADER
            } else {
                return TYPE_ITEM
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemViewType", e, "Commons")
        }
        return TYPE_HEADER
    }

    private fun isPositionHeader(position: Int): Boolean {
        try {
            if (HEADERS_COUNT <= 0) return false
            return position in 0..<HEADERS_COUNT
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPositionHeader", e, "Commons")
        }
        return false
    }

    fun isLastPosition(position: Int): Boolean {
        try {
            // With three items itemCount is 4, so this matches position 3, the last data row; with
            // an empty list it matches position 0, the header.
            return position == itemCount - 1
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isLastPosition", e, "Commons")
        }
        return false
    }

    val headersCount: Int
        get() {
            try {
                return HEADERS_COUNT
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getHeadersCount", e, "Commons")
            }
            return 0
        }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1

        /**
         * Private in the companion object and shared by every instance; the value 1 gives exactly
         * one header row, at position 0.
         */
        private var HEADERS_COUNT = 1
    }
}
