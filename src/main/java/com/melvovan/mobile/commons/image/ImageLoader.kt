package com.melvovan.mobile.commons.image

import com.melvovan.aop.plugin.HandleExceptionUtils

object ImageLoader {
    /**
     * Active adapter; stays null until init is called.
     */
    internal var instance: ImageAdapter? = null

    fun init(adapter: ImageAdapter) {
        try {
            instance = adapter
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }
}
