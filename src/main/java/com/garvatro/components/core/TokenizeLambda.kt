/*
 * Calls tokenize on a tokenizable component and returns its result unchanged.
 */
package com.garvatro.components.core

import com.garvatro.components.interfaces.api.TokenizableComponent

private suspend fun tokenizeLambda(component: TokenizableComponent<*>) = component.tokenize()
