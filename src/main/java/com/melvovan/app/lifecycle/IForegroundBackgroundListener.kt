/*
 * Callbacks fired as the app enters foreground or background.
 */
package com.melvovan.app.lifecycle

interface IForegroundBackgroundListener {
    fun onAppToForeground()
    fun onAppToBackground()
}
