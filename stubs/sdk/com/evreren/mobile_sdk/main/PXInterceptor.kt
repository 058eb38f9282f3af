// Stand-in for an unavailable SDK: the core of the EvreRen bot-defence SDK (com.evreren.mobile_sdk)
// is served by no registry and is not in the tree. The request goes through unchanged.
package com.evreren.mobile_sdk.main

import okhttp3.Interceptor
import okhttp3.Response

class PXInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
