/*
 * Pairs profile picture data with an image string, both defaulting to null.
 */
package com.melvovan.mobile.postpay.myaccount.model

import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel

data class AvatarModel(
    val data: ProfilePictureJsonModel? = null,
    val imgBase64: String? = null
)
