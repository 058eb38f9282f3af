/*
 * Parcelable option entry pairing an icon value, its text and a preference type.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class CommunicationItem(val icon: Int, val content: String, val type: CommunicationPrefsType) :
    Parcelable
