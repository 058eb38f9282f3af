package com.melvovan.mobile.prepay.orderreceipt.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * SMS-verify contract values: code length, resend cooldown, and the
 * bind-phone error reducer.
 */
const val SMS_CODE_LENGTH = 6

const val SMS_RESEND_SECONDS = 60

/**
 * Reads the first field and its first message from a 400 error body;
 * anything unparseable maps to [BindPhoneError.Generic].
 */
fun parseBindPhoneError(httpCode: Int, errorBody: String?): BindPhoneError? {
    try {
        // Any non-400 status, or a null or blank body, is treated as generic without parsing.
        if (httpCode != 400 || errorBody.isNullOrBlank()) return BindPhoneError.Generic
        // Malformed JSON or an unexpected shape falls to Generic here, not to the outer null path.
        return runCatching {
            val json = Gson().fromJson(errorBody, JsonElement::class.java).asJsonObject
            // Only the first field and its first message are read; for example
            // {"phone":["Invalid"]} yields ErrorToast("Invalid").
            val (key, first) = json.entrySet().firstOrNull()?.let { it.key to it.value.asJsonArray.firstOrNull()?.asString }
                ?: return@runCatching BindPhoneError.Generic
            when {
                // A tokenId field wins regardless of its message, matched case-insensitively.
                key.equals("tokenId", ignoreCase = true) -> BindPhoneError.TokenInvalid
                !first.isNullOrBlank() -> BindPhoneError.ErrorToast(first)
                else -> BindPhoneError.Generic
            }
        }.getOrDefault(BindPhoneError.Generic)
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("parseBindPhoneError", ex, "Checkout")
        return null
    }
}
