/*
 * Saves the language-switch state as properties backed directly by the shared PreferenceManager.
 * Every getter reads the store, and every setter writes it straight away, so this object keeps no
 * copy of any value. A missing string reads back as empty, a missing boolean as false and the int
 * as 0, so callers never get null. The companion supplies one instance for the whole process, and
 * clear() sets most properties back to those defaults.
 */
package com.melvovan.mobile.product.home.views.expansion

import com.melvovan.mobile.base.legacy.classes.PreferenceManager

class LanguageConfigStorage private constructor() {

    /**
     * The manager is fetched again on every access instead of being held in a field, so every read
     * and write goes through whatever PreferenceManager.getInstance() returns at that moment.
     */
    private val prefs: PreferenceManager
        get() = PreferenceManager.getInstance()

    // 是否需要展示页面切换后的 pop
    var needShowSuccessPop: Boolean
        get() = prefs.getBooleanValue(
            LanguageConfigPrefConstants.KEY_NEED_SHOW_SUCCESS_POP,
            false
        )
        set(value) {
            prefs.setBooleanValue(
                LanguageConfigPrefConstants.KEY_NEED_SHOW_SUCCESS_POP,
                value
            )
        }

    // 返回国家语言代码
    var languageCode: String
        get() = prefs.getStringValue(LanguageConfigPrefConstants.KEY_LANGUAGE_CODE) ?: ""
        set(value) {
            prefs.setStringValue(
                LanguageConfigPrefConstants.KEY_LANGUAGE_CODE,
                value
            )
        }

    // 返回国家语言别名
    var languageAvailable: String
        get() = prefs.getStringValue(LanguageConfigPrefConstants.KEY_LANGUAGE_AVAILABLE) ?: ""
        set(value) {
            prefs.setStringValue(
                LanguageConfigPrefConstants.KEY_LANGUAGE_AVAILABLE,
                value
            )
        }

    // 已经展示
    var alreadyShown: Boolean
        get() = prefs.getBooleanValue(
            LanguageConfigPrefConstants.KEY_ALREADY_SHOWN,
            false
        )
        set(value) {
            prefs.setBooleanValue(
                LanguageConfigPrefConstants.KEY_ALREADY_SHOWN,
                value
            )
        }

    // 会员选择国家之前的国家代码
    var preCountryCode: String
        get() = prefs.getStringValue(LanguageConfigPrefConstants.KEY_PRE_COUNTRY_CODE) ?: ""
        set(value) {
            prefs.setStringValue(LanguageConfigPrefConstants.KEY_PRE_COUNTRY_CODE, value)
        }

    // 会员选择国家后，国家推荐的语言
    var preLanguageCode: String
        get() = prefs.getStringValue(LanguageConfigPrefConstants.KEY_PRE_LANGUAGE_CODE) ?: ""
        set(value) {
            prefs.setStringValue(LanguageConfigPrefConstants.KEY_PRE_LANGUAGE_CODE, value)
        }

    // 会员选择国家后，国家推荐的商品语言
    var preCCLLanguageCode: String
        get() = prefs.getStringValue(LanguageConfigPrefConstants.KEY_PRE_CCL_LANGUAGE_CODE) ?: ""
        set(value) {
            prefs.setStringValue(LanguageConfigPrefConstants.KEY_PRE_CCL_LANGUAGE_CODE, value)
        }

    var updateType: Int
        get() = prefs.getIntValue(
            LanguageConfigPrefConstants.KEY_UPDATE_TYPE,
            0
        )
        set(value) {
            prefs.setIntValue(LanguageConfigPrefConstants.KEY_UPDATE_TYPE, value)
        }

    // 切换语言后是否需要重启应用
    var needResetApp: Boolean
        get() = prefs.getBooleanValue(
            LanguageConfigPrefConstants.KEY_NEED_RESET_APP,
            false
        )
        set(value) {
            prefs.setBooleanValue(
                LanguageConfigPrefConstants.KEY_NEED_RESET_APP,
                value
            )
        }

    /**
     * Each default is written back through its setter, which costs one store write per property.
     * needResetApp is not assigned here, so its stored value stays after a clear.
     */
    fun clear() {
        needShowSuccessPop = false
        languageCode = ""
        alreadyShown = false
        preCountryCode = ""
        preLanguageCode = ""
        preCCLLanguageCode = ""
        updateType = 0
        languageAvailable = ""
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy mode means concurrent first accesses still build only one
         * instance. The private constructor leaves this as the only way to get an instance.
         */
        val instance: LanguageConfigStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LanguageConfigStorage()
        }
    }
}
