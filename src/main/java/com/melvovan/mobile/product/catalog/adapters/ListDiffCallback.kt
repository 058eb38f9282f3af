/*
 * Computes RecyclerView updates with DiffUtil, reading both lists through provider lambdas each
 * time DiffUtil queries them. Identity falls back to the content comparator, which defaults to
 * Objects.equals. Each callback and helper catches exceptions, reports them through
 * HandleExceptionUtils and falls back to 0, false or null, so a failure makes items count as
 * different or skips the dispatch. The companion helpers diff fixed lists, dispatch the result to
 * an adapter, or mutate a list and dispatch in one step.
 */
package com.melvovan.mobile.product.catalog.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.Objects

/**
 * General list diff callback driven by custom list providers + comparators.
 */
class ListDiffCallback<E>(
    private val oldListProvider: () -> List<E>?,
    private val newListProvider: () -> List<E>?,
    private val compareContent: (E?, E?) -> Boolean = Objects::equals,
    private val compareIdentity: (E?, E?) -> Boolean = compareContent
) : DiffUtil.Callback() {

    /**
     * Returning from finally yields the size read so far, which is 0 when the provider gives null
     * or throws.
     */
    override fun getOldListSize(): Int {
        var size = 0
        try {
            size = oldListProvider()?.size ?: 0
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getOldListSize", ex, "Product")
        } finally {
            return size
        }
    }

    override fun getNewListSize(): Int {
        var size = 0
        try {
            size = newListProvider()?.size ?: 0
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getNewListSize", ex, "Product")
        } finally {
            return size
        }
    }

    /**
     * Out-of-range positions read as null through getOrNull, and under Objects.equals two nulls
     * compare equal. Example: with the default comparators, old [a, b] and new [a, c] make b and c
     * different items, so DiffUtil emits a removal and an insertion rather than a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        var res = false
        try {
            val old = oldListProvider()?.getOrNull(oldItemPosition)
            val new = newListProvider()?.getOrNull(newItemPosition)
            res = compareIdentity.invoke(old, new)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("areItemsTheSame", ex, "Product")
        } finally {
            return res
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        var res = false
        try {
            val old = oldListProvider()?.getOrNull(oldItemPosition)
            val new = newListProvider()?.getOrNull(newItemPosition)
            res = compareContent.invoke(old, new)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("areContentsTheSame", ex, "Product")
        } finally {
            return res
        }
    }

    companion object {
        /**
         * Calculates the diff between [oldList] and [newList].
         */
        @JvmStatic
        fun <E> calculate(oldList: List<E>, newList: List<E>): DiffUtil.DiffResult? {
            // The result stays null if calculateDiff throws. Callers then dispatch nothing.
            var diffResult: DiffUtil.DiffResult? = null
            try {
                diffResult = DiffUtil.calculateDiff(
                    ListDiffCallback(
                        oldListProvider = { oldList },
                        newListProvider = { newList }
                    )
                )
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("calculate", ex, "Product")
            } finally {
                return diffResult
            }
        }

        @JvmStatic
        fun <E> applyChange(oldList: List<E>, newList: List<E>, adapter: RecyclerView.Adapter<*>) {
            try {
                val diffResult = calculate(oldList, newList)
                diffResult?.dispatchUpdatesTo(adapter)
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("applyChange", ex, "Product")
            }
        }

        /**
         * Snapshots this list, applies [changeList] to it in place, then dispatches
         * the diff between the snapshot and the changed list to [adapter].
         */
        @JvmStatic
        fun <E> MutableList<E>.applyChangeTo(adapter: RecyclerView.Adapter<*>?, changeList: (MutableList<E>) -> Unit) {
            try {
                // The copy must be taken before changeList runs. Diffing this list against itself
                // would find no change, and the adapter would get no updates.
                val snapshot = this.toList()
                changeList(this)
                // A null adapter still lets the list change; only the dispatch is skipped.
                // Dispatching after the mutation keeps the adapter's data and its notifications in
                // step.
                if (adapter != null) {
                    val diffResult = calculate(snapshot, this)
                    diffResult?.dispatchUpdatesTo(adapter)
                }
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("applyChangeTo", ex, "Product")
            }
        }
    }
}
