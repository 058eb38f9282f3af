/*
 * Holds the preference keys under which LanguageConfigStorage saves the language configuration.
 * All keys share the hp_save_language_config_ prefix.
 */
package com.melvovan.mobile.product.home.views.expansion

object LanguageConfigPrefConstants {
    const val KEY_NEED_SHOW_SUCCESS_POP: String = "hp_save_language_config_need_show_success_pop"
    const val KEY_LANGUAGE_CODE: String = "hp_save_language_config_language_code"
    const val KEY_LANGUAGE_AVAILABLE: String = "hp_save_language_config_language_available"
    const val KEY_ALREADY_SHOWN: String = "hp_save_language_config_already_shown"

    const val KEY_PRE_COUNTRY_CODE: String = "hp_save_language_config_pre_country_code"

    /**
     * 选择国家后，国家推荐的语言
     */
    const val KEY_PRE_LANGUAGE_CODE: String = "hp_save_language_config_pre_language_code"

    /**
     * 选择国家后，国家推荐的商品语言
     */
    const val KEY_PRE_CCL_LANGUAGE_CODE: String = "hp_save_language_config_pre_ccl_language_code"
    /**
     * This key holds an int that LanguageConfigStorage reads with a default of 0 and sets back to
     * 0 in clear. It has no explicit type, but Kotlin infers String from the literal.
     */
    const val KEY_UPDATE_TYPE = "hp_save_language_config_update_type"

    /**
     * Whether the app has to restart for a newly saved language to take effect.
     */
    const val KEY_NEED_RESET_APP: String = "hp_save_language_config_need_reset_app"
}
