/*
 * Distinguishes the two kinds of add-to-list button.
 */
package com.melvovan.mobile.product.pdp.compose.model

enum class AddToListButtonType {
    QuickAction,
    DrawerAction
}
