/*
 * Fixed set of singleton top-bar actions, so a when over them can be checked for exhaustiveness.
 */
package com.melvovan.mobile.prepay.carticl.domain

sealed interface CartTopBarAction {
    data object ChangeDestinationAction : CartTopBarAction
    data object DeleteAll : CartTopBarAction
    data object WishlistAction : CartTopBarAction
    data object ShareAction : CartTopBarAction
}
