/*
 * Carries an optional RmaProduct list; omitting it leaves products null.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

data class RmaSolutionRequest(
    val products: List<RmaProduct>? = null
)
