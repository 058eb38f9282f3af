/*
 * Fetches an attestation challenge with a GET that sends the user id as "u" and the serial number
 * as "sn" through the owner's network helper, and wraps the raw reply.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.suspendedNetworkGetRequest

internal class AttestationChallengeLambda(
    private val userId: String,
    private val serialNumber: String,
    private val owner: AuthJobScheduler
) {
    suspend operator fun invoke():RawResponseBody {
        val params = mapOf("u" to userId, "sn" to serialNumber)
        return RawResponseBody(owner.networkHelper.suspendedNetworkGetRequest("https://cdn14.sdk-vendor.example/attest", params))
    }
}
