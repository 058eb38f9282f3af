package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

/**
 * Supplies the endpoint, headers, certificate fields and state for a report.
 */
public interface ReportSource {

    String getEndpoint();

    Map<String, String> getHeaders();

    Map<String, Object> getCertificateFields(CertificateChain2 certificateChain);

    SealedState getState();
}
