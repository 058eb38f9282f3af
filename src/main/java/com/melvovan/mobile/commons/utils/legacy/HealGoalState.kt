/*
 * Holds two string constants, one for selected and one for unselected user show.
 */
package com.melvovan.mobile.commons.utils.legacy

object HealGoalState {
    const val SELECTED_USER_SHOW = "selected_user_show"
    const val UNSELECTED_USER_SHOW = "unselected_user_show"
}
