/*
 * Extension helpers that query a FragmentActivity's support fragment manager, for its last listed
 * fragment or whether any fragment is an instance of a class.
 */
package com.melvovan.mobile.myaccount.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils

internal fun FragmentActivity.getLastFragment(): Fragment? {
    try {
        // Gives null when the manager holds no fragments.
        return supportFragmentManager.fragments.lastOrNull()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLastFragment", e, "MyAccount")
        return null
    }
}

internal fun <T> FragmentActivity.isExist(clazz: Class<T>): Boolean {
    try {
        return supportFragmentManager.fragments.any { clazz.isInstance(it) }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isExist", e, "MyAccount")
        return false
    }
}
