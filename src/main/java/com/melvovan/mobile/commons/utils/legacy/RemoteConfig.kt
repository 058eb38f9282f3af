package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.aop.plugin.HandleExceptionUtils

object RemoteConfig {

    /**
     * A fixed list of flag keys; the getter can only return it, so null never occurs in practice.
     */
    val requiredOnLaunchFlagKeys: List<String?>? = listOf("android_onboarding_enable")
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRequiredOnLaunchFlagKeys", e, "Commons")
                return null
            }
        }
}
