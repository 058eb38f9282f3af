package com.melvovan.mobile.product.plp.compose.transactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils

class TransactionManager {

    /**
     * Transactions run in insertion order, and the same instance may be added more than once.
     */
    private val transactions: MutableList<Transaction> = mutableListOf()

    /**
     * Adds a transaction to the list of transactions.
     * @param flow The flow to be added.
     * @return The current instance of TransactionManager containing the added flow.
     */
    fun addTransaction(flow: Transaction?): TransactionManager? {
        return try {
            // A null flow is skipped, and the call still returns this manager so chaining
            // continues.
            flow?.let {
                transactions.add(it)
            }
            this
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("addTransaction", ex, "Product")
            // Null is returned only when adding fails, so chained calls need a safe call after it.
            null
        }
    }

    /**
     * Begins the transactions for the given lifecycle event and lifecycle owner.
     * @param event The event to begin transactions for.
     * @param lifecycleOwner The lifecycle owner to begin transactions for.
     */
    fun beginTransactions(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner) {
        try {
            // One exception stops the remaining transactions in this pass, since the catch wraps
            // the whole loop.
            transactions.forEach {
                it.beginTransaction(event, lifecycleOwner)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("beginTransactions", ex, "Product")
        }

    }
}
