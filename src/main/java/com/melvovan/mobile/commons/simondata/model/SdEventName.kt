/*
 * Names two event strings, app launch and login, as compile-time constants.
 */
package com.melvovan.mobile.commons.simondata.model

object SdEventName {
    const val APP_LAUNCH = "app_launch"
    const val LOGIN = "login"
}
