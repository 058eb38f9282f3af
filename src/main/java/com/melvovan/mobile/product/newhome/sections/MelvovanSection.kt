/*
 * Gives each section a default name of "SECTION_NAME." plus its runtime simple class name, e.g.
 * "SECTION_NAME.Foo" for class Foo.
 */
package com.melvovan.mobile.product.newhome.sections

import com.melvovan.aop.plugin.HandleExceptionUtils

interface MelvovanSection {
    fun getName(): String? {
        return try {
            "SECTION_NAME." + this.javaClass.simpleName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getName", e)
            null
        }
    }
}
