package com.melvovan.mobile.rewards

/**
 * What a share needs from the rewards-code service: the message, the link to share, the user's
 * rewards code and whether to put it in the link. url and rewardsCode are replaced by the
 * service's answer (shareLink, new code) before the share link is built.
 */
data class RewardsCodeRequest(
    val msg: String?,
    var url: String,
    var rewardsCode: String?,
    val toUseRewardsCode: Boolean,
    val getShareTarget: Boolean
)
