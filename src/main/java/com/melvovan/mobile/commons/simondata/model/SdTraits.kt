package com.melvovan.mobile.commons.simondata.model

import com.melvovan.mobile.commons.simondata.model.properties.SdUserInfo

/**
 * Traits of the user sent with each event; SimonDataCollector fills only userInfo.
 */
data class SdTraits(
        val properties: Any? = null,
        val userInfo: SdUserInfo? = null)
