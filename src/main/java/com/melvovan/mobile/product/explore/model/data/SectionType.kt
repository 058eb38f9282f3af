/*
 * Lists the explore section kinds, each paired with the string key stored in key.
 */
package com.melvovan.mobile.product.explore.model.data

enum class SectionType(val key: String) {
    Category("categories"),
    Discover("explore-14"),
    Special("specialties")
}
