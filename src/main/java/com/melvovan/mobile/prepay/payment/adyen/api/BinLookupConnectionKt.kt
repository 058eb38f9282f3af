@file:JvmName("BinLookupConnectionKt")

package com.melvovan.mobile.prepay.payment.adyen.api

import com.melvovan.mobile.prepay.payment.adyen.util.LogUtil

/**
 * The client key is appended straight after "clientKey=" to build the query.
 */
private const val ENDPOINT = "v2/bin/binLookup?clientKey="
private val TAG: String = LogUtil.getTag()
