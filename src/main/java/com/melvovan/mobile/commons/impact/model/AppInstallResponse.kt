/*
 * Carries an install response's landing page and click id, both nullable and defaulting to null.
 */
package com.melvovan.mobile.commons.impact.model

data class AppInstallResponse(val landingPage: String? = null,
                              val clickId: String? = null)
