/*
 * Turns one fixed array of message ids into OkHttp JSON request bodies, either wrapped in an
 * object under messageIds or sent as a bare array. Both methods read the same ids given at
 * construction, so they can be called in any order and any number of times.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.model

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class MessageRequestBody(private val messageIds: Array<String>) {
    fun getRequestBody(): RequestBody {
        val json = JSONObject()
        val array = JSONArray()
        for (messageId in messageIds) {
            array.put(messageId)
        }
        // For ids a and b this gives {"messageIds":["a","b"]}, and an empty array still writes the
        // key with [].
        json.put("messageIds", array)
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        return json.toString().toRequestBody(mediaType)
    }

    // The delete endpoint takes the bare id array rather than a wrapping object.
    fun getDeleteRequestBody(): RequestBody {
        val array = JSONArray()
        for (messageId in messageIds) {
            array.put(messageId)
        }
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        // For ids a and b this sends ["a","b"], with the same charset as the wrapped body.
        return array.toString().toRequestBody(mediaType)
    }
}
