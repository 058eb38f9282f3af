/*
 * Marks an Event as an error; LinkRouter sends one whenever conversion or routing fails.
 */
package com.melvovan.app.deeplinks.router

class ErrorEvent(message: String?): Event(message)
