package com.zendevia.player.pager.optionmenu.internal

/**
 * Kind of an entry in the player's more-options menu.
 */
enum class MoreOptionsType {
    DEFAULT,
    SHARE,
    SUBTITLE,
    LANGUAGE,
    OFF,
    LIVE_CAPTION,
    LIVE_CAPTION_OPTION,
}
