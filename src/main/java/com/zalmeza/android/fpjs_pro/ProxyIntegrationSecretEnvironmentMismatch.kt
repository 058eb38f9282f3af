/*
 * An Error subtype that only forwards its request id and description to Error.
 */
package com.zalmeza.android.fpjs_pro

class ProxyIntegrationSecretEnvironmentMismatch(requestId: String, errorDescription: String)
    : Error(requestId, errorDescription)
