/*
 * Base listener with no-op defaults, so subclasses override only the callbacks they need.
 */
package com.melvovan.app.deeplinks.router

abstract class StatesListener {

    open fun onStart(state: String? = null) {}

    open fun onFinish(state: String? = null) {}

    open fun onEvent(event: Event) {}
}
