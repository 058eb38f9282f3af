/*
 * Both flags default to false; inherited locale fields stay out of data-class equals.
 */
package com.melvovan.mobile.commons.simondata.model.properties

data class SdAppLaunchProperty(val isFirstTimeLaunch: Boolean = false, val isFirstTimeInstall: Boolean = false) : SdCommonProperty()
