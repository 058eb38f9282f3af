package com.melvovan.app.deeplinks.redirect

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.core.context.GlobalContext

/**
 * 遞歸解析重定向，並區分最終成功/最終失敗回調。
 *
 * 行為：
 * - 每一跳若為 300~399 且有 Location，就繼續往下跳；
 * - 最終若是 2xx/其他非 3xx（例如 404），就把「最後一個有效 URL」回傳給 onSuccess；
 * - 若達到最大跳數仍是 3xx，視為迴圈/異常，呼叫 onFailure；
 * - 若遇到網路例外，呼叫 onFailure；
 */
class DeeplinkRedirectResolver(
    private val redirectClient: OkHttpClient = GlobalContext.get().get<OkHttpClient>()
        .newBuilder()
        .followRedirects(false)
        .followSslRedirects(false)
        .build()
) {

    /**
     * 重定向失敗異常
     */
    class MaxRedirectReachedException(
        val lastUrl: String,
        val redirectCount: Int
    ) : IOException("Max redirect count reached. lastUrl=$lastUrl, redirectCount=$redirectCount")

    /**
     * @param url 要解析的原始 URL
     * @param maxRedirects 最多跟幾跳
     * @param method GET 或 HEAD
     * @param onSuccess 最終成功回調（含落點 URL）
     * @param onFailure 最終失敗回調（含最後 URL 與跳數/例外）
     */
    fun resolveFinalRedirectUrl(
        url: String,
        maxRedirects: Int,
        method: RedirectMethod,
        onSuccess: (finalUrl: String?, redirectCount: Int) -> Unit,
        onFailure: (throwable: Throwable, finalUrl: String, redirectCount: Int) -> Unit = { _, _, _ -> }
    ) {
        // Values below 1 become 1, so at least one request is always sent. With 3, requests are
        // made at counts 0, 1 and 2, and a third 3xx fails at count 3 without a fourth request.
        resolveNextRedirect(
            currentUrl = url,
            redirectCount = 0,
            maxRedirects = maxRedirects.coerceAtLeast(1),
            method = method,
            onSuccess = onSuccess,
            onFailure = onFailure
        )
    }

    /**
     * Each call sends one request and returns. The next hop starts from inside the callback, so
     * the call stack does not grow with the hop count.
     */
    private fun resolveNextRedirect(
        currentUrl: String,
        redirectCount: Int,
        maxRedirects: Int,
        method: RedirectMethod,
        onSuccess: (String?, Int) -> Unit,
        onFailure: (Throwable, String, Int) -> Unit
    ) {
        // 達到最大跳數，視為最終失敗
        if (redirectCount >= maxRedirects) {
            // currentUrl here is the last Location target, which was never requested.
            onFailure(
                MaxRedirectReachedException(currentUrl, redirectCount),
                currentUrl,
                redirectCount
            )
            return
        }

        // 建立請求
        val request = when (method) {
            // An unparseable starting URL makes Request.Builder.url throw here, so the exception
            // reaches the caller of resolveFinalRedirectUrl instead of onFailure. Later URLs come
            // from HttpUrl.resolve and are already valid.
            RedirectMethod.GET -> Request.Builder().url(currentUrl).get().build()
            RedirectMethod.HEAD -> Request.Builder().url(currentUrl).head().build()
        }

        redirectClient.newCall(request)
            .enqueue(object : Callback {
                // Covers transport errors such as timeouts or DNS failure, and reports the URL
                // that failed along with the hops completed so far.
                override fun onFailure(call: Call, e: IOException) {
                    // 網路失敗，視為最終失敗
                    onFailure(e, currentUrl, redirectCount)
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response even on the branch that has already started the next
                    // hop.
                    response.use {
                        val code = response.code
                        // A 3xx response without a Location header, such as a 304, falls through
                        // to the success call below with currentUrl.
                        val location = response.header("Location")

                        // 若是 3xx 並提供 Location，就往下一跳
                        if (code in 300..399 && !location.isNullOrBlank()) {
                            // 確保相對路徑能正確解析到絕對 URL
                            val resolved = response.request.url.resolve(location)
                            val resolvedString = resolved?.toString()
                            if (resolvedString.isNullOrBlank()) {
                                // Location 無效，視為最終成功，落點 URL 回傳 null
                                onSuccess(null, redirectCount)
                                return
                            }

                            // 遞迴下一跳
                            resolveNextRedirect(
                                currentUrl = resolvedString,
                                redirectCount = redirectCount + 1,
                                maxRedirects = maxRedirects,
                                method = method,
                                onSuccess = onSuccess,
                                onFailure = onFailure
                            )
                            // Returning here skips the success call below, so this response
                            // produces no callback of its own.
                            return
                        }

                        // 非 3xx：不管 2xx 或其他狀態，都視為「最終落點」成功
                        // （這裡 response.code 不會改變，currentUrl 就是最後一個有效 URL）
                        onSuccess(currentUrl, redirectCount)
                    }
                }
            })
    }
}
