/*
 * Adapts two lazily supplied lists to DiffUtil so a RecyclerView adapter is told only what
 * changed. The providers are called again on every callback, so sizes and items come from whatever
 * the lists hold at that moment, and a null list counts as empty. The companion helpers build the
 * diff and dispatch it to an adapter, reporting every failure through HandleExceptionUtils instead
 * of throwing.
 */
package com.melvovan.mobile.prepay.mylist.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * @describe: 用于列表差异的计算
 */
class ListDiffCallback<E>(
    private val oldListProvider: () -> List<E>?,
    private val newListProvider: () -> List<E>?,
    private val compareContent: (E, E) -> Boolean = { oo, no -> oo == no },
    private val compareIdentity: (E, E) -> Boolean = compareContent,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int =
        try {
            oldListProvider()?.size ?: 0
        } catch (e: Exception) {
            // A failing provider makes that list count as empty.
            HandleExceptionUtils.handleException("getOldListSize", e, "Checkout")
            0
        }

    override fun getNewListSize(): Int =
        try {
            newListProvider()?.size ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getNewListSize", e, "Checkout")
            0
        }

    // Out-of-range positions give null through getOrNull before the cast. By default
    // compareIdentity is compareContent, which is equals, so an item whose contents changed is
    // reported as removed and reinserted rather than changed.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        try {
            compareIdentity(
                oldListProvider()?.getOrNull(oldItemPosition) as E,
                newListProvider()?.getOrNull(newItemPosition) as E,
            )
        } catch (e: Exception) {
            // A failure counts the pair as different items.
            HandleExceptionUtils.handleException("areItemsTheSame", e, "Checkout")
            false
        }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        try {
            compareContent(
                oldListProvider()?.getOrNull(oldItemPosition) as E,
                newListProvider()?.getOrNull(newItemPosition) as E,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("areContentsTheSame", e, "Checkout")
            false
        }

    companion object {
        /**
         * 计算差异
         */
        @JvmStatic
        fun <E> calculate(oldList: List<E>?, newList: List<E>?): DiffUtil.DiffResult? =
            try {
                DiffUtil.calculateDiff(
                    ListDiffCallback({ oldList }, { newList })
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("calculate", e, "Checkout")
                null
            }

        /**
         * 列表数据差异化刷新
         */
        @JvmStatic
        fun <E> applyChange(oldList: List<E>?, newList: List<E>?,adapter: RecyclerView.Adapter<*>){
            try {
                // calculate returns null after a failure; !! then throws, which is caught here, so
                // no update reaches the adapter.
                calculate(oldList, newList)!!.dispatchUpdatesTo(adapter)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("applyChange", e, "Checkout")
            }
        }

        /**
         * 列表数据差异化刷新
         */
        @JvmStatic
        fun <E> MutableList<E>.applyChangeTo(
            adapter: RecyclerView.Adapter<*>?,
            changeList: MutableList<E>.() -> Unit
        ) {
            try {
                // toList copies the items before the block changes this list in place; without the
                // copy, old and new would be the same list and the diff would be empty.
                val oldList = toList();
                changeList(this)
                // With a null adapter the list is still changed, but no update is sent.
                adapter?.run { calculate(oldList, this@applyChangeTo)!!.dispatchUpdatesTo(this) }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("applyChangeTo", e, "Checkout")
            }
        }
    }
}
