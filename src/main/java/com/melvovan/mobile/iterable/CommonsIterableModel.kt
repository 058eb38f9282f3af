/*
 * Immutable value pairing a user and a device with a push registration id.
 */
package com.melvovan.mobile.iterable

data class CommonsIterableModel(val userId: String? = null, val deviceId: String? = null, val registrationId: String = "")
