package com.melvovan.aop.plugin

/** Marks code whose exceptions the build plugin also logs through Timber. */
@Retention(AnnotationRetention.BINARY)
annotation class WrapperTimberLog
