/*
 * Holds string constants shared by product code: screen and source names, stage labels, flag and
 * stored-setting keys, and a two-slot text template.
 */
package com.melvovan.mobile.product.util

object ProductConsts{
    /**
     * Screen identifiers differ in case, such as "pdp" and "PLP", so values must be matched
     * exactly.
     */
    const val KEY_INTERMEDIARY = "Intermediary"
    const val KEY_PDP = "pdp"
    const val KEY_PDP_WITH_ACTIVITY = "pdp_with_activity"
    const val KEY_PLP = "PLP"
    const val KEY_COMPOSE_PLP = "ComposePLP"
    const val KEY_COMPOSE_SEARCH_RESULT_PLP = "ComposeSearchResultPLP"
    const val KEY_COMPOSE_HOME = "ComposeHome"
    const val KEY_SOURCE = "source"
    const val KEY_FROM = "from"
    const val STAGE_TTFL = "TTFL"
    const val STAGE_TTIL = "TTIL"
    /**
     * Two numbered placeholders separated by a space, filled in by position.
     */
    const val SUBSCRIPTION_FLOW_DRAWER_CONSTANT = "{0} {1}"
    const val FLAG_PDP_OPENED = "hasPDPOpened"
    const val SP_FINISH_INTEREST = "sp_finish_interest"
    const val SP_UPDATE_INTEREST_TIME = "sp_update_interest_time"

    const val FESTIVAL_LANDING_ENGAGEMENT_TIME = "festival_landing_engagement_time"
    const val FLAG_TAMARA_ENABLED = "flag_tamara_enabled"
    const val FLAG_TABBY_ENABLED = "flag_tabby_enabled"
    const val FLAG_CCL_HAS_BEEN_CHANGED = "flag_ccl_has_been_changed"
}
