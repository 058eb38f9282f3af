/*
 * Holds the six display strings from a message's custom payload, Parcelable so it travels in a
 * Bundle under "IN_APP_MSG_INFO".
 */
package com.melvovan.mobile.product.inappmsg

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RawDataInfo(
    var backgroundImgUrl: String? = null,
    var closeBtnColor: String? = null,
    var actionBtnColor: String? = null,
    var actionBtnText: String? = null,
    var actionBtnTextColor: String? = null,
    var actionDeeplinkUrl: String? = null
) : Parcelable
