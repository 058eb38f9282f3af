/*
 * Turns remote feature settings into typed values. Two paths feed it: flag reads through the
 * imported ConfigUtils helpers, alongside the key defaults that provideDefaults returns, and
 * feature-variable reads on an IConfigSource fetched once from Koin's root scope. That lazily held
 * source is the only shared state; after its first access it keeps either the source or null for
 * the rest of the process. IConfigSource therefore has to be registered in Koin before the first
 * source-backed read, or every such read lands on its fallback from then on.
 */
package com.melvovan.mobile.product.config

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.config.ConfigUtils.getBoolean
import com.melvovan.mobile.commons.config.ConfigUtils.getStrAnyMap
import com.melvovan.mobile.commons.config.Flag
import com.melvovan.mobile.commons.config.MelvoVanConfig
import com.melvovan.mobile.commons.utils.optimizely.CustomDecideOption
import com.melvovan.mobile.commons.utils.optimizely.IConfigSource
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryPageArm
import org.koin.core.component.KoinComponent
import timber.log.Timber

/**
 * Single holder for product feature flags. Reads go either through ConfigUtils with this object as
 * the MelvoVanConfig, or straight to the IConfigSource resolved from Koin. Every public reader
 * catches its own exceptions, reports them through HandleExceptionUtils under the "Product" tag
 * and returns a fallback value instead of throwing.
 */
