/*
 * A HomeIntent type holding no data, so instances compare by identity.
 */
package com.melvovan.mobile.product.newhome.personalized

import com.melvovan.mobile.product.newhome.intent.HomeIntent

internal class RefreshCompleteIntent : HomeIntent
