/*
 * Shared message and throwing helper for the bodies of write-only property getters.
 */
package com.melvovan.mobile.commons.extentions.anko

object AnkoInternals {
    const val NO_GETTER = "Property does not have a getter"
    fun noGetter(): Nothing = throw AnkoException(NO_GETTER)
}
