/*
 * Pairs an optional date with an optional Prod list whose entries may be null.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import java.util.Date

data class SubscriptionItem(
    val date: Date? = null,
    val prodList: List<Prod?>? = null,
)
