/*
 * Carries one nullable flag, canNPSSurvey, so readers must handle null.
 */
package com.melvovan.mobile.prepay.api

data class CanNpsSurvey(
    val canNPSSurvey: Boolean?,
)
