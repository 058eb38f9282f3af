package com.melvovan.aop.plugin

/** Marks a class, constructor or parameter the build plugin hooks with the exception handler. */
@Retention(AnnotationRetention.BINARY)
annotation class AutoHook