object Configs : MelvoVanConfig, KoinComponent {
    /**
     * Holds the resolved IConfigSource. SYNCHRONIZED makes concurrent first readers run the
     * initializer only once. The initializer turns a failed lookup into null instead of throwing,
     * so the Lazy counts as initialized and is never retried: a lookup that fails because Koin is
     * not ready yet leaves the source-backed readers on their fallbacks until the process
     * restarts.
     */
    private val optimizelyConfigLazy: Lazy<IConfigSource?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            try {
                // The lookup goes straight to the root scope, so a binding declared only in a
                // child scope is not found here.
                getKoin().scopeRegistry.rootScope.get<IConfigSource>()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Product")
                null
            }
        }

    /**
     * Each access returns whatever optimizelyConfigLazy cached, with no new lookup. Most readers
     * apply !! to it, so a null here becomes a NullPointerException inside the reader's own try
     * and ends in that reader's fallback.
     */
    private val optimizelyConfig: IConfigSource?
        get() = try {
            optimizelyConfigLazy.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOptimizelyConfig", e, "Product")
            null
        }

    /**
     * Default values for the MelvoVanConfig side, one Flag per key, typed as Boolean, Int or a
     * String-keyed map. These defaults are separate from the fallbacks that the readers below
     * return when they fail. Several keys listed here are read through IConfigSource rather than
     * ConfigUtils. Several keys that are read through ConfigUtils, such as
     * ANDROID_NEW_THEMATIC_UI, have no entry here.
     */
    override fun provideDefaults(): Set<Flag> = try {
        // The disk cache entry stores its numbers as Double and its policy as a String. The
        // onboarding, prepay and announcement entries default to empty maps. The PDP
        // bundle-with-discount and order tracking keys default to the Int 0, and the ATC
        // intermediary page key defaults to 1.
        setOf(
            Flag(ANDROID_SPLASH_API_TIMEOUT_CONFIG, mapOf("timeout" to ANDROID_SPLASH_API_TIMEOUT_DEFAULT_VALUE)),
            Flag(ANDROID_PDP_ATC_FLOATING_BUTTON, true),
            Flag(ANDROID_PDP_IMAGE_PREVIEW_NEW, false),
            Flag(ANDROID_INTEGRATE_WITH_NEW_PRODUCT_IMAGE_SIZE, false),
            Flag(ANDROID_PRODUCTS_HIGHLIGHT_INFO_ENABLE, false),
            Flag(ANDROID_PDP_PRELOAD_ACCURACY, true),
            Flag(ANDROID_SHOW_CATEGORY_FILTER, false),
            Flag(ANDROID_HP_TITLE_EXP, false),
            Flag(ANDROID_DONT_KEEP_ACTIVITIES, false),
            Flag(ANDROID_ENABLE_HOME_COMBINE_RECOMMENDATION, false),
            Flag(ANDROID_ENABLE_HOME_PROMO_BANNER, false),
            Flag(ANDROID_HOME_PDP_IMPRESSION, false),
            Flag(ANDROID_ENABLE_HOME_SOCIAL_VIDEO, false),
            Flag(ANDROID_HP_TRENDING_NOW_SNAP_FLING, false),
            Flag(ANDROID_ONBOARDING_COUPON_TOAST, true),
            Flag(ANDROID_PRODUCT_DETAIL_PROCESSOR_SWITCHER, true),
            Flag(
                ANDROID_DISK_CACHE_CONFIG,
                mapOf(
                    "countLimit" to 50_000.0,
                    "validDuration" to 86400.0,
                    "cleanInterval" to 604800.0,
                    "cleanPolicy" to "KEEP"
                )
            ),
            Flag(ANDROID_ENABLE_PLP_BRAND_BANNER, false),
            Flag(ANDROID_COMBO_OFFER_PRICE_ON_PDP_HIDDEN, false),
            Flag(ANDROID_PDP_YOUTUBE_VIDEO, false),
            Flag(ANDROID_ONBOARDING_PCODE_CONFIG, mapOf<String, Any>()),
            Flag(OPTIMIZELY_PDP_ICL_ENABLED, false),
            Flag(ANDROID_SLP_SHIMMER_EFFECT, false),
            Flag(ANDROID_ENABLE_SLP_LAZY_COLUMN, true),
            Flag(ANDROID_ENABLE_RECORD_ABNORMAL_COMPOSE_LAYOUT, false),
            Flag(ANDROID_TOPBAR_FOCUS_FIX_ENABLE, false),
            Flag(ANDROID_PREPAY_SETTING, mapOf<String, Any>()),
            Flag(ANDROID_ENABLE_PDP_SPONSORED_PRODUCTS, false),
            Flag(ANDROID_OPTI_ANNOUNCEMENT, mapOf<String, Any>()),
            Flag(ANDROID_ENABLE_COLLECTING_USER_PROFILE_NAME, false),
            Flag(ANDROID_ENABLE_MELATONIN_NOTICE, false),
            Flag(ANDROID_ENABLE_FLOATING_FREE_SHIPPING_BAR, false),
            Flag(ANDROID_ENABLE_UI_AUTOMATION_TAGS, true),
            Flag(ANDROID_ENABLE_CATALOG_GSC_API, false),
            Flag(ANDROID_ENABLE_PDP_BUNDLE_WITH_DISCOUNT, 0),
            Flag(ANDROID_ENABLE_PLP_BUNDLE_WITH_DISCOUNT, false),
            Flag(ANDROID_SHOW_CUSTOMER_SERVICE_ENTRANCE_ON_HOME_PAGE, false),
            Flag(HOME_PAGE_ORDER_TRACKING, 0),
            Flag(ANDROID_PERSONALIZED_AUTOSUGGEST, false),
            Flag(ANDROID_ENABLE_ATC_INTERMEDIARY_PAGE_AB, 1),
        )
    } catch (e: Exception) {
        // If building the set throws, the config is left with no defaults at all rather than a
        // partial set.
        HandleExceptionUtils.handleException(::provideDefaults.name, e, "Product")
        emptySet()
    }

    /**
     * Reads the "timeout" entry of the splash config map and converts it step by step: the value
     * becomes text, is parsed as a Double and is truncated to a Long. For example, 12.9 becomes
     * "12.9", then 12.9, then 12, while "abc" parses to null. A missing map, a missing entry or
     * unparsable text gives ANDROID_SPLASH_API_TIMEOUT_DEFAULT_VALUE.
     */
    fun getSplashAPITimeoutInSecs(): Long = try {
        // runCatching absorbs anything thrown by the map read and conversion. The outer catch,
        // whose result is 0L rather than the default of 10, only runs if something fails outside
        // that block.
        runCatching {
            getStrAnyMap<Any>(ANDROID_SPLASH_API_TIMEOUT_CONFIG)
                ?.get("timeout")
                ?.toString()
                ?.toDoubleOrNull()
                ?.toLong()
        }.getOrNull() ?: ANDROID_SPLASH_API_TIMEOUT_DEFAULT_VALUE
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getSplashAPITimeoutInSecs.name, e, "Product")
        0L
    }

    /**
     * provideDefaults sets this key to true, yet a read that throws returns false here.
     */
    fun displayAndroidPdpATCFloatingButton(): Boolean = try {
        getBoolean(ANDROID_PDP_ATC_FLOATING_BUTTON
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            ::displayAndroidPdpATCFloatingButton.name,
            e,
            "Product"
        )
        false
    }


    /**
     * The default in provideDefaults and the failure value are both false, so a failed read and an
     * unset flag look the same.
     */
    fun isPdpPreviewNew(): Boolean =
        try {
            getBoolean(ANDROID_PDP_IMAGE_PREVIEW_NEW)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::isPdpPreviewNew.name, e, "Product")
            false
        }

    /**
     * Same ConfigUtils pattern; the key has a false default entry.
     */
    fun isAndroidIntegrateWithNewProductImageSize(): Boolean =
        try {
            getBoolean(ANDROID_INTEGRATE_WITH_NEW_PRODUCT_IMAGE_SIZE)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                ::isAndroidIntegrateWithNewProductImageSize.name,
                e,
                "Product"
            )
            false
        }

    /**
     * ANDROID_NEW_THEMATIC_UI has no entry in provideDefaults; a failed read reports the thematic
     * UI as off.
     */
    fun isNewThematicUiEnabled(): Boolean =
        try {
            getBoolean(ANDROID_NEW_THEMATIC_UI)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::isNewThematicUiEnabled.name, e, "Product")
            false
        }

    /**
     * A property rather than a function, so the handler tag is written out as a literal. Every
     * access queries ConfigUtils again and nothing is cached. ANDROID_SHIPPING_CARD_ENABLE has no
     * default entry.
     */
    val isShippingCardEnable: Boolean
        get() = try {
            getBoolean(ANDROID_SHIPPING_CARD_ENABLE)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isShippingCardEnable", e, "Product")
            false
        }

    /**
     * Like isShippingCardEnable: a property whose key has no default entry, re-read on every
     * access.
     */
    val isPLPHtmlBanner: Boolean
        get() = try {
            getBoolean(ANDROID_PLP_HTML_BANNER)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPLPHtmlBanner", e, "Product")
            false
        }

    /**
     * The key's default entry is false, matching the failure value.
     */
    fun isProductsHighlightInfoEnable(): Boolean =
        try {
            getBoolean(ANDROID_PRODUCTS_HIGHLIGHT_INFO_ENABLE)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                ::isProductsHighlightInfoEnable.name,
                e,
                "Product"
            )
            false
        }

    /**
     * A source-backed read of the "isEnabled" variable of the PLP product card feature, with no
     * decide options passed. A null source or any thrown error ends in false.
     */
    fun isProductCardV2EnabledOnPlp(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_ENABLE_PRODUCT_CARD_V2_ON_PLP,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isProductCardV2EnabledOnPlp.name, e, "Product")
        false
    }

    /**
     * getDecideOption turns disableDecision into the options list. True, the default, sends a list
     * holding CustomDecideOption.DISABLE_DECISION_EVENT with the read. False sends null, so the
     * source receives no options. The other readers that take this parameter use the same mapping.
     */
    fun isProductCardV2EnabledOnHome(disableDecision: Boolean = true): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_ENABLE_PRODUCT_CARD_V2_ON_HOME,
            OPTIMIZELY_IS_ENABLED,
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isProductCardV2EnabledOnHome.name, e, "Product")
        false
    }

    /**
     * Picks the enhanced compose trending-now section on the home page. disableDecision works as
     * in isProductCardV2EnabledOnHome.
     */
    fun isHPTrendingNowEnhancementEnabled(disableDecision: Boolean = true): Boolean = try {
        // The trending-now feature is read like the home product card, with the options mapping
        // from getDecideOption.
        optimizelyConfig!!.getBoolean(
            ANDROID_HP_TRENDING_NOW_ENHANCEMENT,
            OPTIMIZELY_IS_ENABLED,
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isHPTrendingNowEnhancementEnabled.name, e, "Product")
        false
    }

    /**
     * Kill switch of the home thematic recommendation sections. disableDecision works as in
     * isProductCardV2EnabledOnHome.
     */
    fun enableThematicRecommendation(disableDecision: Boolean = true): Boolean = try {
        // The same feature key also carries the JSON variable that isThematicRecommendationCcl
        // reads.
        optimizelyConfig!!.getBoolean(
            ANDROID_ENABLE_THEMATIC_RECOMMENDATION,
            OPTIMIZELY_IS_ENABLED,
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableThematicRecommendation.name, e, "Product")
        false
    }

    /**
     * When on, the home shows only the first thematic recommendation section. disableDecision works
     * as in isProductCardV2EnabledOnHome.
     */
    fun isSingleThematicSection(disableDecision: Boolean = true): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_SINGLE_THEMATIC_SECTION,
            OPTIMIZELY_IS_ENABLED,
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isSingleThematicSection.name, e, "Product")
        false
    }

    /**
     * True when "countryCode-languageCode" is in the countryLanguageList of the thematic
     * recommendation feature's JSON variable, as isBrazeBannerTargetUser reads it; any failure gives false.
     */
    fun isThematicRecommendationCcl(countryCode: String?, languageCode: String?): Boolean = try {
        // The "countryLanguageList" entry is cast without checking its element types; a value that
        // is not a List throws ClassCastException here. The codes are joined as text, so null
        // codes become "null": (null, "en") looks up "null-en". No decide option is sent, unlike
        // the flag reads on this feature.
        val countryLanguageList: List<String>? = optimizelyConfig!!.getStrAnyMap<Any?>(
            ANDROID_ENABLE_THEMATIC_RECOMMENDATION,
            OPTIMIZELY_JSON_VARIABLE
        )?.get("countryLanguageList") as List<String>?
        countryLanguageList?.contains("$countryCode-$languageCode") == true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isThematicRecommendationCcl.name, e, "Product")
        false
    }

    /**
     * provideDefaults lists true for this key; a failed read still gives false.
     */
    fun isPdpPreloadAccuracyEnable(): Boolean =
        try {
            getBoolean(ANDROID_PDP_PRELOAD_ACCURACY)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                ::isPdpPreloadAccuracyEnable.name,
                e,
                "Product"
            )
            false
        }

    /**
     * The key has a false default entry; the failure value is the same.
     */
    fun isShowCategoryFilter(): Boolean =
        try {
            getBoolean(ANDROID_SHOW_CATEGORY_FILTER)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                ::isShowCategoryFilter.name,
                e,
                "Product"
            )
            false
        }

    /**
     * Home title experiment: the deals section of the compose home titles itself "deals for you"
     * instead of "specials for you" while this is on.
     */
    fun enableHPTitleExp(): Boolean =
        try {
            getBoolean(ANDROID_HP_TITLE_EXP)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::enableHPTitleExp.name, e, "Product")
            false
        }

    /**
     * The personalized home rebuilds its section subscriptions on resume while this is on, for
     * hosts that destroy activities when they leave the screen.
     */
    fun isAndroidDontKeepActivities(): Boolean =
        try {
            getBoolean(ANDROID_DONT_KEEP_ACTIVITIES)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::isAndroidDontKeepActivities.name, e, "Product")
            false
        }

    /**
     * The signed-out personalized home uses the section order with combined recommendations.
     */
    fun enableHomeCombineRecommendation(): Boolean =
        try {
            getBoolean(ANDROID_ENABLE_HOME_COMBINE_RECOMMENDATION)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::enableHomeCombineRecommendation.name, e, "Product")
            false
        }

    /**
     * The personalized home shows the promo banner in the place of the carousel banner.
     */
    fun enableHomePromoBanner(): Boolean =
        try {
            getBoolean(ANDROID_ENABLE_HOME_PROMO_BANNER)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::enableHomePromoBanner.name, e, "Product")
            false
        }

    /**
     * The home reports the recommendation impression event of the products it shows.
     */
    fun isHomePdpImpressionEnabled(): Boolean =
        try {
            getBoolean(ANDROID_HOME_PDP_IMPRESSION)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::isHomePdpImpressionEnabled.name, e, "Product")
            false
        }

    /**
     * The compose home shows the social video carousel (trending on social) and fetches it.
     */
    fun isSocialVideoEnabled(): Boolean =
        try {
            getBoolean(ANDROID_ENABLE_HOME_SOCIAL_VIDEO)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::isSocialVideoEnabled.name, e, "Product")
            false
        }

    /**
     * The trending now row of the compose home snaps to whole product columns when flung.
     */
    val isHPTrendingNowSnapFlingEnabled: Boolean
        get() = try {
            getBoolean(ANDROID_HP_TRENDING_NOW_SNAP_FLING)
        } catch (e: Exception) {
            // The literal tag spells out the JVM getter name of this property.
            HandleExceptionUtils.handleException("getIsHPTrendingNowSnapFlingEnabled", e, "Product")
            false
        }

    /**
     * This is one of the ConfigUtils flags whose provideDefaults entry is true, along with
     * ANDROID_PDP_PRELOAD_ACCURACY, ANDROID_PRODUCT_DETAIL_PROCESSOR_SWITCHER and
     * ANDROID_ENABLE_SLP_LAZY_COLUMN. Each of them still answers false when its read throws.
     */
    fun enableOnboardingCouponToast(): Boolean =
        try {
            getBoolean(ANDROID_ONBOARDING_COUPON_TOAST)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                ::enableOnboardingCouponToast.name,
                e,
                "Product"
            )
            false
        }

    /**
     * The key defaults to true, but failure answers false.
     */
    fun enablePDPProcessorSwitcher(): Boolean = try {
        getBoolean(ANDROID_PRODUCT_DETAIL_PROCESSOR_SWITCHER)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            ::enablePDPProcessorSwitcher.name,
            e,
            "Product"
        )
        false
    }

    /**
     * Returns the disk cache map as ConfigUtils produces it, with countLimit, validDuration,
     * cleanInterval and cleanPolicy as the default entries. Nothing here checks or converts the
     * entries, so the caller parses their types. The result is null only when the read throws.
     */
    fun getDiskCacheConfig(): Map<String, Any>? = try {
        getStrAnyMap<Any>(ANDROID_DISK_CACHE_CONFIG)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            ::getDiskCacheConfig.name,
            e,
            "Product"
        )
        null
    }

    /**
     * This feature's switch is the variable "enabled", not "isEnabled" as most features here use.
     * The two spellings live in separate constants.
     */
    fun enablePopularPreload(): Boolean = try {
        optimizelyConfig!!.getBoolean(OPTIMIZELY_POPULAR_PRELOADING, OPTIMIZELY_POPULAR_PRELOADING_ENABLED)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enablePopularPreload.name, e, "Product")
        false
    }

    /**
     * The key has a false default entry; the failure value is the same.
     */
    fun enablePLPBrandBanner(): Boolean = try {
        getBoolean(ANDROID_ENABLE_PLP_BRAND_BANNER)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enablePLPBrandBanner.name, e, "Product")
        false
    }

    /**
     * Read through ConfigUtils with a false default entry.
     */
    fun enableComboOfferPriceOnPDPHidden(): Boolean = try {
        getBoolean(ANDROID_COMBO_OFFER_PRICE_ON_PDP_HIDDEN)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableComboOfferPriceOnPDPHidden.name, e, "Product")
        false
    }

    fun enablePDPYoutubeVideo(): Boolean = try {
        getBoolean(ANDROID_PDP_YOUTUBE_VIDEO)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enablePDPYoutubeVideo.name, e, "Product")
        false
    }

    /**
     * Returns the map as ConfigUtils gives it. The default entry is an empty map, and null comes
     * back only when the read throws.
     */
    fun getOnboardingCouponCodeConfig(): Map<String, Any>? = try {
        getStrAnyMap<Any>(ANDROID_ONBOARDING_PCODE_CONFIG)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getOnboardingCouponCodeConfig.name, e, "Product")
        null
    }

    /**
     * The feature android_enable_icl_pdp carries several variables that separate methods read:
     * "enabled" here, plus the buy now, EDD, cutoff and return message switches below. Each of
     * these reads is its own call to the source.
     */
    fun isIclPdpEnabled(): Boolean = try {
        optimizelyConfig!!.getBoolean(OPTIMIZELY_PDP_ICL_ENABLED, OPTIMIZELY_VARIABLE_ENABLED)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isIclPdpEnabled.name, e, "Product")
        false
    }

    fun isIclPdpPersistBannerEnabled(): Boolean = try {
        optimizelyConfig!!.getBoolean(ANDROID_ENABLE_PDP_PERSISTENT_BANNER, OPTIMIZELY_IS_ENABLED)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isIclPdpPersistBannerEnabled.name, e, "Product")
        false
    }

    /**
     * The key has a false default entry.
     */
    fun isShimmerEnabled(): Boolean = try {
        getBoolean(ANDROID_SLP_SHIMMER_EFFECT)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isShimmerEnabled.name, e, "Product")
        false
    }

    /**
     * ANDROID_BLOG_ENHANCEMENT has no entry in provideDefaults. The same holds for the explore
     * trending, blog text title and SLP webview keys read below.
     */
    fun isBlogEnhancementEnabled(): Boolean = try {
        getBoolean(ANDROID_BLOG_ENHANCEMENT)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isBlogEnhancementEnabled.name, e, "Product")
        false
    }

    fun enableExploreTrending(): Boolean = try {
        getBoolean(ANDROID_ENABLE_EXPLORE_TRENDING)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableExploreTrending.name, e, "Product")
        false
    }

    fun enableTextTitleForBlog(): Boolean = try {
        getBoolean(ANDROID_ENABLE_TEXT_TITLE_FOR_BLOG)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableTextTitleForBlog.name, e, "Product")
        false
    }

    /**
     * This is a ConfigUtils flag whose default entry is true, yet failure returns false.
     */
    fun isSlpLazyColumnEnabled(): Boolean = try {
        getBoolean(ANDROID_ENABLE_SLP_LAZY_COLUMN)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isSlpLazyColumnEnabled.name, e, "Product")
        false
    }

    fun isSlpWebViewImproveEnabled(): Boolean = try {
        getBoolean(ANDROID_ENABLE_SLP_WEBVIEW_IMPROVE)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isSlpWebViewImproveEnabled.name, e, "Product")
        false
    }

    /**
     * The key has a false default entry.
     */
    fun enableRecordAbnormalComposeLayout(): Boolean = try {
        getBoolean(ANDROID_ENABLE_RECORD_ABNORMAL_COMPOSE_LAYOUT)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableRecordAbnormalComposeLayout.name, e, "Product")
        false
    }

    /**
     * Maps the flag to decide options: true gives a one-element list and false gives null. The
     * catch is only reached if building the list throws, and its null lets the caller's read go
     * ahead without options.
     */
    private fun getDecideOption(disableDecision: Boolean): List<CustomDecideOption>? = try {
        if (disableDecision) {
            listOf(CustomDecideOption.DISABLE_DECISION_EVENT)
        } else {
            null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getDecideOption.name, e, "Product")
        null
    }

    /**
     * The variable name is written as the literal "isEnabled", the same text as
     * OPTIMIZELY_IS_ENABLED.
     */
    fun isVideoOnPdpEnabled(): Boolean = try {
        optimizelyConfig!!.getBoolean(ANDROID_VIDEO_ON_PDP, "isEnabled")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            ::isVideoOnPdpEnabled.name,
            e,
            "Product"
        )
        false
    }

    /**
     * Access is decided in a fixed order, and the first rule that decides stops the rest. If the
     * feature switch is off, the result is false. A signed-out user gets false. If the
     * isWhiteListOnly variable is off, every signed-in user gets true. Otherwise the trimmed
     * account email must avoid the blacklist and then either match a whitelist entry or end with a
     * listed domain.
     */
    fun isSageBotEnabled(): Boolean = try {
        if (!optimizelyConfig!!.getBoolean(SAGE_BOT, "isEnabled")) {
            false
        } else {
            if (!MelvoVanAccountManager.isLoggedIn()) {
                false
            } else if (!optimizelyConfig!!.getBoolean(SAGE_BOT, SAGE_BOT_WHITE_LIST_ONLY)) {
                true
            } else {
                // Trims the email and maps null to empty, so a missing address and a blank one
                // both give false below.
                val email = MelvoVanAccountManager.getEmailAddress()?.trim().orEmpty()
                if (email.isEmpty()) {
                    false
                } else {
                    // Reading the JSON variable is wrapped so that a failure gives a null
                    // allowlist instead of throwing. With no allowlist nothing matches, and the
                    // result is false.
                    val allowlist = runCatching {
                        optimizelyConfig?.getStrAnyMap<Any?>(SAGE_BOT, SAGE_BOT_JSON_VARIABLE)
                    }.getOrNull()

                    // The blacklist is checked first, so an address found in both lists is
                    // refused. Each list value is cast to List<String>? outside runCatching. A
                    // value that is not a list throws ClassCastException, which the outer catch
                    // turns into false.
                    val blacklistMatched =
                        containsEmail(allowlist?.get(SAGE_BOT_BLACKLIST) as List<String>?, email)
                    if (blacklistMatched) false
                    else containsEmail(allowlist?.get(SAGE_BOT_WHITELIST) as List<String>?, email) ||
                            (allowlist?.get(SAGE_BOT_DOMAINS) as List<String>?)
                                .orEmpty()
                                .any { domain ->
                                    domain.isNotBlank() && email.endsWith(
                                        domain.trim(),
                                        ignoreCase = true
                                    )
                                }
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isSageBotEnabled.name, e, "Product")
        false
    }

    /**
     * This is a separate feature key from SAGE_BOT; it carries no account or email checks.
     */
    fun isSageBotKeepLiveEnabled(): Boolean = try {
        optimizelyConfig!!.getBoolean(SAGE_BOT_KEEP_LIVE, "isEnabled")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isSageBotKeepLiveEnabled.name, e, "Product")
        false
    }

    /**
     * Reads no remote config. The result depends only on whether the signed-in account's email,
     * trimmed, ends with one of the sageBotSurveyEmailSuffixes entries, ignoring case. An absent
     * email turns into an empty string and gives false. Signed-in state is not checked separately.
     */
    fun isSageBotSurveyEnabled(): Boolean {
        try {
            val email = MelvoVanAccountManager.getEmailAddress()?.trim().orEmpty()
            return email.isNotEmpty() && sageBotSurveyEmailSuffixes.any { email.endsWith(it, ignoreCase = true) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::isSageBotSurveyEnabled.name, e, "Product")
            return false
        }
    }


    /**
     * Compares each entry, trimmed and ignoring case, against the email, which callers pass
     * already trimmed. A null list gives false, and duplicate entries change nothing.
     */
    private fun containsEmail(emails: List<String>?, email: String): Boolean = try {
        emails?.any { it.trim().equals(email, ignoreCase = true) } ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::containsEmail.name, e, "Product")
        false
    }

    /**
     * Reads the string variable "group" of the recommended-for-you feature. Null comes back on
     * failure, and whatever the source returns for an unset variable is passed through unchanged.
     */
    fun getRecommendedForYouGroup(disableDecision: Boolean = true): String? = try {
        optimizelyConfig!!.getString(
            ANDROID_HP_RECOMMENDED_FOR_YOU,
            ANDROID_HP_RECOMMENDED_FOR_YOU_GROUP,
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getRecommendedForYouGroup.name, e, "Product")
        null
    }

    /**
     * Reads the "mode" string of the smart QnA feature, with no decide options; null on failure.
     */
    fun getQnaMode(): String? = try {
        optimizelyConfig!!.getString(ANDROID_SMART_QNA, "mode")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getQnaMode.name, e, "Product")
        null
    }

    fun enabledTopBarFocusFix(): Boolean = try {
        getBoolean(ANDROID_TOPBAR_FOCUS_FIX_ENABLE)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            ::enabledTopBarFocusFix.name,
            e,
            "Product"
        )
        false
    }

    /**
     * Buy-now visibility is a variable of the same feature as isIclPdpEnabled, read in its own
     * call.
     */
    fun isBuyNowButtonEnable(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            OPTIMIZELY_PDP_ICL_ENABLED,
            BUY_NOW_BUTTON_VISIBLE
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isBuyNowButtonEnable.name, e, "Product")
        false
    }

    /**
     * Reads the Int variable actions_required_popup_interval of the prepay feature; failure gives
     * 0. provideDefaults lists an empty map for this key, but this reader goes to IConfigSource.
     */
    fun getPrepaySettings(): Int = try {
        optimizelyConfig!!.getInteger(
            ANDROID_PREPAY_SETTING,
            ACTIONS_REQUIRED_POPUP_INTERVAL
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getPrepaySettings.name, e, "Product")
        0
    }

    /**
     * Reads the string variable "type" of the home product carousel feature; null on failure.
     */
    fun getHpProductCarouselType(): String? = try {
        optimizelyConfig!!.getString(
            ANDROID_HOME_PAGE_REDESIGN_PRODUCT_CAROUSEL_TYPE,
            ANDROID_HOME_PAGE_REDESIGN_PRODUCT_CAROUSEL_TYPE_KEY
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getHpProductCarouselType.name, e, "Product")
        null
    }

    /**
     * The EDD switch is the variable enableEDD on the ICL feature.
     */
    fun enableEDD(): Boolean = try {
        optimizelyConfig!!.getBoolean(OPTIMIZELY_PDP_ICL_ENABLED, OPTIMIZELY_VARIABLE_EDD_ENABLED)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableEDD.name, e, "Product")
        false
    }

    /**
     * The cutoff switch, displayEddCutoff, is read independently; nothing here ties it to the
     * enableEDD result.
     */
    fun isCutoffEDD(): Boolean = try {
        optimizelyConfig!!.getBoolean(OPTIMIZELY_PDP_ICL_ENABLED, OPTIMIZELY_CUTOFF_EDD_ENABLED)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isCutoffEDD.name, e, "Product")
        false
    }

    /**
     * The general return message switch and the 30-day variant below are separate variables, each
     * read in its own call.
     */
    fun enableReturnMessage(): Boolean = try {
        optimizelyConfig!!.getBoolean(OPTIMIZELY_PDP_ICL_ENABLED, OPTIMIZELY_VARIABLE_RETURN_MESSAGE_ENABLED)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableReturnMessage.name, e, "Product")
        false
    }

    fun isEnable30DaysReturnMessage(): Boolean = try {
        optimizelyConfig!!.getBoolean(OPTIMIZELY_PDP_ICL_ENABLED, OPTIMIZELY_VARIABLE_RETURN_30_DAYS_MESSAGE_ENABLED)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isEnable30DaysReturnMessage.name, e, "Product")
        false
    }

    fun isPDPSponsoredProductsEnabled(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_ENABLE_PDP_SPONSORED_PRODUCTS,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isPDPSponsoredProductsEnabled.name, e, "Product")
        false
    }

    /**
     * Reads the announcement JSON variable. orEmpty turns a missing map into an empty one, so null
     * means only that the read threw. Each of the three getters below calls this anew, so reading
     * all three makes three calls to the source.
     */
    private fun getAnnouncement(): Map<String, Any?>? = try {
        optimizelyConfig!!.getStrAnyMap<Any?>(
            ANDROID_OPTI_ANNOUNCEMENT,
            ANDROID_OPTI_ANNOUNCEMENT_DEAULT
        ).orEmpty()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getAnnouncement.name, e, "Product")
        null
    }

    fun getAnnouncementRepeatCount(): Double? = try {
        // as? Double accepts only a Double. A value of 3.0 passes, while the text "3" or an Int 3
        // gives null, as does a missing key or a failed read.
        getAnnouncement()?.get("repeat_count") as? Double
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            ::getAnnouncementRepeatCount.name,
            e,
            "Product"
        )
        null
    }

    fun getAnnouncementContent(): String? = try {
        // Content that is not a String, such as a number, comes back null rather than converted.
        getAnnouncement()?.get("content") as? String
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            ::getAnnouncementContent.name,
            e,
            "Product"
        )
        null
    }

    fun getAnnouncementUUID(): String? = try {
        // The uuid must also be a String; any other type gives null.
        getAnnouncement()?.get("uuid") as? String
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            ::getAnnouncementUUID.name,
            e,
            "Product"
        )
        null
    }

    /**
     * Reads the "isEnabled" variable of the buy-box tooltip feature with no decide options.
     */
    fun enableASBuyBoxTooltip(): Boolean = try {
        optimizelyConfig!!.getBoolean(OPTIMIZELY_ANDROID_ANS_BUYBOX_TOOLTIP_ENABLE, OPTIMIZELY_IS_ENABLED)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            ::enableASBuyBoxTooltip.name,
            e,
            "Product"
        )
        false
    }

    /**
     * Reads the "webpages" list of the store landing config through ConfigUtils; this key has no
     * default entry. When the map or the entry is missing, or the value is not a List, the two
     * built-in slugs are used. as? checks only that the value is a List, not its element type. A
     * remote empty list is returned as empty rather than replaced by the slugs.
     */
    fun getHtmlStoresEnabled(): List<String>? = try {
        runCatching {
            (getStrAnyMap<Any>(ANDROID_STORE_LANDING_WEB_PAGE
            )?.get("webpages") as? List<String>)
        }.getOrNull() ?: listOf("gifts", "new-year-true-you")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getHtmlStoresEnabled.name, e, "Product")
        null
    }

    /**
     * Reads enable_list_price_per_unit of the price_per_unit feature.
     */
    fun isListPricePerUnitForced(): Boolean = try {
        optimizelyConfig!!.getBoolean(OPTIMIZELY_PDP_PRICE_PER_UNIT, OPTIMIZELY_LIST_PRICE_PER_UNIT_ENABLED)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isListPricePerUnitForced.name, e, "Product")
        false
    }

    /**
     * A user outside the targeting lists gets 0 without the slot being read. A target user gets
     * the Int variable home_page_slot of the braze banner feature. Failure also gives 0, the same
     * as a non-target user.
     */
    fun brazeBannerSlot(countryCode: String, languageCode: String): Int = try {
        val isBrazeBannerTargetUser = isBrazeBannerTargetUser(countryCode, languageCode)
        Timber.i("showBrazeBannerTy: isBrazeBannerTargetUser = $isBrazeBannerTargetUser")
        if (!isBrazeBannerTargetUser) 0
        else {
            optimizelyConfig!!.getInteger(ANDROID_SHOW_BRAZE_BANNER, OPTIMIZELY_BRAZE_BANNER_HOME_PAGE_SLOT)

        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::brazeBannerSlot.name, e, "Product")
        0
    }

    /**
     * The L1 landing feature holds five variables read by separate methods: isEnabled here,
     * enable_new_tag, config_new_tag, category_layout_type and l3_category_drawer. Only the first
     * three pass decide options; the layout type and drawer reads send none.
     */
    fun enableL1CategoryLanding(disableDecision: Boolean = true): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_L1_CATEGORY_LANDING_PAGE,
            OPTIMIZELY_IS_ENABLED,
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableL1CategoryLanding.name, e, "Product")
        false
    }

    fun enableCategoryNewTag(disableDecision: Boolean = true): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_L1_CATEGORY_LANDING_PAGE,
            OPTIMIZELY_L1_CATEGORY_LANDING_ENABLE_NEW_TAG,
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableCategoryNewTag.name, e, "Product")
        false
    }

    /**
     * Takes the "catId" list out of the config_new_tag JSON. A missing map, a missing key or a
     * non-list value becomes an empty list through orEmpty, so null comes only from the outer
     * catch.
     */
    fun getCategoryNewTagConfig(disableDecision: Boolean = true): List<String>? = try {
        runCatching {
            (optimizelyConfig!!.getStrAnyMap<Any?>(
                ANDROID_L1_CATEGORY_LANDING_PAGE,
                OPTIMIZELY_L1_CATEGORY_LANDING_CATEGORY_NEW_TAG_CONFIG,
                getDecideOption(disableDecision)
            )?.get("catId") as? List<String>)
        }.getOrNull().orEmpty()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getCategoryNewTagConfig.name, e, "Product")
        null
    }

    /**
     * Reads the layout type string with no decide options; null on failure.
     */
    fun getL1CategoryLandingCategoryType(): String? = try {
        optimizelyConfig!!.getString(
            ANDROID_L1_CATEGORY_LANDING_PAGE,
            OPTIMIZELY_L1_CATEGORY_LANDING_CATEGORY_TYPE
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getL1CategoryLandingCategoryType.name, e, "Product")
        null
    }

    /**
     * Reads the l3_category_drawer boolean of the same L1 landing feature.
     */
    fun getL1CategoryLandingCatDrawer(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_L1_CATEGORY_LANDING_PAGE,
            OPTIMIZELY_L1_CATEGORY_LANDING_CAT_DRAWER_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getL1CategoryLandingCatDrawer.name, e, "Product")
        false
    }

    fun enableCollectingUserProfileName(): Boolean = try {
        getBoolean(ANDROID_ENABLE_COLLECTING_USER_PROFILE_NAME
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            ::enableCollectingUserProfileName.name,
            e,
            "Product"
        )
        false
    }

    /**
     * Unlike most flags listed in provideDefaults, this key is read through IConfigSource, and its
     * false default entry is not passed to the read.
     */
    fun enableMelatoninNotice(): Boolean = try {
        optimizelyConfig!!.getBoolean(ANDROID_ENABLE_MELATONIN_NOTICE, "isEnabled")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            ::enableMelatoninNotice.name,
            e,
            "Product"
        )
        false
    }

    /**
     * A user is a target when any one of three lists in the thank-you JSON matches. For example,
     * with "BR" and "pt", a match is "BR" in countryList, "pt" in languageList, or "BR-pt" in
     * countryLanguageList. With only countryLanguageList ["BR-en"], the result is false. The catch
     * takes Throwable, so even Errors end in a debug log of the key and false.
     */
    private fun isBrazeBannerTargetUser(countryCode: String, languageCode: String): Boolean = try {
        val brazeTargetUserVariable = optimizelyConfig!!.getStrAnyMap<Any?>(
            ANDROID_BRAZE_BANNER_THANK_YOU_CONFIG,
            OPTIMIZELY_JSON_VARIABLE
        )
        val countryLanguageList: List<String>? = brazeTargetUserVariable?.get("countryLanguageList") as List<String>?
        val countryList: List<String>? = brazeTargetUserVariable?.get("countryList") as List<String>?
        val languageList: List<String>? = brazeTargetUserVariable?.get("languageList") as List<String>?
        val countryLang = "$countryCode-$languageCode"
        Timber.i("showBrazeBannerTy: isBrazeBannerTargetUser countryLang=$countryLang" +
                "countryLanguageList = $countryLanguageList countryList = $countryList, languageList = $languageList")
        // Any of the lists may be null; comparing with true treats a missing list as no match. The
        // if/else yields the condition itself.
        if (countryList?.contains(countryCode) == true || languageList?.contains(languageCode) == true || countryLanguageList?.contains(
                countryLang
            ) == true
        ) {
            true
        } else {
            false
        }
    } catch (t: Throwable) {
        // The inner try guards only the debug log. handleException runs only if Timber.d throws,
        // so a failed targeting read is not reported to HandleExceptionUtils.
        try {
            Timber.d("$ANDROID_BRAZE_BANNER_THANK_YOU_CONFIG")
            false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::isBrazeBannerTargetUser.name, e, "Product")
            false
        }
    }

    fun enablePLPPersistentBanner(): Boolean = try {
        optimizelyConfig!!.getBoolean(ANDROID_ENABLE_PLP_PERSISTENT_BANNER, "isEnabled")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enablePLPPersistentBanner.name, e, "Product")
        false
    }

    /**
     * Reads "isEnabled" on the A&S benefit visibility feature through its OPTIMIZELY_ constant.
     */
    fun enableAsBenefitVisibility(): Boolean = try {
        optimizelyConfig!!.getBoolean(OPTIMIZELY_ENABLE_A_S_BENEFIT_VISIBILITY, OPTIMIZELY_IS_ENABLED)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableAsBenefitVisibility.name, e, "Product")
        false
    }

    /**
     * The market-curated switch is "isEnabled" on the intermediary promotion products feature,
     * held in its own constant.
     */
    fun isMarketCuratedEnabled(): Boolean = try {
        optimizelyConfig!!.getBoolean(OPTIMIZELY_INTERMEDIARY_PROMOTION_PRODUCTS, OPTIMIZELY_MARKET_CURATED_ENABLED)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::isMarketCuratedEnabled.name, e, "Product")
        false
    }

    /**
     * At runtime the cast checks only that the value is a Map or null. Keys and values are taken
     * as strings and string lists without checking, so a wrongly shaped entry fails where the
     * caller uses it, outside this catch.
     */
    fun getEnabledL1CategoryIds(): Map<String, List<String>>? = try {
        optimizelyConfig!!.getStrAnyMap<Any?>(
            ANDROID_ENABLE_L1CATEGORY_LANDING_IDS,
            OPTIMIZELY_L1_CATEGORY_LANDING_CATEGORY_IDS
        ) as Map<String, List<String>>?
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getEnabledL1CategoryIds.name, e, "Product")
        null
    }

    /**
     * The wellness guide feature carries two variables, isAIOverviewEnabled and isKeySpecsEnabled,
     * read in separate calls. enableKeySpecs below reads a different feature.
     */
    fun enableWellnessGuideAIOverview(disableDecision: Boolean = true): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_PDP_WELLNESS_GUIDE,
            OPTIMIZELY_IS_AI_OVERVIEW_ENABLED,
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableWellnessGuideAIOverview.name, e, "Product")
        false
    }

    fun enableWellnessGuideKeySpecs(disableDecision: Boolean = true): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_PDP_WELLNESS_GUIDE,
            OPTIMIZELY_IS_KEY_SPECS_ENABLED,
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableWellnessGuideKeySpecs.name, e, "Product")
        false
    }

    /**
     * Reads the separate key specs feature, whose switch is "isEnabled".
     */
    fun enableKeySpecs(disableDecision: Boolean = true): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_PDP_KEY_SPECS,
            OPTIMIZELY_IS_ENABLED,
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableKeySpecs.name, e, "Product")
        false
    }

    /**
     * Reads the "paths" list from the available_paths JSON of the specialty store feature. Any
     * failure inside runCatching, including a null source, yields an empty list, so null comes
     * only from the outer catch.
     */
    fun getSpecialtyStorePaths(): List<String>? = try {
        runCatching {
            optimizelyConfig!!.getStrAnyMap<Any?>(
                ANDROID_PLP_SPECIALTY_STORE_COMPONENTS_LIST,
                OPTIMIZELY_SPECIALTY_STORE_PAGES
            )?.get("paths") as? List<String>
        }.getOrNull() ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getSpecialtyStorePaths.name, e, "Product")
        null
    }

    /**
     * The key has a false default entry, but the read goes to IConfigSource.
     */
    fun enablePLPFreeShippingBar(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_ENABLE_FLOATING_FREE_SHIPPING_BAR,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enablePLPFreeShippingBar.name, e, "Product")
        false
    }

    /**
     * provideDefaults lists true for this key, but the read goes to IConfigSource and failure
     * still gives false.
     */
    fun enableUiAutomationTags(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_ENABLE_UI_AUTOMATION_TAGS,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableUiAutomationTags.name, e, "Product")
        false
    }

    fun enableCatalogGSCApi(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_ENABLE_CATALOG_GSC_API,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableCatalogGSCApi.name, e, "Product")
        false
    }


    /**
     * Reads the L1 category icons test feature, with the options mapping from getDecideOption.
     */
    fun enableL1CategoryIcons(disableDecision: Boolean = true): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_PLP_L1_CATEGORY_ICONS_AB,
            OPTIMIZELY_IS_ENABLED,
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableL1CategoryIcons.name, e, "Product")
        false
    }

    /**
     * Same shape as getSpecialtyStorePaths but on a different feature key; both use the variable
     * name available_paths.
     */
    fun getL1CatalogIconsPaths(): List<String>? = try {
        runCatching {
            optimizelyConfig!!.getStrAnyMap<Any?>(
                ANDROID_PLP_L1_CATEGORY_LIST,
                OPTIMIZELY_L1_CATEGORY_LIST_PAGES
            )?.get("paths") as? List<String>
        }.getOrNull() ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getL1CatalogIconsPaths.name, e, "Product")
        null
    }

    fun enableConfigurablePlp(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_CONFIGURABLE_PLP,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableConfigurablePlp.name, e, "Product")
        false
    }

    fun enablePersonalizedNavigation(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_ENABLE_PERSONALIZED_NAVIGATION,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enablePersonalizedNavigation.name, e, "Product")
        false
    }

    /**
     * Reads the Int "variant" variable of the PDP bundle-with-discount feature, always with the
     * disable option. bundleWithDiscountVariant reads the same variable with no options. Failure
     * gives 0, which matches this key's default entry of 0.
     */
    fun getBundleWithDiscountTestGroup(): Int = try {
        optimizelyConfig!!.getInteger(
            ANDROID_ENABLE_PDP_BUNDLE_WITH_DISCOUNT,
            ANDROID_ENABLE_ATC_INTERMEDIARY_PAGE_AB_VARIANT,
            getDecideOption(true)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getBundleWithDiscountTestGroup.name, e, "Product")
        0
    }

    /** Property form of [getBundleWithDiscountTestGroup], as Kotlin callers read it. */
    val bundleWithDiscountTestGroup: Int
        /**
         * The explicit JvmName keeps this getter from compiling to
         * getBundleWithDiscountTestGroup(), which would clash on the JVM with the function of the
         * same name and return type.
         */
        @JvmName("bundleWithDiscountTestGroup") get() = getBundleWithDiscountTestGroup()

    /**
     * Reads the same variable as getBundleWithDiscountTestGroup, but without decide options.
     */
    fun bundleWithDiscountVariant(): Int = try {
        optimizelyConfig!!.getInteger(
            ANDROID_ENABLE_PDP_BUNDLE_WITH_DISCOUNT,
            ANDROID_ENABLE_ATC_INTERMEDIARY_PAGE_AB_VARIANT
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::bundleWithDiscountVariant.name, e, "Product")
        0
    }

    /**
     * Reads the Int "position" variable of the order tracking feature; failure gives 0, as does
     * its default entry.
     */
    fun orderTrackingPosition(disableDecision: Boolean = true): Int = try {
        optimizelyConfig!!.getInteger(
            HOME_PAGE_ORDER_TRACKING,
            HOME_PAGE_ORDER_TRACKING_POSITION,
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::orderTrackingPosition.name, e, "Product")
        0
    }

    /**
     * Reads the Int arm variable of the ATC intermediary page test feature and passes it to
     * IntermediaryPageArm.from. Any failure, including a null source, gives null.
     */
    fun getAtcIntermediaryPageArm(): IntermediaryPageArm? = try {
        IntermediaryPageArm.from(
            optimizelyConfig!!.getInteger(
                ANDROID_ATC_INTERMEDIARY_PAGE_PHASE_II_AB_TESTING,
                INTERMEDIARY_PAGE_ARM
            )
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getAtcIntermediaryPageArm.name, e, "Product")
        null
    }

    /**
     * Property form of [getAtcIntermediaryPageArm], as Kotlin callers read it; a failed read is the
     * control arm.
     */
    val atcIntermediaryPageArm: IntermediaryPageArm
        /**
         * As with bundleWithDiscountTestGroup, the JvmName avoids a JVM clash with
         * getAtcIntermediaryPageArm(), since nullability does not change the signature. Each
         * access queries the source again.
         */
        @JvmName("atcIntermediaryPageArm") get() = getAtcIntermediaryPageArm() ?: IntermediaryPageArm.CONTROL

    /**
     * The variable name is written as the literal "isEnabled", passed together with the decide
     * options.
     */
    fun enableAiComparisonTable(disableDecision: Boolean = true): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_AI_COMPARISON_TABLE,
            "isEnabled",
            getDecideOption(disableDecision)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableAiComparisonTable.name, e, "Product")
        false
    }

    /**
     * The key has a false default entry, but the read goes to IConfigSource.
     */
    fun enableBundleWithDiscountOnPLP(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_ENABLE_PLP_BUNDLE_WITH_DISCOUNT,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableBundleWithDiscountOnPLP.name, e, "Product")
        false
    }

    fun showCSEntranceOnHP(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_SHOW_CUSTOMER_SERVICE_ENTRANCE_ON_HOME_PAGE,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::showCSEntranceOnHP.name, e, "Product")
        false
    }

    fun enableNewLanguageAdoptionPopup(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_ENABLE_LANGUAGE_ADOPTION_POPUP,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableNewLanguageAdoptionPopup.name, e, "Product")
        false
    }

    fun enableStoreLandingNativeToWeb(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_STORE_LANDING_NATIVE_TO_WEB,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableStoreLandingNativeToWeb.name, e, "Product")
        false
    }

    /**
     * Returns a fixed one-entry list; no config is read.
     */
    fun getBrandsOfSwitchSections(): List<String>? = try {
        listOf("MCL")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getBrandsOfSwitchSections.name, e, "Product")
        null
    }

    fun enablePartialRefreshOnPLP(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_PLP_PARTIAL_REFRESH,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enablePartialRefreshOnPLP.name, e, "Product")
        false
    }

    /**
     * provideDefaults lists false for this key; the read goes to IConfigSource.
     */
    fun getPersonalizedAutosuggest(): Boolean = try {
        optimizelyConfig!!.getBoolean(ANDROID_PERSONALIZED_AUTOSUGGEST, OPTIMIZELY_IS_ENABLED)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::getPersonalizedAutosuggest.name, e, "Product")
        false
    }

    /**
     * Reads the deferred render feature of the product card, with no decide options.
     */
    fun enableProductCardV2DeferredRender(): Boolean = try {
        optimizelyConfig!!.getBoolean(
            ANDROID_ENABLE_PRODUCT_CARD_V2_DEFERRED_RENDER,
            OPTIMIZELY_IS_ENABLED
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::enableProductCardV2DeferredRender.name, e, "Product")
        false
    }
}

