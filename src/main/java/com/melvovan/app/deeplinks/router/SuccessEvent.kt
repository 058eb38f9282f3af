/*
 * Event for a success message; the router passes it the resolved intent's string.
 */
package com.melvovan.app.deeplinks.router

class SuccessEvent(message: String?) : Event(message)
