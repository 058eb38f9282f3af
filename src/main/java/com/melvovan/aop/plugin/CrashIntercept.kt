package com.melvovan.aop.plugin

/** Marks a function whose exceptions the build plugin intercepts and reports. */
@Retention(AnnotationRetention.BINARY)
annotation class CrashIntercept
