/*
 * Holds a folder's id, name and containsProduct flag as a Parcelable; every field is nullable and
 * defaults to null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Folder(
    var id: String? = null,
    var name: String? = null,
    var containsProduct: Boolean? = null
) : Parcelable
