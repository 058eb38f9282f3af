package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * dark and light theme of a component
 */
data class ComponentTheme(
    val dark: DarkTheme? = null,
    val light: LightTheme? = null,
)
