/*
 * Marker contract tying a view model to its state, intent and event types.
 */
package com.melvovan.mobile.product.compose.search.viewmodel

interface IMviViewModel<State : MviViewState, Intent : MviIntent, SingleEvent: ISingleEvent>
