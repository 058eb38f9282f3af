/*
 * Holds one top-level data size shared by every InfiniteViewPagerAdapter. Each instantiateItem
 * overwrites it with its own list size, so it reflects whichever adapter created a page last.
 */
@file:JvmName("InfiniteViewPagerKt")

package com.melvovan.mobile.product.home.views.sections.banner

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException

var totalDataSize: Int = 0
        get() {
            return try {    field
            } catch (e: java.lang.Exception) {
                handleException("getTotalDataSize", e, "Product")
                0
            }
        }
        set(value) {
            try {    field = value
            } catch (e: java.lang.Exception) {
                handleException("setTotalDataSize", e, "Product")
            }
        }
