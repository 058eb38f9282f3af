/*
 * Lists the side effects of the push section; None is the only one.
 */
package com.melvovan.mobile.product.home.views.sections.notification

sealed class PushEffect {
    data object None : PushEffect()
}
