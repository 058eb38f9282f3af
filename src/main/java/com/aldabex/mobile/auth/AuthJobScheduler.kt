/*
 * Builds and runs three one-shot network jobs through the FTR job manager: an auth-token post, a
 * certificate-operation challenge response and an attestation challenge. Each call tags its
 * options, applies setRequireConnectivity with TIMEOUT_MILLIS, sets the retry count to zero,
 * attaches the work, builds against the shared coroutineScope, hands the job to asyncJob and
 * unwraps the outcome with getOrThrow. Only the auth-token request body is assembled here. The
 * other two pass their parameters, and this scheduler, to lambda classes.
 */
package com.aldabex.mobile.auth

import com.aldabex.mobile.auth.common.toPemCertificate
import com.aldabex.mobile.common.ftrjobmanager.FTRJobOptions
import com.aldabex.mobile.common.ftrjobmanager.asyncJob
import com.aldabex.mobile.common.ftrjobmanager.setRequireConnectivity
import com.aldabex.mobile.common.network.HttpHeaders
import com.aldabex.mobile.common.network.NetworkHelper
import com.aldabex.mobile.common.suspendedNetworkPostRequest
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

class AuthJobScheduler(
    private val networkHelper: NetworkHelper,
    private val coroutineScope: CoroutineScope
) {

    suspend fun enqueueAuthRequest(
        mobileUID: String,
        siteId: String,
        nativeApp: String,
        certificate: X509Certificate
    ) = setRequireConnectivity(
        FTRJobOptions.Builder()
            .setTag(TAGS.AUTH_TOKEN),
        TIMEOUT_MILLIS
    )
        .setRetryCount(0)
        .setSuspendedExecutable {
            // The mobile UID and PEM certificate go in the JSON body, while the site id and native
            // app travel as headers. The raw response is wrapped in AuthTokenResponse, which
            // becomes the job's result.
            networkHelper.suspendedNetworkPostRequest(
                AUTH_URL,
                JSONObject().apply {
                    put(KEY_MOBILE_UID, mobileUID)
                    put(KEY_CERT, certificate.toPemCertificate())
                },
                HttpHeaders(
                    mapOf(
                        "x-aldabex-siteid" to siteId,
                        "x-aldabex-nativeapp" to nativeApp,
                    )
                )
            ).let(::AuthTokenResponse)
        }
        .build(coroutineScope)
        .let { asyncJob(it) }
        .getOrThrow()

    suspend fun enqueueRequest(
        mobileUID: String,
        siteId: String,
        nativeApp: String,
        certRequest: AuthChallengeValue,
        challengeResponse: ChallengeResponse
    ) = FTRJobOptions.Builder()
        .setTag(TAGS.CERT_OPERATION)
        .let { setRequireConnectivity(it, TIMEOUT_MILLIS) }
        .setRetryCount(0)
        .setSuspendedExecutable(
            ChallengeResponseLambda(this, siteId, nativeApp, mobileUID, certRequest, challengeResponse)
        )
        .build(coroutineScope)
        .let { asyncJob(it) }
        .getOrThrow()

    suspend fun enqueueJob(userId: String, serialNumber: String) =
        FTRJobOptions.Builder()
        .setTag(TAGS.ATTESTATION_CHALLENGE)
            .let { setRequireConnectivity(it, TIMEOUT_MILLIS) }
        .setRetryCount(0)
            .setSuspendedExecutable(
                AttestationChallengeLambda(
                    userId = userId,
                    serialNumber = serialNumber,
                    authJobScheduler = this
                )
            ).build(coroutineScope)
            .let { asyncJob(it) }
            .getOrThrow()


    companion object {
        private const val AUTH_URL = "https://cdn14.auth-vendor.example/auth"
        private const val KEY_MOBILE_UID = "mobileUID"
        private const val KEY_CERT = "cert"
        // Five seconds converts to 5000 ms, the value every request passes to
        // setRequireConnectivity.
        private val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5)
    }
}
