/*
 * Holds two nullable background colours; neither has a default, so both must be passed.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

data class IntroCard(
    val backgroundPrimaryColor: String?,
    val backgroundSecondaryColor: String?,
)
