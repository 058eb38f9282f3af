/*
 * @Parcelize generates the Parcelable code, so a frequency can travel in Android Bundles or
 * Intents.
 */
package com.melvovan.mobile.content.pdp.model.discount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Frequency(
    val frequencyId: String? = null,
    val label: String? = null
) : Parcelable
