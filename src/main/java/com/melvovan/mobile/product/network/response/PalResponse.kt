/*
 * Generic envelope for API replies: callers check isSuccessful against the numeric code, read data
 * when it passes, and otherwise build a PalException from the reply.
 */
package com.melvovan.mobile.product.network.response

import com.google.gson.annotations.SerializedName

data class PalResponse<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: T?,
    @SerializedName("message")
    val message: String?,
) {
    /**
     * Only code 1 counts as success, and data may still be null then.
     */
    fun isSuccessful(): Boolean {
        return this.code == CODE_OK
    }

    fun toException(): PalException {
        // A null server message is replaced with fixed text.
        return PalException(code = this.code, message = this.message ?: "no message")
    }

    class PalException(code: Int, message: String) : Exception(message)

    companion object {
        const val CODE_OK: Int = 1
    }
}
