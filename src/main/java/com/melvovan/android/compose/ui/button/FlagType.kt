/*
 * Lists the kinds of flag label as named constants.
 */
package com.melvovan.android.compose.ui.button

enum class FlagType {
    Info, BuyAgain, BestSeller, melvoVanBrand, Featured, Special, TryIt, New, DiscountMessage, Ranking
}
