/*
 * Serializable holder of three Int flag values: color, font color and name.
 */
package com.melvovan.mobile.prepay.carticl.model

import java.io.Serializable

data class AttributeTag(
    val flagColor: Int,
    val flagFontColor: Int,
    val flagName: Int,
): Serializable
