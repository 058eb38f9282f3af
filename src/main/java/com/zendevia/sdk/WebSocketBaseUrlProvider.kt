package com.zendevia.sdk

import com.zendevia.di.common.ParametersHolder

/**
 * Provides web socket base URL
 *
 * @param webSocket web socket base URL
 */
internal class WebSocketBaseUrlProvider(
    private val webSocket: String
) :
    Function1<ParametersHolder, String> {

    /**
     * Provides web socket base URL.
     *
     * @param parameters Params holder.
     *
     * @return web socket base URL.
     */
    override fun invoke(parameters: ParametersHolder): String {
        // Returns the URL fixed at construction; the module's single registration keeps one value
        // for its lifetime.
        return webSocket
    }
}
