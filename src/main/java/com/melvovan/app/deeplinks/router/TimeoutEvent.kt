/*
 * Event marking a timeout; its message is optional and null by default.
 */
package com.melvovan.app.deeplinks.router

class TimeoutEvent (message: String? = null) : Event(message)
