/*
 * Global mutable settings read by the report code; generateReport turns all report writing on or
 * off.
 */
package com.melvovan.aop.plugin

import java.io.File

object ExceptionHandlerRuntimeConfig {
    var generateReport: Boolean = false
    var reportFile: File? = null
    var variantName: String = ""
}
