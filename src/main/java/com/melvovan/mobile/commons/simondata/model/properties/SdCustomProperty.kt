package com.melvovan.mobile.commons.simondata.model.properties

/**
 * Properties of the predefined "custom" event: the custom event's own name and its properties.
 */
data class SdCustomProperty(
        val eventName: String,
        val requiresIdentity: Boolean? = null,
        val properties: Any? = null) : SdProperty
