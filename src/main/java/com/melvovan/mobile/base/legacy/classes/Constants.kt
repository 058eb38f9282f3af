/*
 * Shared string constants: notification channel names with the topic names under each channel, a
 * catalog add-to-cart key, and EXTRA_ keys for buttons, content, title, a discount message and tab
 * selection.
 */
package com.melvovan.mobile.base.legacy.classes

const val STORE_ID = "0"

/**
 * Topic values repeat across channels (marketing, transactional, rewards, productreview), so a
 * topic string alone does not identify its channel and must be paired with the channel constant.
 */
const val EMAIL_NOTIFICATION_CHANNEL = "email"
const val EMAIL_NOTIFICATION_REWARDS = "rewards"
const val EMAIL_NOTIFICATION_PRODUCT_REVIEW = "productreview"
const val EMAIL_NOTIFICATION_MARKETING = "marketing"
const val EMAIL_NOTIFICATION_ADSPLATFORMS = "adsplatforms"
const val EMAIL_NOTIFICATION_SURVEY_EMAIL = "surveyemail"
const val EMAIL_NOTIFICATION_QNA = "qna"

const val LINE_NOTIFICATION_CHANNEL = "line"
const val LINE_NOTIFICATION_TRANSACTIONAL = "transactional"
const val LINE_NOTIFICATION_MARKETING = "marketing"

const val PUSH_NOTIFICATION_CHANNEL = "push"
const val PUSH_NOTIFICATION_PROMOTION = "promotion"
const val PUSH_NOTIFICATION_REWARDS = "rewards"
const val PUSH_NOTIFICATION_PRODUCT_REVIEW = "productreview"
const val PUSH_NOTIFICATION_TRANSACTIONAL = "transactional"

const val KAKAO_NOTIFICATION_CHANNEL = "kakao"
const val KAKAO_NOTIFICATION_TRANSACTIONAL = "transactional"
const val KAKAO_NOTIFICATION_MARKETING = "marketing"

const val SMS_NOTIFICATION_CHANNEL = "sms"
const val SMS_NOTIFICATION_TRANSACTIONAL = "transactional"
const val SMS_NOTIFICATION_MARKETING = "marketing"

/**
 * Unlike the other channel names this one is mixed case, and string comparison is case sensitive,
 * so it must match exactly.
 */
const val WHATSAPP_NOTIFICATION_CHANNEL = "whatsApp"
const val WHATSAPP_NOTIFICATION_TRANSACTIONAL = "transactional"
const val WHATSAPP_NOTIFICATION_MARKETING = "marketing"

const val CATALOG_ADD_TO_CART = "catalog_add_to_cart"

/**
 * Each EXTRA_ key's value equals its own name.
 */
const val EXTRA_RIGHT_BUTTON = "EXTRA_RIGHT_BUTTON"
const val EXTRA_LEFT_BUTTON = "EXTRA_LEFT_BUTTON"
const val EXTRA_CONTENT = "EXTRA_CONTENT"
const val EXTRA_TITLE = "EXTRA_TITLE"

const val EXTRA_DISCOUNT_APPLIED_MSG = "EXTRA_DISCOUNT_APPLIED_MSG"
const val EXTRA_SELECT_TAB = "EXTRA_SELECT_TAB"
