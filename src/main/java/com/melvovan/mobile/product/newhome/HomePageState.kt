/*
 * Two home page states that carry no data; typing them Nothing lets either stand for any
 * HomePageState.
 */
package com.melvovan.mobile.product.newhome

sealed class HomePageState<out T> {
    object NoNetwork : HomePageState<Nothing>()
    object Default : HomePageState<Nothing>()
}
