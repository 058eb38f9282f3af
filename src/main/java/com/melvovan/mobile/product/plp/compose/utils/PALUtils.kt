package com.melvovan.mobile.product.plp.compose.utils

import org.json.JSONObject
import retrofit2.HttpException

object PALUtils {

    /**
     * Checks if this throwable represents a prohibited country error.
     * @return Returns true if the throwable represents a prohibited country error, otherwise false.
     */
    fun Throwable.isProhibitedCountry(): Boolean {
        return try {
            // Anything that is not an HttpException, or a response with no error body, falls back
            // to an empty JSON object, which yields false.
            val errorBody = (this as? HttpException)?.response()?.errorBody()?.string() ?: "{}"
            val responseJson = JSONObject(errorBody)
            val message = responseJson.optString("message")
            message.contains("prohibited in your country", true)
        } catch (e: Throwable) {
            // Malformed JSON or a failure reading the body also yields false.
            false
        }
    }
}
