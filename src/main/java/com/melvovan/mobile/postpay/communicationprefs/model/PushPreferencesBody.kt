/*
 * Groups device and registration identifiers, which may be null, with integer OS and app-type
 * codes.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

class PushPreferencesBody(

    val deviceId: String?,

    val deviceOs: Int,

    val registrationId: String?,

    val appType: Int
)
