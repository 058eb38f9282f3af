/*
 * Logs store landing analytics through the AnalyticsUtil singleton: each helper builds an
 * AnalyticsEvent by type or by name, attaches a Bundle of parameters and sends it at call time.
 * onProductClick works differently: it returns a closure that, when invoked, logs a PDP or PLP
 * click, an optional extra event and a section-named event, and only then runs the caller's click
 * callback. logStoreLandingPageEvent sends through logNewRelicEvent instead of logEvent. No state
 * is kept between calls.
 */
package com.melvovan.mobile.product.storelanding

import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.track.MelvovanTrackingManger

/**
 * Prefix for the section-named click events that onProductClick builds.
 */
private const val STORE_LANDING_CLICK = "store_landing_click"
private const val STORE_LANDING_PAGE = "store_landing_page_track_track"

/**
 * 点击事件，和 event type 相关
 */
fun trackClickEvent(eventType: AnalyticsEvent.EventType) {
    // Events built only from a type carry no Bundle parameters.
    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(eventType).build())
}

/**
 * 商品卡点击事件追踪
 * @param eventType 额外的事件类型，不为空时追加记录
 * @param sectionType 与 target 都不为空时，额外记录按区块命名的点击事件
 * @param target 跳转目标，默认 PDP
 * @param locationDetail 点击埋点用的参数
 * @param clickEvent 点击事件回调
 */
fun onProductClick(
    eventType: AnalyticsEvent.EventType? = null,
    sectionType: String? = null,
    target: JumpTarget? = JumpTarget.PDP,
    locationDetail: String? = null,
    clickEvent: () -> Unit
): () -> Unit {
    // Nothing is logged until the returned lambda runs, so the caller can pass it straight to an
    // onClick.
    return {
        // A null target falls into the else branch and is logged as a PLP click, but it then skips
        // the section event below.
        if (target == JumpTarget.PDP) {
            trackClickEvent(AnalyticsEvent.EventType.STORE_LANDING_CLICK_PDP)
        } else {
            // buttonClick is sent only for a non-blank locationDetail; the PLP event is logged
            // either way.
            if (locationDetail != null && locationDetail.isNotNullOrBlank()) {
                MelvovanTrackingManger.buttonClick("view product list", locationDetail)
            }
            trackClickEvent(AnalyticsEvent.EventType.STORE_LANDING_CLICK_PLP)
        }
        if (eventType != null) {
            trackClickEvent(eventType)
        }
        if (sectionType != null && target != null) {
            // For example, sectionType "banner" with a target whose key is k yields
            // "store_landing_click_banner_k".
            val eventName = "${STORE_LANDING_CLICK}_${sectionType}_${target.key}"
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName(eventName).build())
        }
        // The callback runs only after every tracking call in this lambda has been made.
        clickEvent()
    }
}

/**
 * 记录用户参与时长
 */
fun logUserEngagementTime(duration: Double) {
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.STORE_LANDING_ENGAGEMENT_TIME)
            .withBundle(
                Bundle().apply {
                    // The duration is stored as a Float, so precision beyond Float is lost.
                    putFloat("value", duration.toFloat())
                }
            ).build()
    )
}

/**
 * 落地页埋点（New Relic）
 * @param location 追踪内容位置
 * @param bundle 额外参数
 */
fun logStoreLandingPageEvent(location: String, bundle: Bundle = Bundle()) {
    AnalyticsUtil.getInstance().logNewRelicEvent(
        AnalyticsEvent.Builder()
            .asName(
                STORE_LANDING_PAGE
            )
            .withBundle(
                Bundle().apply {
                    putString("location", location)
                    // putAll runs after location is set, so a "location" key in the caller's
                    // bundle overrides the location argument.
                    putAll(bundle)
                }
            ).build()
    )
}

/**
 * 页内导航点击事件
 * @param group 导航分组
 * @param url 跳转链接
 */
fun logPillClickEvent(group: String, url: String) {
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.IN_PAGE_NAVIGATIONIN_PAGE_NAVIGATION)
            .withBundle(
                Bundle().apply {
                    putString("navigation_group", group)
                    putString("navigation_path", url)
                    // The country code is read from the account manager each time an event is
                    // logged.
                    putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                }
            ).build()
    )
}

/**
 * shop all
 * @param locationDetail 点击位置
 */
fun logShopAllEvent(locationDetail: String) {
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.LINK_CLICK)
            .withBundle(
                Bundle().apply {
                    putString("interaction_type", "view product list")
                    putString("location_detail", locationDetail)
                }
            ).build()
    )
}

/**
 * 组件埋点
 * @param componentName 组件名
 * @param index 索引，使用时要保证从0开始，最终打点结果会+1
 */
fun logInteractionEvent(componentName: StoreLandingEventComponentName, index: Int?) {
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.STORE_LANDING_COMPONENT_INTERACTION)
            .withBundle(
                Bundle().apply {
                    putString("component_name", componentName.eventName)
                    // A null index leaves location_detail out entirely; index 0 is logged as "row
                    // 1".
                    index?.let {
                        // 所有的 index 都从 0 开始，但是日志从 1 开始，所以这里 +1
                        putString("location_detail", "row ${index + 1}")
                    }
                }
            ).build()
    )
}
