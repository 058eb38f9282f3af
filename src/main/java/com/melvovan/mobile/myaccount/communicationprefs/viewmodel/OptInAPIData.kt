/*
 * One channel-and-name entry in the lists that getOptInDataList returns.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

data class OptInAPIData(
        val channel: String,
        val name: String)
