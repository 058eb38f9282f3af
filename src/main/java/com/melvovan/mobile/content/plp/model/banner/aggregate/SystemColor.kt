/*
 * Pairs dark and light color variants; each defaults to a new instance rather than null.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

data class SystemColor(
    val dark: DarkColor? = DarkColor(),
    val light: LightColor? = LightColor(),
)
