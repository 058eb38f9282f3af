/*
 * Wraps a certificate array in a public final field, keeping the reference as given.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.security.cert.Certificate;

public final class CertificateChain2 {
    public final Certificate[] certificates;

    public CertificateChain2(Certificate[] certificates) {
        this.certificates = certificates;
    }
}
