/*
 * Tells whether a possibly null BrandSubNav carries no content.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

import com.melvovan.aop.plugin.HandleExceptionUtils

fun BrandSubNav?.isEmpty(): Boolean {
    try {
        // A null receiver makes every check true, so it counts as empty; a null items list and an
        // empty one both pass.
        return this?.title == null &&
                this?.subtitle == null &&
                this?.mainAction == null &&
                this?.backgroundColor == null &&
                this?.introCard == null &&
                (this?.items?.isEmpty() ?: true)
    }catch (e: Exception){
        HandleExceptionUtils.handleException("isEmpty",e,"Product")
    }
    // Reached only after an exception, which is reported and then treated as not empty.
    return false
}
