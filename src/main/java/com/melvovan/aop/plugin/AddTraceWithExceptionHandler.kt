package com.melvovan.aop.plugin

/** Marks code the build plugin wraps in a trace and an exception handler for the given area. */
@Retention(AnnotationRetention.BINARY)
annotation class AddTraceWithExceptionHandler(val value: String = "")
