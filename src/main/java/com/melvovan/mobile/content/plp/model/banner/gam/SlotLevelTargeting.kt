/*
 * Holds two optional string lists, each null unless given, for slot-level targeting.
 */
package com.melvovan.mobile.content.plp.model.banner.gam

data class SlotLevelTargeting(
    val slotOrder: List<String>? = null,
    val contextId: List<String>? = null,
)
