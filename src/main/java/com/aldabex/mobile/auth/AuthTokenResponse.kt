/*
 * Turns a network result into an auth token or throws. On success it reads the JSON body's token
 * field, where a missing key raises JSONException. HTTP 401 throws the shared FatalAuthError
 * instance, and any other failure throws AuthTokenError with the body text.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.network.NetworkResult
import java.net.HttpURLConnection
import org.json.JSONException
import org.json.JSONObject

class AuthTokenResponse @Throws(
    AuthTokenError::class,
    FatalAuthError::class,
    JSONException::class
) constructor(networkResult: NetworkResult) {
    val authToken: String

    init {
        if (networkResult.isSuccessful) {
            val jsonObject = JSONObject(networkResult.responseString)
            authToken = jsonObject.getString("token")
        } else if (networkResult.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            throw FatalAuthError.INSTANCE
        } else {
            throw AuthTokenError(networkResult.responseString)
        }
    }
}
