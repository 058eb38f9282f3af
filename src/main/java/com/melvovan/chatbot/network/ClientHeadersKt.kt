@file:JvmName("ClientHeadersKt")

package com.melvovan.chatbot.network

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin

/** Replaces (does not append) any same-named default header on every outgoing request. */
fun HttpClient.replaceHeaders(headers: Map<String, String>) {
    // An empty map installs no interceptor at all.
    if (headers.isEmpty()) return
    // Each call adds another interceptor, so calling it twice on one client applies the headers
    // twice per request.
    plugin(HttpSend).intercept { request ->
        headers.forEach { (name, value) -> request.headers[name] = value }
        execute(request)
    }
}