// region Constants
private const val ANDROID_SPLASH_API_TIMEOUT_CONFIG = "android_splash_api_timeout_config"
private const val ANDROID_PDP_ATC_FLOATING_BUTTON = "android_pdp_atc_floating_button"
private const val ANDROID_PDP_IMAGE_PREVIEW_NEW = "android_pdp_image_preview_new"
private const val ANDROID_NEW_THEMATIC_UI = "android_new_thematic_ui"
private const val ANDROID_INTEGRATE_WITH_NEW_PRODUCT_IMAGE_SIZE = "android_integrate_with_new_product_image_size"
private const val ANDROID_PRODUCTS_HIGHLIGHT_INFO_ENABLE = "android_products_highlight_info_enable"
private const val ANDROID_PLP_HTML_BANNER = "android_plp_html_banner"
private const val ANDROID_SHIPPING_CARD_ENABLE = "android_shipping_card_enable"
private const val ANDROID_ENABLE_PRODUCT_CARD_V2_ON_PLP = "android_enable_product_card_v2"
private const val ANDROID_ENABLE_PRODUCT_CARD_V2_ON_HOME = "android_enable_product_card_v2_on_home"
private const val ANDROID_ENABLE_PRODUCT_CARD_V2_DEFERRED_RENDER = "android_enable_product_card_v2_deferred_render"
private const val ANDROID_PDP_PRELOAD_ACCURACY = "pdp_preload_accuracy"
private const val ANDROID_SHOW_CATEGORY_FILTER = "android_show_category_filter"
// Invented key (no source names it): the home title experiment read by enableHPTitleExp.
private const val ANDROID_HP_TITLE_EXP = "android_hp_title_exp"
// Invented keys (no source names them), read by the personalized and compose home pages.
private const val ANDROID_DONT_KEEP_ACTIVITIES = "android_dont_keep_activities"
private const val ANDROID_ENABLE_HOME_COMBINE_RECOMMENDATION = "android_enable_home_combine_recommendation"
private const val ANDROID_ENABLE_HOME_PROMO_BANNER = "android_enable_home_promo_banner"
private const val ANDROID_HOME_PDP_IMPRESSION = "android_home_pdp_impression"
private const val ANDROID_ENABLE_HOME_SOCIAL_VIDEO = "android_enable_home_social_video"
private const val ANDROID_HP_TRENDING_NOW_SNAP_FLING = "android_hp_trending_now_snap_fling"
private const val ANDROID_HP_TRENDING_NOW_ENHANCEMENT = "android_hp_trending_now_enhancement"
private const val ANDROID_ENABLE_THEMATIC_RECOMMENDATION = "android_enable_thematic_recommendation"
private const val ANDROID_SINGLE_THEMATIC_SECTION = "android_single_thematic_section"
private const val ANDROID_ONBOARDING_COUPON_TOAST = "android_onboarding_coupon_toast"
/**
 * Some features here name their switch "enabled" and others "isEnabled", so each reader has to
 * pair its feature with the matching constant.
 */
