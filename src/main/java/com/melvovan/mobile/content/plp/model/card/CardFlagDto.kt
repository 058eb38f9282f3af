/*
 * Holds a card flag's type, title, colours, icon and event type as nullable strings.
 */
package com.melvovan.mobile.content.plp.model.card

data class CardFlagDto(
    val type: String? = null,
    val title: String? = null,
    val titleColor: String? = null,
    val backgroundColor: String? = null,
    val icon: String? = null,
    val appEventType: String? = null
)
