package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

/**
 * Marks a view model whose method calls are logged under [TAG]; it has no effect without the
 * build's method-logging weaving.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class LogMethodExecution(val TAG: String = "")
