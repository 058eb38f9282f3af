/*
 * A HomeIntent with no fields, so every instance carries only its type.
 */
package com.melvovan.mobile.product.newhome.personalized

import com.melvovan.mobile.product.newhome.intent.HomeIntent

class SwitchCategory : HomeIntent
