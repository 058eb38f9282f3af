package com.melvovan.aop.plugin

/**
 * Marks a class or function whose body the exception-handler build plugin wraps in a try/catch
 * that reports through HandleExceptionUtils. The arguments name the area the report is filed
 * under; excludeRethrow keeps the woven catch from rethrowing.
 */
@Retention(AnnotationRetention.BINARY)
annotation class HandleException(
    val value: String = "",
    val title: String = "",
    val areaName: String = "",
    val category: String = "",
    val packageName: String = "",
    val module: Module = Module.None,
    val excludeRethrow: Boolean = false
) {
    enum class Module {
        None,
        Checkout,
        MyAccount
    }
}
