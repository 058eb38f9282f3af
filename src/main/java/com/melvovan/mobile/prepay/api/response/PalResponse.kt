/*
 * Wraps a Gson-deserialized reply holding a numeric code, an optional payload and a message.
 * Callers check isSuccessful and otherwise convert the reply with toException.
 */
package com.melvovan.mobile.prepay.api.response

import com.google.gson.annotations.SerializedName

data class PalResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: T?,
    @SerializedName("message") val message: String?,
) {

    fun isSuccessful(): Boolean {
        return code == CODE_OK
    }

    fun toException(): PalException {
        // A null message becomes "no message", so the exception always carries text.
        return PalException(code, message ?: "no message")
    }

    class PalException(code: Int, message: String) : Exception(message) {

    }

    companion object {
        const val CODE_OK = 1
    }

}
