/*
 * Turns a certificate chain into one Base64 string without line breaks and wraps it in a
 * DataResult under the Certificates signal name, but only when the config enables tracking. The
 * certificate byte blocks are joined end to end into one buffer before encoding. Any exception
 * thrown while encoding becomes an Unavailable failure instead of escaping, including the one from
 * a null chain, certificate or encoding. A config with tracking off gives a Disabled failure.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.util.Base64
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal object CertificateChainEncoder {
    private val signalName: String = SignalNames.Certificates.key()

    @JvmStatic
    fun encodeCertificates(
        chain: CertificateChain2,
        config: CollectionConfig,
    ): DataResult<String> {
        val trackingEnabled = config.trackingEnabled
        if (trackingEnabled) {
            return runCatching {
                val certificates = chain.certificates!!
                // Each certificate is written as its little-endian length followed by its encoded bytes.
                val parts: List<ByteArray> = certificates
                    .map { it!!.encoded!! }
                    .map {
                        with(it) {
                            return@with listOf(
                                ByteBuffer
                                    .allocate(4)
                                    .order(ByteOrder.LITTLE_ENDIAN)
                                    .putInt(this.size)
                                    .array(),
                                this,
                            )
                        }
                    }
                    .flatten()
                // The buffer is sized to the sum of all parts, so it ends up exactly full; for
                // example, certificates of 300 and 500 bytes give 4+300+4+500 = 808 bytes.
                val rawChain: ByteArray = ByteBuffer
                    .allocate(parts.sumOf { it.size })
                    .apply { parts.forEach { put(it) } }
                    .array()

                Base64.encodeToString(rawChain, Base64.NO_WRAP)
            }.fold(
                { DataResult.Success(signalName, it) },
                { DataResult.Failure(signalName, null, ResultError.Reason.Unavailable) },
            )
        } else {
            return DataResult.Failure(signalName, null, ResultError.Reason.Disabled)
        }
    }
}
