package com.melvovan.aop.plugin

/** Marks a class whose methods the build plugin weaves with the exception handler. */
@Retention(AnnotationRetention.BINARY)
annotation class Aspectify
