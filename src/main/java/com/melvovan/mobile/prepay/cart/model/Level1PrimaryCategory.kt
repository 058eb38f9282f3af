/*
 * Parcelable id/name pair; both default to null, allowing an empty instance.
 */
package com.melvovan.mobile.prepay.cart.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Level1PrimaryCategory(val id: String? = null,
                                 val name: String? = null
) : Parcelable
