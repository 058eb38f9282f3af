/*
 * Base status event with an optional message; ErrorEvent extends it.
 */
package com.melvovan.app.deeplinks.router

open class Event(val message: String?)
