package com.melvovan.mobile.content.mylist.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A My List folder as the screens pass it around (also through a Bundle, hence Parcelable).
 * shareType 1 = public, 0 = private; shareType and itemsCount stay mutable after construction.
 */
@Parcelize
data class Folder(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    var shareType: Int? = null,
    var itemsCount: Int? = null,
    val shareLink: String? = null,
    val isDefault: Boolean = false
) : Parcelable
