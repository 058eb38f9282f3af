/*
 * Single-method callback; onChange passes no arguments to implementers.
 */
package com.melvovan.mobile.commons.tools.updater

interface ProgressListener {
    fun onChange()
}
