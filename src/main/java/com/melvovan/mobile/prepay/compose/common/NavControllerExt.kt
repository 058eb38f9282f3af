/*
 * Checks whether a destination with the given route is already on this NavController's back stack.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.navigation.NavController

import com.melvovan.aop.plugin.HandleExceptionUtils

fun NavController.isExist(route: String): Boolean {
    try {
        // getBackStackEntry throws when no entry matches the route, and runCatching turns that
        // into false.
        val isExist = runCatching {
            // 尝试根据路由获取 BackStackEntry
            // 如果能找到，说明页面【已经存在】了
            getBackStackEntry(route)
            true
        }.getOrElse {
            // 如果抛出异常，说明该路由【没有实例】，是第一次打开
            false
        }

        return isExist
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isExist", e, "Checkout")
        return false
    }
}
