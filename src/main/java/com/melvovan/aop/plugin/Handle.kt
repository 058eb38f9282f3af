package com.melvovan.aop.plugin

/**
 * Marks code whose exceptions the build plugin handles in the way [type] names (one of the
 * HandleExceptionUtils.HANDLE_TYPE_ values), filed under [prefix].
 */
@Retention(AnnotationRetention.BINARY)
annotation class Handle(val type: String = "", val prefix: String = "")
