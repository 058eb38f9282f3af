/*
 * Contract for a predicate that decides whether an intercepted call matches.
 */
package com.melvovan.mobile.base.communication.network

import okhttp3.Interceptor

interface Rule {
    fun isMatched(chain: Interceptor.Chain): Boolean
}
