/*
 * Defines the analytics event names and bundle keys used by the survey flow, plus one helper that
 * logs a named event with an optional bundle of parameters. Any exception raised while building or
 * sending the event is caught and written to the debug log, so a tracking failure never reaches
 * the caller.
 */
package com.melvovan.mobile.product.survey

import android.os.Bundle

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import timber.log.Timber

const val EVENT_APP_SURVEY = "app_survey"

const val EVENT_DIALOG_DISPLAY = "survey_dialog_display"
const val EVENT_DIALOG_DISMISS = "survey_dialog_dismiss"
const val EVENT_START_SURVEY = "survey_start"

const val EVENT_STOP_SURVEY = "survey_stop"
const val EVENT_DIALOG_CLICK_TAKE_SURVEY = "survey_dialog_click_take_survey"
const val EVENT_DIALOG_CLICK_CLOSE = "survey_dialog_click_close"
const val EVENT_DIALOG_CLICK_CANCEL = "survey_dialog_cancel"
const val EVENT_DIALOG_CLICK_NOT_SHOW_AGAIN = "survey_dialog_click_not_show_again"
const val EVENT_GET_PAGE_URL = "survey_get_page_url"
/**
 * KEY_ constants are bundle parameter names sent together with the EVENT_ name declared just above
 * them.
 */
const val KEY_GET_PAGE_URL = "survey_get_page_url_link"

const val EVENT_HANDLE_PAGE_BACK = "survey_handle_page_back"
const val KEY_HANDLE_PAGE_BACK_URL = "survey_handle_page_back_url"

const val EVENT_HANDLE_PAL_CHECK_RESPONSE = "survey_handle_pal_check_response"
const val KEY_HANDLE_PAL_CHECK_RESPONSE_DATA = "survey_handle_pal_check_response_data"

const val EVENT_SURVEY_PRE_CHECK = "survey_pre_check"
/**
 * These pre-check keys are all filled in one bundle by SurveyUtil.preCheck and sent under
 * EVENT_SURVEY_PRE_CHECK.
 */
const val KEY_SURVEY_PRE_CHECK_BUILD_ENV = "survey_pre_check_build_env"
const val KEY_SURVEY_PRE_CHECK_UNIT_TEST = "survey_pre_check_unit_test"
const val KEY_SURVEY_PRE_CHECK_LOGIN = "survey_pre_check_login"

const val KEY_SURVEY_PRE_CHECK_SHOULD_SHOW = "survey_pre_check_should_show"
const val KEY_SURVEY_PRE_CHECK_RELEASE_LD = "survey_pre_check_release_ld"
const val KEY_SURVEY_COLD_BOOT_COUNT = "survey_cold_boot_count"
const val KEY_SURVEY_APP_UPTIME = "survey_app_uptime"

const val EVENT_HANDLE_DEEPLINK = "survey_handle_deepLink"

/**
 * 问卷埋点
 */
fun trackAction(action: String, bundle: Bundle = Bundle()) {
    // runCatching covers the whole chain (getInstance, builder and logEvent). The default argument
    // creates a fresh empty Bundle on each call, so events without parameters still carry a
    // bundle.
    runCatching {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName(action)
                .withBundle(bundle)
                .build()
        )
    }.onFailure {
        // Only the exception message is logged at debug level, and the stack trace is dropped.
        Timber.d("survey track exception: ${it.message}")
    }
}
