/*
 * Carries an install request's three nullable string fields, each defaulting to null when omitted.
 */
package com.melvovan.mobile.commons.impact.model

data class AppInstallRequest(val CampaignId: String? = null,
                             val EventDate: String? = null,
                             val ImpactAppId: String? = null)
