package com.melvovan.aop.plugin

/** Marks code whose exceptions the build plugin catches and reports under the given business area. */
@Retention(AnnotationRetention.BINARY)
annotation class BusinessCatch(val value: String = "")
