/*
 * Describes one HTTP call; the nested Builder collects the settings and build() copies them into a
 * new HttpRequest. The private constructor and private setters mean only build() fills these
 * properties. getFinalUrl turns the request into a URL, taking either a base URL plus the endpoint
 * or the full URL, then appending URL-encoded query parameters.
 */
package com.zendevia.network.http

import java.net.URLEncoder

internal class HttpRequest private constructor() {

    var doOutput: Boolean = false
        private set

    var useCache: Boolean = false
        private set

    var endPoint: String = ""
        private set

    var headers: HashMap<String, String> = hashMapOf()
        private set

    var parameters: HashMap<String, String> = hashMapOf()
        private set

    var body: String = ""
        private set

    var method: Method = Method.GET
        private set

    var fullUrl: String = ""
        private set

    var bodyMediaType: String = ""
        private set

    /**
     * endPoint may be empty only if fullUrl is set, otherwise getFinalUrl throws.
     */
    class Builder(private val endPoint: String) {
        private var doOutput: Boolean = false
        private var useCache: Boolean = false
        private var headers: HashMap<String, String> = hashMapOf()
        private var parameters: HashMap<String, String> = hashMapOf()
        private var body = ""
        private var method = Method.GET
        private var fullUrl = ""
        private var bodyMediaType = ""

        /**
         * Entries are merged into the existing map, so repeated calls add up and a repeated key
         * keeps its last value.
         */
        fun queryParameters(queryParameters: Map<String, String>) = apply {
            for ((key, value) in queryParameters) {
                parameters[key] = value
            }
        }

        fun headers(headers: Map<String, String>) = apply {
            for ((key, value) in headers) {
                this.headers[key] = value
            }
        }

        fun body(body: String) = apply {
            this.body = body
        }

        fun bodyMediaType(bodyMediaType: String) = apply {
            this.bodyMediaType = bodyMediaType
        }

        /**
         * Fields never set on the Builder keep their defaults: GET, an empty body and media type,
         * no output and no cache.
         */
        fun build() = HttpRequest().apply {
            this.endPoint = this@Builder.endPoint
            this.body = this@Builder.body
            this.headers = this@Builder.headers
            this.parameters = this@Builder.parameters
            this.useCache = this@Builder.useCache
            this.method = this@Builder.method
            this.fullUrl = this@Builder.fullUrl
            this.bodyMediaType = this@Builder.bodyMediaType
            this.doOutput = this@Builder.doOutput
        }

        fun doOutput(doOutput: Boolean) = apply {
            this.doOutput = doOutput
        }

        fun fullUrl(fullUrl: String) = apply {
            this.fullUrl = fullUrl
        }

        fun method(method: Method) = apply {
            this.method = method
        }

        fun useCache(useCache: Boolean) = apply {
            this.useCache = useCache
        }
    }

    enum class Method {
        GET,
        POST
    }

    /**
     * A non-empty endPoint always wins and fullUrl is then ignored. For example, baseUrl "base/",
     * endPoint "items" and parameters {q="a b"} give "base/items?q=a+b"; both strings empty throws
     * IllegalStateException.
     */
    fun getFinalUrl(baseUrl: String): String {
        val urlWithoutEndPoint = when {
            endPoint.isEmpty() && fullUrl.isNotEmpty() -> fullUrl
            endPoint.isEmpty() -> error("The full url and the end point are both empty")
            else -> baseUrl + endPoint
        }

        return urlWithoutEndPoint.addParams()
    }

    private fun String.addParams(): String {
        val paramsUrl = getQueryParametersString()
        return if (paramsUrl.isNotEmpty()) "$this?${paramsUrl}" else this
    }

    private fun getQueryParametersString(): String = if (parameters.isEmpty()) {
        ""
    } else {
        // Only values are URL-encoded, so a space becomes '+'; keys are inserted as given, and
        // pair order follows HashMap iteration, not insertion order.
        parameters
            .map { (key, value) ->
                "$key=${URLEncoder.encode(value, UTF_8)}"
            }.joinToString("&")
    }

    /**
     * fullUrl and doOutput are left out of this text.
     */
    override fun toString(): String {
        return "HttpRequest(endPoint='$endPoint', headers=$headers, parameters=$parameters, useCache=$useCache, body='$body', method=$method, bodyMediaType='$bodyMediaType')"
    }

    companion object {
        /**
         * Charset name passed to URLEncoder.encode for query values.
         */
        private const val UTF_8 = "UTF-8"
    }
}