private const val OPTIMIZELY_VARIABLE_ENABLED = "enabled"
private const val ANDROID_ONBOARDING_PCODE_CONFIG = "android_onboarding_pcode_config"
private const val OPTIMIZELY_PDP_ICL_ENABLED = "android_enable_icl_pdp"
private const val ANDROID_COMBO_OFFER_PRICE_ON_PDP_HIDDEN = "android_combo_offer_price_on_pdp_hidden"
private const val BUY_NOW_BUTTON_VISIBLE = "buy_now_button_visible"
private const val SAGE_BOT = "sage_bot"
private const val SAGE_BOT_KEEP_LIVE = "sagebot_keeplive"
private const val SAGE_BOT_JSON_VARIABLE = "allowlist"
private const val SAGE_BOT_DOMAINS = "domains"
private const val SAGE_BOT_WHITELIST = "whitelist"
private const val SAGE_BOT_BLACKLIST = "blacklist"
/**
 * This is a val rather than a const because a List cannot be const. Each suffix starts with "@",
 * so it matches only when the whole domain after the @ is equal.
 */
private val sageBotSurveyEmailSuffixes = listOf("@company.example", "@external.company.example")
private const val ANDROID_HP_RECOMMENDED_FOR_YOU = "android_hp_recommended_for_you"
private const val ANDROID_HP_RECOMMENDED_FOR_YOU_GROUP = "group"
private const val ANDROID_SMART_QNA = "android_smart_qna"
/**
 * When this sage_bot variable is false, isSageBotEnabled admits every signed-in user without
 * looking at the lists.
 */
