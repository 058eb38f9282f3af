/*
 * Declares a parameterless composable whose body draws nothing when called.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable

@Composable
fun BlogSearchResultView(){
}
