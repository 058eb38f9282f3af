package com.melvovan.mobile.product.track

const val EVENT_PDP_COMPARISON_TABLE_CLICK = "pdp_comparison_table_click"

const val KEY_PDP_COMPARISON_RATING = "ratings"

const val KEY_PDP_COMPARISON_RANK = "rank"

/**
 * Unlike the event names, these keys and values use spaces rather than underscores; keep the exact
 * strings so reports keep matching.
 */
const val KEY_PDP_COMPARISON_SHOW_MORE = "show more"
const val KEY_PDP_COMPARISON_TABLE = "pdp comparison table"

const val KEY_PDP_CUSTOMER_ALSO_VIEWED = "pdp customers also viewed"

const val VAL_VIEW_EXPERT_PAGE = "view expert page"
const val VAL_VIEW_PRODUCT_LIST = "view product list"
const val VAL_SEE_MORE_EXPERTS = "see more experts"

/**
 * The hyphen is part of the value and must stay as is.
 */
const val VAL_ONE_TIME = "one-time"

const val VAL_PAGE_NAME_QNA = "qna"

const val EVENT_PRELOAD = "preload"

const val EVENT_PRELOAD_HIT_RATE = "preload_hit_rate"

const val EVENT_PRELOAD_HIT_COUNT = "preload_hit_count"

const val EVENT_PDP_HIDE_TRAIL_PRICE = "pdp_hide_trail_price"

const val EVENT_PDP_HIDE_FREQUENTLY_PURCHASE_TRAIL_PRICE =
    "pdp_hide_frequently_purchase_trail_price"

const val EVENT_PDP_HIDE_COMBO_OFFER_TRAIL_PRICE = "pdp_hide_combo_offer_trail_price"

const val VAL_EXPLORE_SOCIAL_POST_LOCATION_DETAIL = "explore social post"

const val VAL_EXPLORE_SOCIAL_POST_CONTENT_TYPE = "social post"

const val VAL_STORE_EXPERT_LIST = "store experts list"
const val VAL_STORE_EXPERT_PICKS = "store expert picks"
const val VAL_STORE_CATEGORY_LINKS = "store category links"

const val VAL_STORE_IMAGE_SUBNAV = "store image subnav"
const val VAL_STORE_BLOG_LIST = "store blog list"
const val VAL_STORE_BLOG_DISPLAY = "store blog display"

/**
 * These interaction values repeat the store values above string for string, so events keyed by
 * either name land in the same bucket.
 */
const val VAL_INTERACTION_IMAGE_SUBNAV = "store image subnav"
const val VAL_INTERACTION_BLOG_LIST = "store blog list"
const val VAL_INTERACTION_BLOG_DISPLAY = "store blog display"
const val VAL_INTERACTION_EXPERTS_LIST = "store experts list"

const val VAL_INTERACTION_EXPERT_PICKS = "store expert picks"

const val VAL_INTERACTION_SHOP_BY_LOGOS = "store shop by logos"

const val VAL_INTERACTION_HTML_CONTENT = "store html content"

const val VAL_INTERACTION_HEADER = "store info"

const val VAL_INTERACTION_INTRO_CARD = "store intro card"

const val VAL_INTERACTION_BANNER = "store banner"

const val VAL_INTERACTION_PRODUCT_CARD = "store product card"

const val VAL_INTERACTION_FAQ = "store faq"

const val VAL_INTERACTION_SHOP_BY_PILLS = "store shop by pills"

const val VAL_INTERACTION_SHOP_BY_ATTRIBUTES = "store shop by attributes"

const val VAL_INTERACTION_SHOP_BY_SPECIALTY = "store shop by specialty"

const val VAL_INTERACTION_RECOMMENDED_FOR_YOU = "store recommended for you"

const val VAL_INTERACTION_MORE_SAVINGS_TO_LOVE = "store more savings to love"

const val VAL_INTERACTION_NEW_ARRIVALS = "store new arrivals"

const val VAL_INTERACTION_BEST_SELLERS = "store best sellers"

const val VAL_INTERACTION_TRENDING_NOW = "store trending now"

const val VAL_INTERACTION_TRENDING_BRANDS = "store trending brands"

const val VAL_INTERACTION_OUR_TOP_PICKS = "store top picks"
