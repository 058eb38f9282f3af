/*
 * Gives each login event the fixed name SdEventName.LOGIN, returns the wrapped SdLoginProperty as
 * its properties, and leaves requiresIdentity null.
 */
package com.melvovan.mobile.commons.simondata.model.events.customized

import com.melvovan.mobile.commons.simondata.SdCustomizable
import com.melvovan.mobile.commons.simondata.model.SdEventName
import com.melvovan.mobile.commons.simondata.model.properties.SdLoginProperty

/**
 * Custom event "login", sent by SimonDataProvider on each login.
 */
class SdLogin(private val property: SdLoginProperty) : SdCustomizable {
    override val eventName: String
        get() = SdEventName.LOGIN
    override val properties: Any?
        get() = property
    override val requiresIdentity: Boolean?
        get() = null
}
