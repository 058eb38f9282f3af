package com.melvovan.aop

/** Marks a function whose exceptions the crash-handling aspect catches and reports. */
@Retention(AnnotationRetention.BINARY)
annotation class CrashHandle
