/*
 * Holds the payload describing what to share: text fields, media and location strings, an optional
 * rewards code and three Boolean flags, all nullable with defaults. Equality, hashing and the
 * string form are written by hand over all eleven properties in declaration order. If anything
 * inside equals or hashCode throws, it is passed to HandleExceptionUtils.handleException tagged
 * "Service", and the method returns false or 0 instead of propagating.
 */
package com.melvovan.mobile.service.myaccount

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The string fields default to "" rather than null, except rewardsCode, which defaults to null, so
 * an instance built with explicit nulls does not equal a default one; the Boolean flags default to
 * false.
 */
data class ShareContent constructor(
    val title: String? = "",
    val message: String? = "",
    val url: String? = "",
    val imageUrl: String? = "",
    val videoUrl: String? = "",
    val contentType: String? = "",
    val locationDetail: String? = "",
    val rewardsCode: String? = null,
    val toUseRewardsCode: Boolean? = false,
    val getShareTarget: Boolean? = false,
    val byPassPALAPI: Boolean? = false
){
    /**
     * The checks run in declaration order and stop at the first mismatch; an exception is reported
     * and treated as not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other !is ShareContent) return false

            if (title != other.title) return false
            if (message != other.message) return false
            if (url != other.url) return false
            if (imageUrl != other.imageUrl) return false
            if (videoUrl != other.videoUrl) return false
            if (contentType != other.contentType) return false
            if (locationDetail != other.locationDetail) return false
            if (rewardsCode != other.rewardsCode) return false
            if (toUseRewardsCode != other.toUseRewardsCode) return false
            if (getShareTarget != other.getShareTarget) return false
            if (byPassPALAPI != other.byPassPALAPI) return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Service")
            return false
        }
        return true
    }

    /**
     * Folds each property as result = 31 * result + hash, with null counting as 0. For a default
     * instance, every "" hashes to 0 and each false hashes to 1237, so the last three steps give
     * 1237, then 39584, then 1228341.
     */
    override fun hashCode(): Int {
        var result = 0
        try {
            result = title?.hashCode() ?: 0
            result = 31 * result + (message?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (videoUrl?.hashCode() ?: 0)
            result = 31 * result + (contentType?.hashCode() ?: 0)
            result = 31 * result + (locationDetail?.hashCode() ?: 0)
            result = 31 * result + (rewardsCode?.hashCode() ?: 0)
            result = 31 * result + (toUseRewardsCode?.hashCode() ?: 0)
            result = 31 * result + (getShareTarget?.hashCode() ?: 0)
            result = 31 * result + (byPassPALAPI?.hashCode() ?: 0)
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Service")
            return 0
        }
        return result
    }

    /**
     * Null properties print as the word null; every field, including rewardsCode, appears in plain
     * text.
     */
    override fun toString(): String {
        return "ShareContent(title=$title, message=$message, url=$url, imageUrl=$imageUrl, videoUrl=$videoUrl, contentType=$contentType, locationDetail=$locationDetail, rewardsCode=$rewardsCode, toUseRewardsCode=$toUseRewardsCode, getShareTarget=$getShareTarget, byPassPALAPI=$byPassPALAPI)"
    }
}
