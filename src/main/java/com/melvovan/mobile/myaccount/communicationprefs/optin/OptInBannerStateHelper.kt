package com.melvovan.mobile.myaccount.communicationprefs.optin

import androidx.lifecycle.MutableLiveData

/**
 * Banner state shared by the order list and the order tracking screens, so closing or turning on
 * the push opt-in banner on one screen hides it on the others too.
 */
object OptInBannerStateHelper {

    /**
     * Posts true when the user closed the banner.
     */
    val optInBannerOnClose = MutableLiveData<Boolean>()

    /**
     * Posts true when the user tapped "turn on".
     */
    val optInBannerOnTurnOn = MutableLiveData<Boolean>()

    /**
     * True once the transactional banner was closed or turned on in this session; it is then not
     * offered again.
     */
    var transactionalTypeBannerHasShown: Boolean = false
}
