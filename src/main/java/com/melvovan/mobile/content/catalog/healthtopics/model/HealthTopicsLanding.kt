/*
 * Landing-page payload: display name, store lists and an untyped description; every field
 * nullable.
 */
package com.melvovan.mobile.content.catalog.healthtopics.model

data class HealthTopicsLanding(

	val allStores: List<AllStoresItem>? = null,

	val displayName: String? = null,

	val stores: List<StoresItem>? = null,

	val description: Any? = null
)