private const val SAGE_BOT_WHITE_LIST_ONLY = "isWhiteListOnly"
private const val ANDROID_TOPBAR_FOCUS_FIX_ENABLE = "android_topbar_focus_fix_enable"
private const val ANDROID_PREPAY_SETTING = "android_prepay_settings"
private const val ANDROID_PRODUCT_DETAIL_PROCESSOR_SWITCHER = "android_product_detail_processor_switcher"
private const val ANDROID_PDP_YOUTUBE_VIDEO = "android_pdp_youtube_video"
private const val OPTIMIZELY_VARIABLE_EDD_ENABLED = "enableEDD"
private const val OPTIMIZELY_VARIABLE_RETURN_MESSAGE_ENABLED = "enableReturnMessage"
private const val OPTIMIZELY_VARIABLE_RETURN_30_DAYS_MESSAGE_ENABLED = "display30DaysReturnMessage"
private const val OPTIMIZELY_CUTOFF_EDD_ENABLED = "displayEddCutoff"
private const val ANDROID_ENABLE_PDP_SPONSORED_PRODUCTS = "android_enable_pdp_sponsored_products"
private const val ANDROID_OPTI_ANNOUNCEMENT = "android_opti_announcement"
/**
 * Names the JSON variable holding repeat_count, content and uuid.
 */
