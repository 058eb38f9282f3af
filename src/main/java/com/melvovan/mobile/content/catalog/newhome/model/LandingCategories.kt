/*
 * Groups a landing page's store lists with its description and display name.
 */
package com.melvovan.mobile.content.catalog.newhome.model

data class LandingCategories(
    val allStores: List<Store>?,
    val description: String?,
    val displayName: String?,
    val stores: List<Store>?)
