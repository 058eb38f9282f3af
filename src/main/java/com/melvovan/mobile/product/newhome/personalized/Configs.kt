/*
 * Groups the section settings into one list-holding value object.
 */
package com.melvovan.mobile.product.newhome.personalized

data class Configs(
    val sections: List<SectionConfig>
)
