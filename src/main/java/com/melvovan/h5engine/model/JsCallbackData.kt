/*
 * Sealed set of reply payloads sent back to page callbacks; each carries a string value, most with
 * a status code defaulting to 0.
 */
package com.melvovan.h5engine.model

sealed class JsCallbackData {
    data class EnvCallbackData(val value: String, val code: Int = 0) : JsCallbackData()

    data class UploadDocumentCallbackData(val value: String, val code: Int = 0) : JsCallbackData() {
        constructor() : this("", 1)
    }

    data class MfaChallengeCallbackData(val value: String, val code: Int = 0) : JsCallbackData() {
        constructor() : this("", 1)
    }

    data class TokenCallbackData(val value: String) : JsCallbackData()
}
