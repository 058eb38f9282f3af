package com.melvovan.mobile.rewards

/**
 * Answer of the PAL rewards-code service: the user's rewards code, the link to share, and what
 * the shared page shows. Every field may be absent.
 */
data class GenerateRewardsCodePALResp(
    val rewardsCode: String? = null,
    val shareLink: String? = null,
    val message: String? = null,
    val data: ShareData? = null
) {
    /**
     * Title, image and description of the shared product page, and whether the rewards
     * education dialog is due.
     */
    data class ShareData(
        val productTitle: String? = null,
        val productImage: String? = null,
        val description: String? = null,
        val isRewardsEducationNeedShow: Boolean? = null
    )
}
