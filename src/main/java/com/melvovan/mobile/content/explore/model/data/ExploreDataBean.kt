/*
 * Groups three Categories sections, each nullable and null by default.
 */
package com.melvovan.mobile.content.explore.model.data

data class ExploreDataBean(
    val categories: Categories? = null,
    val deals: Categories? = null,
    val specialties: Categories? = null
)
