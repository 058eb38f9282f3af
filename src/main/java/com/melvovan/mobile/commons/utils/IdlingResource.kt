/*
 * Idling counter hooks with empty default bodies, so an implementer overrides only the counters it
 * needs.
 */
package com.melvovan.mobile.commons.utils

interface IdlingResource {
    fun increment() {}
    fun decrement() {}

}
