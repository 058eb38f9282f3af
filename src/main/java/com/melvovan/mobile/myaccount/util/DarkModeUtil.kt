/*
 * Picks a text color from a color string and adapts it to night mode. It falls back to a resource
 * color when the context or string is null, or when the string can't be parsed.
 */
package com.melvovan.mobile.myaccount.util

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UiModeUtils
import com.melvovan.mobile.myaccount.R

import org.koin.core.context.GlobalContext

object DarkModeUtil {

    fun textAdaptColor(context: Context?, s: String?, defaultColor: Int = R.color.ColorTextPrimary): Int {
        try {
            if (context == null) {
                // With no context given, the Context is taken from the Koin root scope to resolve
                // the resource color.
                return ContextCompat.getColor(GlobalContext.get().scopeRegistry.rootScope.get(), defaultColor)
            }

            if (s == null) {
                return ContextCompat.getColor(context, defaultColor)
            }

            val nightMode = UiModeUtils.isNightMode(context)
            return runCatching {
                if (nightMode) {
                    // The match is exact, so any other string, even one for a similar gray, is
                    // parsed as given.
                    if (s == "#333333"){
                        ContextCompat.getColor(context, R.color.ColorTextPrimary)
                    }else{
                        Color.parseColor(s)
                    }
                } else {
                    Color.parseColor(s)
                }
            }.getOrElse { ContextCompat.getColor(context, defaultColor) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("textAdaptColor", e, "MyAccount")
            return 0
        }
    }
}
