package com.melvovan.aop.plugin

/** Marks a function whose exceptions the build plugin reports. */
@Retention(AnnotationRetention.BINARY)
annotation class CrashReporter
