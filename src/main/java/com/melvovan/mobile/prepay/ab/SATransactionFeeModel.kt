/*
 * Wraps one nullable SA value, through which its currency codes and payment lists are reached.
 */
package com.melvovan.mobile.prepay.ab

data class SATransactionFeeModel(
    val SA: SA?
)
