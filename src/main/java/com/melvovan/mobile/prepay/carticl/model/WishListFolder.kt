/*
 * A wish-list folder whose checked flag can be changed in place.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.annotation.Keep

@Keep
data class WishListFolder(
    val folderId: String,
    val folderName: String,
    var isChecked: Boolean
)
