/*
 * Declares a parameterless composable, SearchTabHeader, whose empty body emits no UI.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable

@Composable
fun SearchTabHeader() {
}
