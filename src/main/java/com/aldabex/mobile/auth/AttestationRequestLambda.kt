/*
 * Posts an attestation request as JSON: the mobile UID and site id at the top level, and a data
 * object holding the certificate request value and the certificate chain. Site id and native app
 * also go out as request headers, and the reply is wrapped as a certificate token response.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.common.network.HttpHeaders
import com.aldabex.mobile.common.suspendedNetworkPostRequest

import org.json.JSONArray
import org.json.JSONObject

internal class AttestationRequestLambda(
    private val owner: AuthJobScheduler,
    private val siteId: String,
    private val nativeApp: String,
    private val mobileUid: String,
    private val certRequest: AuthChallengeValue,
    private val chain: CertificateChain?
) {
    suspend operator fun invoke(): CertificateTokenResponse {
        val requestObject = JSONObject().apply {
            put("mobileUID", mobileUid)
            put("siteId", siteId)
        }

        val dataObject = JSONObject().apply {
            put("certReq", certRequest.value)
            val array = JSONArray()
            // A null chain or null entries are skipped, so certificateChain is always sent as an
            // array, possibly empty.
            chain?.value?.forEach { cert ->
                cert?.let { array.put(it) }
            }
            put("certificateChain", array)
        }

        requestObject.put("data", dataObject)

        val data = owner.networkHelper.suspendedNetworkPostRequest(
            "https://cdn14.sdk-vendor.example/attest/android",
            requestObject,
            HttpHeaders(
                mapOf(
                    "x-aldabex-siteid" to siteId,
                    "x-aldabex-nativeapp" to nativeApp
                )
            )
        )

        return CertificateTokenResponse(data)
    }

}
