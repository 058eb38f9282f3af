/*
 * Scrolls a RecyclerView back to a saved adapter position 500 ms after the transaction runs. It
 * scrolls only when that position lies at or beyond either edge of the visible range, and only
 * with a LinearLayoutManager.
 */
package com.melvovan.mobile.product.filter.refactor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils

class RestorePreviousOperationSectionPositionTransaction(
    private var restorePosition: Int
) : Transaction {

    /**
     * The outer try only covers posting the runnable. The delayed block runs later, outside it, so
     * it needs its own try to report errors.
     */
    override fun executeTransaction(recyclerView: RecyclerView?) {
        try {
            recyclerView?.postDelayed({
                try {
                    // Any other layout manager type gives null here, so no scroll happens.
                    val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    if (linearLayoutManager != null) {
                        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                        // Example: with items 10..20 visible, a restore position of 25 or 20
                        // scrolls, and 15 does not. On an empty list findLastVisibleItemPosition
                        // returns -1, which also passes this check.
                        if (lastVisiblePosition <= restorePosition) {
                            recyclerView.smoothScrollToPosition(restorePosition)
                        }
                        val firstVisiblePosition =
                            linearLayoutManager.findFirstVisibleItemPosition()
                        if (firstVisiblePosition >= restorePosition) {
                            recyclerView.smoothScrollToPosition(restorePosition)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("executeTransaction\$lambda\$0\$0", e, "Product")
                }
            }, 500)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("executeTransaction", e, "Product")
        }
    }
}
