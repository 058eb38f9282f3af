/*
 * Walks a Context's ContextWrapper chain to find the AppCompatActivity behind it, returning null
 * if there is none.
 */
package com.melvovan.mobile.login.util

import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity

import com.melvovan.aop.plugin.HandleExceptionUtils

internal fun Context.getActivity(): AppCompatActivity? {
    try {
        // The AppCompatActivity check must come before the ContextWrapper check, because an
        // activity is itself a ContextWrapper and would otherwise be unwrapped past.
        return when (this) {
            is AppCompatActivity -> this
            is ContextWrapper -> baseContext.getActivity()
            else -> null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getActivity", e, "Login")
    }
    return null
}
