/*
 * Resolves a tracked short link by requesting it once without following redirects and reading the
 * Location header as the target. That target goes to a fresh DeeplinkConvertorManager for a
 * further conversion pass. On network or setup failure the callback gets the original link
 * instead.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.net.Uri
import com.fullstory.FS
import com.melvovan.app.deeplinks.exception.DeeplinkConvertorException
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.mobile.braze.BrazeLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class BrazeConvertor : DeeplinkConvertor {

    override fun matchLink(externalUrl: Uri): Boolean {
        return externalUrl.host == "link.shop.example"
    }

    override fun convert(externalUrl: Uri, activity: Activity, callback: (Uri?) -> Unit) {
        runCatching {
            val builder = OkHttpClient.Builder()
            FS.okhttp_addInterceptors(builder)
            // Redirects are not followed so the target can be read from the Location header
            val client = builder.followRedirects(false).build()
            val request = Request.Builder().url(externalUrl.toString()).build()
            // enqueue returns at once, and the callbacks below run later on an OkHttp dispatcher
            // thread, so the caller's callback may be invoked off the main thread.
            client.newCall(request).enqueue(object : Callback {
                // On network failure the callback receives the original link.
                override fun onFailure(call: Call, e: IOException) {
                    BrazeLog.logBrazeUrl(externalUrl.toString(), externalUrl.host, "error")
                    Timber.i("error: $e")
                    callback.invoke(externalUrl)
                }

                override fun onResponse(call: Call, response: Response) {
                    runCatching {
                        val locationURL = response.headers["Location"]
                        // The header is read before closing, so the body is released without ever
                        // being consumed, since only the header is needed.
                        response.close()
                        Timber.i("locationURL: $locationURL")
                        // A response without Location, such as a plain 200, falls back to the home
                        // page URL rather than the short link.
                        val targetUri = Uri.parse(locationURL ?: "https://www.shop.example/home")
                        BrazeLog.logBrazeUrl(
                            externalUrl.toString(),
                            externalUrl.host,
                            "success",
                            targetUri.toString()
                        )
                        // A new manager with its default convertor list resolves the target, so
                        // convertors added to another manager through addConvertor are not used
                        // here.
                        DeeplinkConvertorManager().convert(targetUri, activity, callback)
                    }.onFailure {
                        logDeeplinkException(DeeplinkConvertorException(
                            "Error occurs while converting links of onResponse from Braze Link:",
                            it
                        ))
                    }
                }
            })
        }.onFailure {
            logDeeplinkException(DeeplinkConvertorException(
                "Error occurs while converting links from Braze Link:",
                it
            ))
            callback.invoke(externalUrl)
        }
    }
}
