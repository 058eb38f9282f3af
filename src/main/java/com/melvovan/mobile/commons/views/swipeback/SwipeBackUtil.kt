/*
 * Reports whether the device uses gesture navigation by reading the platform's navigation-bar
 * interaction mode resource. Below Android Q it always answers false.
 */
package com.melvovan.mobile.commons.views.swipeback

import android.content.Context
import android.os.Build
import com.melvovan.aop.plugin.HandleExceptionUtils

object SwipeBackUtil {
    @JvmStatic
    fun isSystemNavigationGestureEnabled(context: Context): Boolean {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return false
            }

            // An exception inside this lookup yields true through getOrDefault, so the outer
            // catch's false covers only failures outside the block.
            return runCatching {
                val resources = context.resources
                val resourceId =
                    resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
                // Navigation bar interaction mode 2 means gesture navigation
                val navigationMode = if (resourceId > 0) resources.getInteger(resourceId) else 2
                // Only the low two bits are compared: 6 (binary 110) masks to 2 and counts as
                // gesture, while 1 stays 1 and does not.
                navigationMode and 0x3 == 2
            }.getOrDefault(true)
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isSystemNavigationGestureEnabled",e)
            return false
        }
    }
}
