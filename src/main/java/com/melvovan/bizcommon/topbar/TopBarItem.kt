/*
 * Names the fixed set of entries a top bar can hold.
 */
package com.melvovan.bizcommon.topbar

enum class TopBarItem {
    SearchBox,
    MyRewards,
    Share,
    WishList,
    MessageCenter,
    Back
}
