/*
 * Immutable option holding an optional action button and cancel button, assembled through a
 * Builder whose setters return the builder for chaining before build.
 */
package com.zendevia.common.player

import com.zendevia.common.widget.ActionButton

class ActionButtonOption private constructor(
    val actionButton: ActionButton?,
    val cancelButton: ActionButton?,
) {
    class Builder {
        private var actionButton: ActionButton? = null
        private var cancelButton: ActionButton? = null

        fun actionButton(actionButton: ActionButton?) = apply {
            this.actionButton = actionButton
        }

        fun cancelButton(cancelButton: ActionButton?) = apply {
            this.cancelButton = cancelButton
        }

        /**
         * Any button left unset, or set to null, stays null in the built option; no default is
         * filled in.
         */
        fun build() = ActionButtonOption(
            actionButton = actionButton,
            cancelButton = cancelButton,
        )
    }
}
