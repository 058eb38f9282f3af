package com.melvovan.mobile.myaccount.rewards.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The deals popup of the rewards summary. It is shown only when isShow is true; url is opened by
 * the popup's action and dealsPopupButtonLink by its button. Passed to the popup dialog as a
 * Parcelable.
 */
@Parcelize
data class DealsPopup(
    val isShow: Boolean? = null,
    val url: String? = null,
    val dealsPopupButtonLink: String? = null,
) : Parcelable
