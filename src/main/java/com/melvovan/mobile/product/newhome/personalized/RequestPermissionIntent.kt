/*
 * A HomeIntent holding one boolean, isChecked, with data-class equality on it.
 */
package com.melvovan.mobile.product.newhome.personalized

import com.melvovan.mobile.product.newhome.intent.HomeIntent

internal data class RequestPermissionIntent(val isChecked:Boolean): HomeIntent
