/*
 * Parcelable channel options: transactional covers push and SMS, while promotional also includes
 * email.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * type for notification options
 */
@Parcelize
enum class CommunicationPrefsType : Parcelable {
    PUSH_TRANSACTIONAL, SMS_TRANSACTIONAL, PUSH_PROMOTION, SMS_PROMOTION, EMAIL_PROMOTION;
}
