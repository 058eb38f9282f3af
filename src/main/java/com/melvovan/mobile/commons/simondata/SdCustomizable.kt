package com.melvovan.mobile.commons.simondata

/**
 * Interface for customizable events.
 *
 * @property eventName The event name.
 * @property properties The event properties.
 * @property requiresIdentity Whether the event requires identity.
 */
interface SdCustomizable {
    /**
     * Wrapped into SdCustomProperty, so it becomes a property of an SdCustom event.
     */
    val eventName: String
    val properties: Any?
    val requiresIdentity: Boolean?
}
