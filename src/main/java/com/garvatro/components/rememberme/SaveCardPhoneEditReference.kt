/*
 * Adapts SaveCardViewModel into a no-argument callback that forwards to onPhoneEditClick.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.savecard.SaveCardViewModel

internal class SaveCardPhoneEditReference(private val model: SaveCardViewModel) : Function0<Unit> {
    override operator fun invoke() { model.onPhoneEditClick() }
}