private const val ANDROID_OPTI_ANNOUNCEMENT_DEAULT = "announcement"
private const val OPTIMIZELY_ANDROID_ANS_BUYBOX_TOOLTIP_ENABLE = "android_ans_buybox_tooltip_enable"
private const val ANDROID_ENABLE_CATALOG_GSC_API = "android_enable_catalog_gsc_api"
private const val ANDROID_ENABLE_UI_AUTOMATION_TAGS = "android_enable_ui_automation_tags"
private const val ANDROID_STORE_LANDING_WEB_PAGE = "android_store_landing_web_page"
private const val OPTIMIZELY_PDP_PRICE_PER_UNIT = "price_per_unit"
private const val OPTIMIZELY_LIST_PRICE_PER_UNIT_ENABLED = "enable_list_price_per_unit"
private const val ANDROID_L1_CATEGORY_LANDING_PAGE = "android_l1_category_landing_page"
private const val OPTIMIZELY_L1_CATEGORY_LANDING_CAT_DRAWER_ENABLED = "l3_category_drawer"
private const val OPTIMIZELY_L1_CATEGORY_LANDING_CATEGORY_TYPE = "category_layout_type"
private const val OPTIMIZELY_L1_CATEGORY_LANDING_ENABLE_NEW_TAG = "enable_new_tag"
private const val OPTIMIZELY_L1_CATEGORY_LANDING_CATEGORY_NEW_TAG_CONFIG = "config_new_tag"
private const val ANDROID_BRAZE_BANNER_THANK_YOU_CONFIG = "android_braze_banner_thank_you_config"
/**
 * This JSON variable name is shared by the thematic recommendation and thank-you banner features.
 */
