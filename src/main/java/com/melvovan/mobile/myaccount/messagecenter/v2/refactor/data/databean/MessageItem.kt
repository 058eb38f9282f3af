package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A message center tab: its key, its label and its icon.
 */
data class MessageItem(
    val name: String,
    @StringRes val nameId: Int,
    @DrawableRes val iconId: Int,
)
