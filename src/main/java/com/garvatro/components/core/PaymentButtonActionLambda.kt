/*
 * Maps a payment button action to the card component: PAYMENT calls submit and TOKENIZE calls
 * tokenize, suspending until that call ends.
 */
package com.garvatro.components.core

import com.garvatro.components.card.CardComponent
import com.garvatro.components.interfaces.component.PaymentButtonAction

private suspend fun PaymentButtonActionLambda(action: PaymentButtonAction, component: CardComponent) {
				when (action) {
				PaymentButtonAction.PAYMENT -> { component.submit() }
				PaymentButtonAction.TOKENIZE -> { component.tokenize() }
			}
			}
