/*
 * Parses a successful network result into an X.509 certificate and an auth token. It throws
 * CertificateRequestSignError for a failed request or an empty cert field.
 */
package com.aldabex.mobile.auth

import android.util.Base64
import com.aldabex.mobile.common.network.NetworkResult
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.json.JSONException
import org.json.JSONObject

class CertificateTokenResponse @Throws(
    CertificateRequestSignError::class,
    CertificateException::class,
    JSONException::class
) constructor(networkResult: NetworkResult) {
    val certificate: X509Certificate
    val authToken: String
    init {
        if (networkResult.isSuccessful) {
            val jsonObject = JSONObject(networkResult.responseString)
            val certificateString = jsonObject.getString("cert")
            // getString never returns null, so this check only catches an empty string; a missing
            // key has already thrown JSONException.
            if (certificateString.isNullOrEmpty()) {
                throw CertificateRequestSignError("returned certificate is null or empty")
            }

            // The cert field holds Base64-encoded DER, which the X.509 factory parses; malformed
            // bytes raise CertificateException.
            val certificateDER = Base64.decode(certificateString, Base64.DEFAULT)
            val certificateFactory = CertificateFactory.getInstance("X.509")
            certificate =
                certificateFactory.generateCertificate(certificateDER.inputStream()) as X509Certificate
            authToken = jsonObject.getString("token")
        } else {
            throw CertificateRequestSignError(networkResult.responseString)
        }
    }

}
