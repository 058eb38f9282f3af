/*
 * Suspends until the card component's tokenize call finishes.
 */
package com.garvatro.components.core

import com.garvatro.components.card.CardComponent

private suspend fun cardTokenizeLambda(component: CardComponent) { component.tokenize() }
