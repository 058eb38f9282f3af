/*
 * Adds the pixel visitor's hit count and uuid as ih-br-hc and ih-br-uid headers to each request
 * before passing it on.
 */
package com.melvovan.mobile.base.communication.network

import com.melvovan.mobile.commons.network.HttpUtils
import com.melvovan.mobile.commons.utils.pixel.PixelAgent
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SynoRioUuidInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()

        // Throws if PixelAgent has no pixel or its uuid is null, so the pixel must exist before
        // requests pass through.
        val uuid = PixelAgent.getPixel()!!.uuid!!
        val hitCount: Int = PixelAgent.getPixel()!!.visitorType.hitCount
        request = with(HttpUtils) {
            request.newBuilder().addHeaderSafely("ih-br-hc", hitCount.toString())
                .addHeaderSafely("ih-br-uid", uuid)
        }.build()

        return chain.proceed(request)
    }
}
