/*
 * Keeps the body of a successful network result as text; any failure throws
 * AttestationChallengeError carrying the body.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.network.NetworkResult

class RawResponseBody(networkResult: NetworkResult) {
    val responseBody: String
    init {
        if (!networkResult.isSuccessful) {
            throw AttestationChallengeError(networkResult.responseString)
        }

        responseBody = networkResult.responseString
    }
}
