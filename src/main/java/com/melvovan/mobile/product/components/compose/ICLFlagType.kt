/*
 * Four flag cases: an only flag or a pick flag, each on PDP or PLP.
 */
package com.melvovan.mobile.product.components.compose

enum class ICLFlagType {
    OnlyFlagOnPDP, OnlyFlagOnPLP, PickFlagOnPDP, PickFlagOnPLP
}
