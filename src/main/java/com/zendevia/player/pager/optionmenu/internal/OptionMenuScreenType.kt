package com.zendevia.player.pager.optionmenu.internal

/**
 * Which screen the option menu shows: the list of menus, or the subtitle language details.
 */
enum class OptionMenuScreenType {
    MENUS,
    SUBTITLE_DETAILS,
}
