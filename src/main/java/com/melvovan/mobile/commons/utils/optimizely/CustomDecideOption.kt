/*
 * Names per-call decision options; passing any of them makes DecisionCache skip its cache.
 */
package com.melvovan.mobile.commons.utils.optimizely

enum class CustomDecideOption {
    DISABLE_DECISION_EVENT,
    ENABLED_FLAGS_ONLY,
    IGNORE_USER_PROFILE_SERVICE,
    INCLUDE_REASONS,
    EXCLUDE_VARIABLES
}
