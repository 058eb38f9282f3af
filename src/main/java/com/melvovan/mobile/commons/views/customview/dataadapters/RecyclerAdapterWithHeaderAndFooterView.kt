/*
 * Shows a list supplied by the subclass in a RecyclerView as header rows, then data rows, then
 * footer rows. getItemViewType maps each position to a view type, onCreateViewHolder asks the
 * subclass for the matching holder, and getItem subtracts the header count to reach a data index.
 * The header and footer counts live in the companion object, and with the values here there is no
 * header and one footer after the data. Most methods report failures through HandleExceptionUtils
 * and return a default, while onCreateViewHolder rethrows.
 */
package com.melvovan.mobile.commons.views.customview.dataadapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.melvovan.aop.plugin.HandleExceptionUtils

abstract class RecyclerAdapterWithHeaderAndFooterView<Type, ItemViewHolder : ViewHolder, HeaderViewHolder : ViewHolder, FooterViewHolder : ViewHolder>(context: Context) : RecyclerView.Adapter<ViewHolder>() {
    val context: Context = context

    abstract fun getDataList(): List<Type?>?

    fun getItem(position: Int): Type? {
        try {
            // Positions are shifted by the header count and checked against the list size, so
            // header, footer and out-of-range positions give null; with no headers and three
            // items, position 3 (the footer) returns null.
            getDataList()?.let { return if (position - HEADERS_COUNT >= 0 && position - HEADERS_COUNT < it.size) it[position - HEADERS_COUNT] else null }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItem", e, "Commons")
        }
        return null
    }

    /** Subclasses may return null when creating the holder fails; onCreateViewHolder then throws. */
    abstract fun getHeaderViewHolder(parent: ViewGroup): HeaderViewHolder?

    abstract fun getItemViewHolder(parent: ViewGroup): ItemViewHolder?

    abstract fun getFooterViewHolder(parent: ViewGroup): FooterViewHolder?

    /**
     * An unknown viewType, or a holder the subclass failed to create, is thrown and then caught
     * right here, so it is logged and passed on (RecyclerView does not take a null holder).
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            when (viewType) {
                TYPE_HEADER -> return getHeaderViewHolder(parent) ?: throw RuntimeException("No header view holder")
                TYPE_ITEM -> return getItemViewHolder(parent) ?: throw RuntimeException("No item view holder")
                TYPE_FOOTER -> return getFooterViewHolder(parent) ?: throw RuntimeException("No footer view holder")
                else -> throw RuntimeException("There is no viewType that matches the type $viewType")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Commons")
            throw e
        }
    }

    override fun getItemCount(): Int {
        try {
            // A null list still counts the header and footer rows, giving 0 + 1 = 1 with the
            // counts here; three items give 0 + 3 + 1 = 4.
            return if (getDataList() == null) HEADERS_COUNT + FOOTER_COUNT else HEADERS_COUNT + getDataList()!!.size + FOOTER_COUNT
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Commons")
        }
        return 0
    }

    /**
     * Header is tested first, then the data range; every other position, including one past the
     * end, is typed as a footer, so with three items positions 0 to 2 are items and 3 is the
     * footer.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            if (isPositionHeader(position)) {
                return TYPE_HEADER
            } else if (isPositionItem(position)) {
                return TYPE_ITEM
            } else {
                return TYPE_FOOTER
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemViewType", e, "Commons")
        }
        return TYPE_HEADER
    }

    private fun isPositionItem(position: Int): Boolean {
        try {
            val dataItemCount = getDataList()?.size ?: 0
            val index = position - HEADERS_COUNT
            return index in 0..<dataItemCount
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPositionItem", e, "Commons")
        }
        return false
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
            // With three items itemCount is 4, so this is true only for position 4 - 0 - 1 = 3,
            // which is the footer's position.
            return position == (itemCount - HEADERS_COUNT) - FOOTER_COUNT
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

    val footersCount: Int
        get() {
            try {
                return FOOTER_COUNT
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFootersCount", e, "Commons")
            }
            return 0
        }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2

        /**
         * Private and in the companion object, so the value is shared by every adapter instance;
         * at 0, isPositionHeader never matches and no header row is counted.
         */
        private var HEADERS_COUNT = 0

        /**
         * Adds one row after the data in getItemCount, and getItemViewType types that row as
         * TYPE_FOOTER.
         */
        private var FOOTER_COUNT = 1
    }
}