private const val OPTIMIZELY_JSON_VARIABLE = "json_variable"
private const val ANDROID_SLP_SHIMMER_EFFECT = "android_slp_shimmer_effect"
private const val ANDROID_ENABLE_SLP_LAZY_COLUMN = "android_enable_slp_lazy_column"
private const val ANDROID_BLOG_ENHANCEMENT = "android_blog_enhancement"
private const val ANDROID_ENABLE_TEXT_TITLE_FOR_BLOG = "android_enable_text_title_for_blog"
private const val ANDROID_ENABLE_EXPLORE_TRENDING = "android_enable_explore_trending"
private const val ANDROID_ENABLE_SLP_WEBVIEW_IMPROVE = "android_enable_slp_webview_improve"
private const val ANDROID_ENABLE_RECORD_ABNORMAL_COMPOSE_LAYOUT = "android_enable_record_abnormal_compose_layout"
private const val ANDROID_SHOW_BRAZE_BANNER = "android_show_braze_banner"
private const val OPTIMIZELY_BRAZE_BANNER_HOME_PAGE_SLOT = "home_page_slot"
private const val ANDROID_ENABLE_COLLECTING_USER_PROFILE_NAME = "android_enable_collecting_user_profile_name"
private const val ANDROID_ENABLE_PLP_BRAND_BANNER = "android_enable_plp_brand_banner"
private const val ANDROID_ENABLE_MELATONIN_NOTICE = "android_enable_melatonin_notice"
private const val ANDROID_ENABLE_PLP_PERSISTENT_BANNER = "android_enable_plp_persistent_banner"
private const val ANDROID_ENABLE_PDP_PERSISTENT_BANNER = "android_enable_pdp_persistent_banner"
private const val ANDROID_ENABLE_A_S_BENEFIT_VISIBILITY = "android_enable_a_s_benefit_visibility"
private const val OPTIMIZELY_ENABLE_A_S_BENEFIT_VISIBILITY = "android_enable_a_s_benefit_visibility"
private const val OPTIMIZELY_INTERMEDIARY_PROMOTION_PRODUCTS = "intermediary_promotion_products"
private const val OPTIMIZELY_MARKET_CURATED_ENABLED = "isEnabled"
private const val ANDROID_VIDEO_ON_PDP = "android_video_on_pdp"
private const val ANDROID_ENABLE_FLOATING_FREE_SHIPPING_BAR = "android_enable_floating_free_shipping_bar"
private const val ANDROID_ENABLE_L1CATEGORY_LANDING_IDS = "android_enable_l1category_landing_ids"
private const val OPTIMIZELY_L1_CATEGORY_LANDING_CATEGORY_IDS = "category_ids"
private const val ANDROID_PDP_WELLNESS_GUIDE = "android_pdp_wellness_guide"
private const val OPTIMIZELY_IS_AI_OVERVIEW_ENABLED = "isAIOverviewEnabled"
private const val OPTIMIZELY_IS_KEY_SPECS_ENABLED = "isKeySpecsEnabled"
private const val OPTIMIZELY_IS_ENABLED = "isEnabled"
private const val ANDROID_PDP_KEY_SPECS = "android_pdp_key_specs"
private const val ANDROID_PLP_SPECIALTY_STORE_COMPONENTS_LIST = "android_plp_specialty_store_components_list"
/**
 * Both this and OPTIMIZELY_L1_CATEGORY_LIST_PAGES spell available_paths; they are told apart only
 * by the feature key they are read with.
 */
