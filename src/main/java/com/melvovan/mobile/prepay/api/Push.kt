/*
 * Marketing and transactional push settings, each a nullable map from key to PushInfo.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.postpay.communicationprefs.model.PushInfo

import java.util.HashMap

data class Push(
    val marketing: HashMap<String, PushInfo>?,
    val transactional: HashMap<String, PushInfo>?
)
