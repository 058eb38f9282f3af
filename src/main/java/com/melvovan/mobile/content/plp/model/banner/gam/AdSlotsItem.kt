/*
 * Describes one ad slot with nullable fields that all default to null.
 */
package com.melvovan.mobile.content.plp.model.banner.gam

data class AdSlotsItem(

	val slotPath: String? = null,

	val adSize: List<String>? = null,

	val containerId: String? = null,

	val slotLevelTargeting: SlotLevelTargeting? = null
)
