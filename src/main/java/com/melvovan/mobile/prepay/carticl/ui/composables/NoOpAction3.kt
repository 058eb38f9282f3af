/*
 * Another singleton action with an empty body; invoking it has no effect.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

internal object NoOpAction3 : () -> Unit {
    override fun invoke() {}
}
