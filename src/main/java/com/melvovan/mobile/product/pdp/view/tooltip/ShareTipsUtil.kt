/*
 * Caps how often the product page share tooltip and share icon animation may appear, by storing in
 * PreferenceManager the next date each may show and checking it against today together with the
 * experiment switches. The record methods write today plus a day count from the experiment as an
 * ISO date, under a separate key per feature. enableDisplayTooltip or enableDisplayShareIconAnim
 * return true only when the switch is on and today is strictly after that date. A second store
 * keeps a JSON map from today's date string to product IDs added while the icon animation is due;
 * hasProductBeenViewed reads it and cleanUpOldEntries trims it to today. Failures become false,
 * empty data or a skipped write.
 */
package com.melvovan.mobile.product.pdp.view.tooltip

import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.PDPShareIconAnimFrequency
import com.melvovan.mobile.commons.utils.optimizely.PDPShareTooltipFrequency
import com.melvovan.mobile.commons.utils.optimizely.enablePDPShareIconAnim
import com.melvovan.mobile.commons.utils.optimizely.enablePDPShareTooltip
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object ShareTipsUtil {

    const val PDP_TOP_NAV_SHARE_TOOLTIP_IMPRESSION = "pdp_top_nav_share_tooltip_impression"
    const val EVENT_PDP_TOP_NAV_SHARE_ICON_OPEN = "pdp_top_nav_share_icon_open"
    const val PDP_INLINE_SHARE_GIF_IMPRESSION = "pdp_inline_share_gif_impression"
    const val EVENT_PDP_INLINE_SHARE_ICON_OPEN = "pdp_inline_share_icon_open"

    /**
     * Each next-time key holds one ISO date, kept apart so the tooltip and icon schedules never
     * overwrite each other; PRODUCT_VIEWED holds the whole JSON map as one string.
     */
    private const val KEY_TOOLTIP_NEXT_TIME = "KEY_TOOLTIP_NEXT_TIME"
    private const val KEY_SHARE_ICON_NEXT_TIME = "KEY_SHARE_ICON_NEXT_TIME"
    private const val KEY_PRODUCT_VIEWED = "PRODUCT_VIEWED"

    const val SHARE_TOOLTIP_TIMER = 15000L
    const val SHARE_ICON_ANIM_DELAY = 2000L
    const val SHARE_ICON_ANIM_DURATION = 1500L
    const val SHARE_ICON_ANIM_REPEAT_COUNT = 2

    /**
     * 记录下一次显示tips的时间
     */
    fun recordTooltipNextDisplayTime() {
        try {
            recordNextDisplayTime(
                KEY_TOOLTIP_NEXT_TIME,
                PDPShareTooltipFrequency.toLong()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "recordTooltipNextDisplayTime",
                e,
                "Product"
            )
        }
    }

    /**
     * 记录分享 icon 下一次的动画时间
     */
    fun recordShareIconNextDisplayTime() {
        try {
            recordNextDisplayTime(
                KEY_SHARE_ICON_NEXT_TIME,
                PDPShareIconAnimFrequency.toLong()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "recordShareIconNextDisplayTime",
                e,
                "Product"
            )
        }
    }

    /**
     * 实验是否开启 && 距离上次显示tips的时间是否超过下一次的显示时间
     */
    fun enableDisplayTooltip(): Boolean {
        return try {
            enablePDPShareTooltip() && hasReachedTooltipNextDisplayTime()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "enableDisplayTooltip",
                e,
                "Product"
            )
            false
        }
    }

    /**
     * 实验是否开启 && 距离上次显示分享icon动画的时间是否超过下一次的显示时间
     */
    fun enableDisplayShareIconAnim(): Boolean {
        return try {
            enablePDPShareIconAnim() && hasReachedShareIconNextDisplayTime()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "enableDisplayShareIconAnim",
                e,
                "Product"
            )
            false
        }
    }

    /**
     * 记录下次的显示时间
     * @param key 不同的场景,tips显示时间和分享icon动画显示时间没有交集
     */
    private fun recordNextDisplayTime(key: String, daysToAdd: Long) {
        runCatching {
            val date = LocalDate.now()
            val newDate = date.plusDays(daysToAdd)
            val curDateStr = newDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            PreferenceManager.getInstance().setStringValue(key, curDateStr)
        }
    }

    /**
     * 获取下一次的显示时间
     * @param key 根据场景的不同区分不同的key
     */
    private fun getNextDisplayTime(key: String): LocalDate? {
        // A missing key maps to LocalDate.MIN, so a never-recorded feature counts as due. A stored
        // null or a string that fails ISO parsing yields null, which hasReachedNextDisplayTime
        // also treats as due.
        return runCatching {
            if (!PreferenceManager.getInstance().containsKey(key)) {
                LocalDate.MIN
            } else {
                PreferenceManager.getInstance().getStringValue(key)?.let {
                    LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE)
                }
            }
        }.getOrNull()
    }

    /**
     * 是否超过下一次的显示时间
     * @param key 根据场景的不同区分不同的key
     */
    private fun hasReachedNextDisplayTime(key: String): Boolean {
        return try {
            getNextDisplayTime(key)?.run {
                LocalDate.now().isAfter(this)
            } ?: true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "hasReachedNextDisplayTime",
                e,
                "Product"
            )
            false
        }
    }

    /**
     * 距离上次显示tips的时间超过下一次的显示时间
     */
    private fun hasReachedTooltipNextDisplayTime(): Boolean {
        return try {
            hasReachedNextDisplayTime(KEY_TOOLTIP_NEXT_TIME)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "hasReachedTooltipNextDisplayTime",
                e,
                "Product"
            )
            false
        }
    }

    /**
     * 距离上次显示分享icon动画的时间只否超过下一次显示时间
     */
    private fun hasReachedShareIconNextDisplayTime(): Boolean {
        return try {
            hasReachedNextDisplayTime(KEY_SHARE_ICON_NEXT_TIME)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "hasReachedShareIconNextDisplayTime",
                e,
                "Product"
            )
            false
        }
    }

    /**
     * 获取 currentDate 的 key
     */
    private fun getCurrentDateKey(): String {
        // LocalDate.toString yields the ISO yyyy-MM-dd form used as map keys, so entries roll over
        // at midnight in the device's default time zone.
        val currentDate = LocalDate.now()
        return currentDate.toString() // 使用日期字符串作为键
    }

    /**
     * 清理除了当前天数以外的 PRODUCT_VIEWED 数据
     */
    fun cleanUpOldEntries() {
        try {
            val currentDateKey = getCurrentDateKey()
            val allEntries = getAllEntries()
            // 移除不是今天的所有条目
            val iterator = allEntries.keys.iterator()
            // Removing through the key-set iterator deletes the map entry itself. If the stored
            // JSON was unreadable, getAllEntries gives an empty map and this writes back an empty
            // one.
            while (iterator.hasNext()) {
                if (iterator.next() != currentDateKey) {
                    iterator.remove()
                }
            }
            saveAllEntries(allEntries)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "cleanUpOldEntries",
                e,
                "Product"
            )
        }
    }

    /**
     * 添加 productId 到 PRODUCT_VIEWED
     */
    fun addProductId(productId: String?) {
        try {
            // 实验开启 && 动画执行开启
            if (!productId.isNullOrEmpty() && hasReachedShareIconNextDisplayTime() && enablePDPShareIconAnim()) {
                val currentDateKey = getCurrentDateKey()
                val allEntries = getAllEntries()
                // The stored set is copied into a new mutable set, so adding an ID already present
                // leaves it unchanged; the whole map is then reserialized.
                val currentDateSet = allEntries[currentDateKey]?.toMutableSet() ?: mutableSetOf()
                currentDateSet.add(productId)  // 直接向现有的或新创建的 set 中添加 productId
                allEntries[currentDateKey] = currentDateSet  // 将更新后的 set 放回 map 中

                // 保存更新后的数据
                saveAllEntries(allEntries)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addProductId", e, "Product")
        }
    }

    /**
     * 判断当前 productId 是否曝光过
     */
    fun hasProductBeenViewed(productId: String?): Boolean {
        return try {
            if (productId.isNullOrEmpty()) return false
            // Only today's set is consulted, so an ID seen on an earlier day counts as not viewed.
            getAllEntries()[getCurrentDateKey()]?.contains(productId) == true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "hasProductBeenViewed",
                e,
                "Product"
            )
            false
        }
    }

    /**
     * 获取 map
     */
    private fun getAllEntries(): MutableMap<String, MutableSet<String>> {
        return runCatching {
            PreferenceManager.getInstance().getStringValue(KEY_PRODUCT_VIEWED, null)
                ?.let { json ->
                    // 这里使用 Gson 进行反序列化
                    val type = object : TypeToken<Map<String, Set<String>>>() {}.type
                    // A JSON literal null makes fromJson return null, and the !! then throws
                    // inside runCatching, which like any parse error ends in an empty map.
                    GlobalJson.gson.fromJson<MutableMap<String, MutableSet<String>>>(json, type)!!
                } ?: mutableMapOf()
        }.getOrElse {
            mutableMapOf()
        }
    }

    /**
     * 保存 map 到 json
     */
    private fun saveAllEntries(allEntries: MutableMap<String, MutableSet<String>>) {
        // Serializes the entire map over the previous value; failures are dropped silently.
        runCatching {
            PreferenceManager.getInstance()
                .setStringValue(
                    KEY_PRODUCT_VIEWED,
                    GlobalJson.gson.toJson(allEntries)
                )
        }
    }

    fun logShareExperiment(event: String) {
        try {
            // Builds the event from the name alone.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asName(event).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "logShareExperiment",
                e,
                "Product"
            )
        }
    }
}
