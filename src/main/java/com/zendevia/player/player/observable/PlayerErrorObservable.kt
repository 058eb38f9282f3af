/*
 * Declares one method for registering an ErrorListener on a player.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.ErrorListener

interface PlayerErrorObservable {

    fun addErrorListener(errorListener: ErrorListener)
}
