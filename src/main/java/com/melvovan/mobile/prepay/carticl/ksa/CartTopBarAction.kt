/*
 * Closed set of cart top-bar actions, each a stateless singleton object.
 */
package com.melvovan.mobile.prepay.carticl.ksa

sealed interface CartTopBarAction {
    data object ShareAction : CartTopBarAction
    data object WishlistAction : CartTopBarAction
    data object ChangeDestinationAction : CartTopBarAction
    data object DeleteAll : CartTopBarAction
}
