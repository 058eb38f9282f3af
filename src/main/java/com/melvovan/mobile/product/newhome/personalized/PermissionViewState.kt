/*
 * Holds one mutable checked flag, false by default, for a permission view.
 */
package com.melvovan.mobile.product.newhome.personalized

data class PermissionViewState(
    var isChecked: Boolean = false
)
