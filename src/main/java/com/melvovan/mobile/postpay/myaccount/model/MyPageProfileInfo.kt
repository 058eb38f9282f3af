/*
 * Carries profile values as an immutable data class whose every property is nullable, so each
 * reader must handle null, with four content counts grouped in a nested type.
 */
package com.melvovan.mobile.postpay.myaccount.model

data class MyPageProfileInfo(
    val displayname: String?,
    val isLegacyUsername: Boolean?,
    val isLegacyImage: Boolean?,
    val ugcSummary: UGCSummary?,
    val pageViews: Int?,
    val rank: Int?,
    val dateRegistered: String?,
    val rewardsCode: String?,
    val translations: List<Any>?,
    val dateRegisteredLocalized: String?,
    val username: String?,
    val pageTitle: String?,
    val pageDescription: String?,
    val showRank: Boolean?,
    val showRewardsCode: Boolean?
){
    /**
     * Each of the four counts may be null, and data class equality compares all of them.
     */
    data class UGCSummary(
        val helpfulCount: Int?,
        val reviewCount: Int?,
        val answerCount: Int?,
        val imageCount: Int?
    )
}
