/*
 * Parcelable restriction record with an integer type plus message and detail text, all nullable
 * and defaulting to null.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StateRestriction(
    val restrictionType: Int? = null,
    val message: String? = null,
    val detail: String? = null
) : Parcelable