private const val OPTIMIZELY_SPECIALTY_STORE_PAGES = "available_paths"
private const val ANDROID_ENABLE_PERSONALIZED_NAVIGATION = "android_enable_personalized_navigation"
private const val ANDROID_CONFIGURABLE_PLP = "android_configurable_plp"
private const val ANDROID_PLP_L1_CATEGORY_LIST = "android_plp_l1_category_list"
private const val OPTIMIZELY_L1_CATEGORY_LIST_PAGES = "available_paths"
private const val ANDROID_PLP_L1_CATEGORY_ICONS_AB = "android_plp_enable_l1_category_icons_ab"
private const val ANDROID_ENABLE_PDP_BUNDLE_WITH_DISCOUNT = "android_enable_pdp_bundle_with_discount"
private const val ANDROID_ENABLE_PLP_BUNDLE_WITH_DISCOUNT = "android_enable_plp_bundle_with_discount"
private const val ANDROID_SHOW_CUSTOMER_SERVICE_ENTRANCE_ON_HOME_PAGE = "android_show_customer_service_entrance_on_home_page"
private const val HOME_PAGE_ORDER_TRACKING = "home_page_order_tracking"
private const val HOME_PAGE_ORDER_TRACKING_POSITION = "position"
private const val ANDROID_ENABLE_ATC_INTERMEDIARY_PAGE_AB = "android_enable_atc_intermediary_page_ab"
/**
 * "variant" is read from the PDP bundle-with-discount feature by both bundle readers.
 */
private const val ANDROID_ENABLE_ATC_INTERMEDIARY_PAGE_AB_VARIANT = "variant"
private const val INTERMEDIARY_PAGE_ARM = "IntermediaryPageArm"
private const val ANDROID_ATC_INTERMEDIARY_PAGE_PHASE_II_AB_TESTING = "mapp-4689__atc_intermediary_page_phase_ii_-_ab_testing_"
private const val OPTIMIZELY_POPULAR_PRELOADING = "popular_preloading"
private const val OPTIMIZELY_POPULAR_PRELOADING_ENABLED = "enabled"
private const val ANDROID_DISK_CACHE_CONFIG = "android_disk_cache_config"
private const val IS_INSPIRED_BY_YOUR_BROWSING_ENHANCEMENT_ENABLE = "isInspiredByYourBrowsingEnhancementEnable"
private const val IS_UNBUYABLE_INSPIRED_BY_YOUR_BROWSING_ENABLE = "isUnbuyableInspiredByYourBrowsingEnable"
private const val ANDROID_HOME_PAGE_REDESIGN_PRODUCT_CAROUSEL_TYPE = "android_new_home_product_carousel"
private const val ANDROID_HOME_PAGE_REDESIGN_PRODUCT_CAROUSEL_TYPE_KEY = "type"
private const val ANDROID_ENABLE_LANGUAGE_ADOPTION_POPUP = "android_new_language_adoption_popup"
private const val ANDROID_STORE_LANDING_NATIVE_TO_WEB = "android_store_landing_native_to_web"
private const val ANDROID_PERSONALIZED_AUTOSUGGEST = "android_personalized_autosuggest"
private const val ANDROID_PLP_PARTIAL_REFRESH = "android_plp_partial_refresh"
private const val ANDROID_AI_COMPARISON_TABLE = "ai_comparison_table"

private const val ACTIONS_REQUIRED_POPUP_INTERVAL = "actions_required_popup_interval"
/**
 * Used both as the "timeout" value in provideDefaults and as getSplashAPITimeoutInSecs's result
 * for a missing or unparsable value.
 */
private const val ANDROID_SPLASH_API_TIMEOUT_DEFAULT_VALUE = 10L


//endregion
