package com.melvovan.chatbot.network

/**
 * Base addresses and shared headers for every host the chatbot talks to.
 *
 * Every network client is derived from these.
 */
internal data class ChatEndpoints(
    /** Backend hosting the agent endpoint. */
    val chatBaseUrl: String = DEFAULT_CHAT_BASE_URL,
    /** Path of the streaming agent invocation endpoint, relative to [chatBaseUrl]. */
    val chatPath: String = DEFAULT_CHAT_PATH,
    /** Backend hosting the catalog product lookup. */
    val catalogBaseUrl: String = DEFAULT_CATALOG_BASE_URL,
    /** Backend hosting the seeded-questions and feedback endpoints. */
    val ugcBaseUrl: String = DEFAULT_UGC_BASE_URL,
    /** Static headers applied to the catalog, PAL and UGC calls. */
    val headers: Map<String, String> = DEFAULT_HEADERS,
    /** Backend hosting the PAL product lookup. */
    val palBaseUrl: String = DEFAULT_PAL_BASE_URL,
) {
    companion object {
        /**
         * Chat and catalog share one default host but stay separate fields so either can be
         * overridden alone.
         */
        const val DEFAULT_CHAT_BASE_URL: String = "https://products.shop.example/"
        const val DEFAULT_CHAT_PATH: String = "gen-ai/invocations"
        const val DEFAULT_CATALOG_BASE_URL: String = "https://products.shop.example/"
        const val DEFAULT_PAL_BASE_URL: String = "https://lookup.shop.example/"
        const val DEFAULT_UGC_BASE_URL: String = "https://community.shop.example/"

        /** Default prefs: US store, English, USD, pounds. */
        val DEFAULT_HEADERS: Map<String, String> = mapOf(
            "ih-pref" to "lc=en-US;cc=USD;ctc=US;wp=pounds",
            "pref" to """{"ctc":"US","crc":"USD","crs":"2","lac":"en-US","pc":"92571","storeid":0,"som":"pounds"}""",
            "initialcountry" to "US",
            "platform" to "android",
            "regiontype" to "GLOBAL",
            "user-agent" to "ShopMobile/12.10.1001.1045 (Android 16; samsung SM-S9110; GLOBAL)",
        )

        /**
         * Shared instance of all defaults; being a data class, variants can be made with copy.
         */
        val Default: ChatEndpoints = ChatEndpoints()
    }
}
