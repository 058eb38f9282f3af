/*
 * Lists six top bar item kinds, from a search box to back.
 */
package com.melvovan.android.compose.ui.common

enum class TopBarItem{
    SearchBox,
    MyRewards,
    Share,
    WishList,
    MessageCenter,
    Back
}
