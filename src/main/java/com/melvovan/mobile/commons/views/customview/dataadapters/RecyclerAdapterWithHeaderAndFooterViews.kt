package com.melvovan.mobile.commons.views.customview.dataadapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over three lists shown in turn: the header items (H), the data items (D)
 * and the footer items (F). Subclasses give the lists and one view holder per kind of row, and bind
 * rows in onBindViewHolder, looking the row's item up with getHeaderItem / getDataItem /
 * getFooterItem (each takes the adapter position and gives null when the row is of another kind).
 */
abstract class RecyclerAdapterWithHeaderAndFooterViews<D, H, F,
    DVH : RecyclerView.ViewHolder, HVH : RecyclerView.ViewHolder, FVH : RecyclerView.ViewHolder>(
    protected val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getDataItemViewHolder(parent: ViewGroup): DVH?
    abstract fun getHeaderViewHolder(parent: ViewGroup): HVH?
    abstract fun getFooterViewHolder(parent: ViewGroup): FVH?

    abstract fun getDataItemList(): List<D>?
    abstract fun getHeaderList(): List<H>?
    abstract fun getFooterList(): List<F>?

    fun getHeaderItemCount(): Int = getHeaderList()?.size ?: 0

    fun getDataItemCount(): Int = getDataItemList()?.size ?: 0

    fun getFooterItemCount(): Int = getFooterList()?.size ?: 0

    fun isHeaderItemPosition(position: Int): Boolean = position in 0 until getHeaderItemCount()

    fun isDataItemPosition(position: Int): Boolean =
        position - getHeaderItemCount() in 0 until getDataItemCount()

    fun isFooterItemPosition(position: Int): Boolean =
        position - getHeaderItemCount() - getDataItemCount() in 0 until getFooterItemCount()

    fun isFirstFooterItemPosition(position: Int): Boolean =
        getFooterItemCount() > 0 && position == getHeaderItemCount() + getDataItemCount()

    fun isLastDataItemPosition(position: Int): Boolean =
        getDataItemCount() > 0 && position == getHeaderItemCount() + getDataItemCount() - 1

    fun isLastFooterItemPosition(position: Int): Boolean =
        getFooterItemCount() > 0 && position == getItemCount() - 1

    /** The index inside the header list of an adapter position (negative or past it if none). */
    fun getIndexInHeaderListFromPosition(position: Int): Int = position

    /** The index inside the footer list of an adapter position (negative if before the footers). */
    fun getIndexInFooterListFromPosition(position: Int): Int =
        position - getHeaderItemCount() - getDataItemCount()

    open fun getHeaderItem(position: Int): H? =
        if (isHeaderItemPosition(position)) getHeaderList()?.getOrNull(position) else null

    open fun getDataItem(position: Int): D? =
        if (isDataItemPosition(position)) getDataItemList()?.getOrNull(position - getHeaderItemCount()) else null

    open fun getFooterItem(position: Int): F? =
        if (isFooterItemPosition(position)) {
            getFooterList()?.getOrNull(position - getHeaderItemCount() - getDataItemCount())
        } else {
            null
        }

    override fun getItemCount(): Int = getHeaderItemCount() + getDataItemCount() + getFooterItemCount()

    override fun getItemViewType(position: Int): Int = when {
        isHeaderItemPosition(position) -> VIEW_TYPE_HEADER
        isDataItemPosition(position) -> VIEW_TYPE_DATA_ITEM
        else -> VIEW_TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            VIEW_TYPE_HEADER -> getHeaderViewHolder(parent)
            VIEW_TYPE_DATA_ITEM -> getDataItemViewHolder(parent)
            else -> getFooterViewHolder(parent)
        }
        // A subclass without a holder for this kind of row gets an empty row.
        return holder ?: EmptyViewHolder(View(parent.context))
    }

    private class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_DATA_ITEM = 1
        const val VIEW_TYPE_FOOTER = 2
    }
}
