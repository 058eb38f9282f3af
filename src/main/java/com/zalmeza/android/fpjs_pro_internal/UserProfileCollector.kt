/*
 * Gathers the user profile count, managed-profile status and system-user status into one
 * DeviceFlags.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build
import android.os.UserManager

class UserProfileCollector(
    private val userManager: UserManager?
) : ValueSupplier {

    override fun getFlags(): DeviceFlags {
        // If the block gives no value, all three fields fall back to null.
        return safeWithTimeout {
            DeviceFlags(
                userManager!!.userProfiles.size,
                if (Build.VERSION.SDK_INT >= 30) {
                    userManager.isManagedProfile
                } else {
                    null
                },
                userManager.isSystemUser
            )
        }.getOrDefault(
            DeviceFlags(
                null, null, null
            )
        )
    }
}
