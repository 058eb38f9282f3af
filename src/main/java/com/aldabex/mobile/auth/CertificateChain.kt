/*
 * Data class holding a list of X.509 certificates, compared by content.
 */
package com.aldabex.mobile.auth

import java.security.cert.X509Certificate

data class CertificateChain(
    val value: List<X509Certificate>
)
