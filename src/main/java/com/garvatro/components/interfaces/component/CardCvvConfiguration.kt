/*
 * Every property has a default, so CardCvvConfiguration() needs no arguments.
 */
package com.garvatro.components.interfaces.component

data class CardCvvConfiguration(
    val cardCvvLength: Set<Int>? = null,
    val callback: CardCvvComponentCallback = CardCvvComponentCallback(),
) : StandaloneComponentOption
