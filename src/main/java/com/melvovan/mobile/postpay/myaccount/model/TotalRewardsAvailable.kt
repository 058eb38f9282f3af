/*
 * Holds reward texts as mutable nullable strings; with every default null, a no-argument call
 * builds an all-null instance.
 */
package com.melvovan.mobile.postpay.myaccount.model

data class TotalRewardsAvailable(
        var title: String? = null,
        var subTitle: String? = null,
        var expiringSoonMessage: String? = null)
