package com.melvovan.mobile.commons.views.customview.dataadapters

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils

// Generic Adapter với onItemClick trả về item và position
@Suppress("unused")
abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(mContext: Context) : RecyclerView.Adapter<VH>() {
    /**
     * Every member's body sits in a try block that reports failures through HandleExceptionUtils
     * under the "Commons" tag and then falls back to a default value instead of throwing.
     */
    var mContext: Context = mContext
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setMContext", e, "Commons")
            }
        }
    var dataList: MutableList<T> = ArrayList()
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setDataList", e, "Commons")
            }
        }
    private var mItemClickListener: OnItemClickListener<in T>? = null

    /**
     * The list passed in is stored as given, with no copy, so later changes by the caller show up
     * in the adapter; no notify call is made here.
     */
    fun setData(sources: MutableList<T>) {
        try {
            this.dataList = sources
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setData", e, "Commons")
        }
    }

    // Trong onBindViewHolder của adapter, cần gọi setOnClickListener cho itemView
    override fun onBindViewHolder(holder: VH, position: Int) {
        try {
            // A new listener is set on every bind, so a recycled holder always replaces the click
            // handler from its previous position.
            holder.itemView.setOnClickListener { view ->
                try {
                    // The position is read from the holder at click time; if it cannot be resolved
                    // or falls outside dataList, the exception is caught and reported.
                    val clickedPosition = holder.bindingAdapterPosition
                    mItemClickListener?.onItemClick(dataList[clickedPosition], clickedPosition)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Commons")
        }
    }

    override fun getItemCount(): Int {
        try {
            return dataList.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Commons")
        }
        // Reached only when reading the size threw, so the list then shows as empty.
        return 0
    }

    // Interface để theo dõi sự kiện click trả về Item
    interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    // Hàm để thiết lập listener từ bên ngoài
    fun setOnItemClickListener(listener: OnItemClickListener<in T>) {
        try {
            mItemClickListener = listener
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOnItemClickListener", e, "Commons")
        }
    }
}
