package com.melvovan.mobile.product.plp.compose.transactions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 *  This Interface declares the beginTransaction method.
 */
interface Transaction {
    /**
     * Begin the transaction with the given lifecycle event and lifecycle owner.
     *
     * @param event          the lifecycle event that triggered this transaction
     * @param lifecycleOwner the lifecycle owner associated with this transaction
     */
    fun beginTransaction(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner)
}
