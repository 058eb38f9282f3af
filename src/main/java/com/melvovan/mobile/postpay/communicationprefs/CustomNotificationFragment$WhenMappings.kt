/*
 * Holds lookup tables that turn enum ordinals into small branch keys for when expressions over
 * STATUS and NotificationType. Any ordinal not set keeps the default key 0.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.legacy.classes.STATUS

object `CustomNotificationFragment$WhenMappings` {
    @JvmField
    val `$EnumSwitchMapping$0` = IntArray(STATUS.values().size)
    @JvmField
    val `$EnumSwitchMapping$1`: IntArray

    /**
     * The first table marks only STATUS.SUCCESS, with 1, so every other status maps to 0. In the
     * second, NotificationType.EMAIL maps to key 2 at index EMAIL.ordinal.
     */
    init {
        `$EnumSwitchMapping$0`[STATUS.SUCCESS.ordinal] = 1
        `$EnumSwitchMapping$1` = IntArray(NotificationType.values().size)
        `$EnumSwitchMapping$1`[NotificationType.PUSH.ordinal] = 1
        `$EnumSwitchMapping$1`[NotificationType.EMAIL.ordinal] = 2
        `$EnumSwitchMapping$1`[NotificationType.SMS.ordinal] = 3
    }
}
