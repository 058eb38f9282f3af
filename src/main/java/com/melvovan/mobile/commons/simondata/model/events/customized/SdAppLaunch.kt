/*
 * Gives the launch event its fixed name, returns the wrapped launch property as its properties,
 * and leaves requiresIdentity unset by returning null.
 */
package com.melvovan.mobile.commons.simondata.model.events.customized

import com.melvovan.mobile.commons.simondata.SdCustomizable
import com.melvovan.mobile.commons.simondata.model.SdEventName
import com.melvovan.mobile.commons.simondata.model.properties.SdAppLaunchProperty

/**
 * Custom event "app_launch", sent once per launch of the home screen.
 */
class SdAppLaunch(private val property: SdAppLaunchProperty) : SdCustomizable {
    override val eventName: String
        get() = SdEventName.APP_LAUNCH
    override val properties: Any?
        get() = property
    override val requiresIdentity: Boolean?
        get() = null
}
