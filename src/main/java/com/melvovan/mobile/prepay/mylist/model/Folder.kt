/*
 * Describes a list folder with its sharing and item-count details; Parcelize lets Android pass it
 * through a Bundle or Intent.
 */
package com.melvovan.mobile.prepay.mylist.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Folder(

    val id: String? = null,

    val name: String? = null,

    val description: String? = null,

    var shareType : Int? = null,

    var itemsCount : Int? = null,

    val shareLink: String? = null,

    val isDefault: Boolean? = false,

    val isRemovable: Boolean = false
) : Parcelable
