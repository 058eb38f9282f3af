package com.melvovan.mobile.product.newhome.personalized

import com.melvovan.mobile.product.newhome.intent.HomeIntent

/**
 * Intent for the user to interact with the perso rec section.
 */
class InterestedIntent : HomeIntent
