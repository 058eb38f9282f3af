package com.melvovan.mobile.commons.simondata.model.properties

/**
 * Properties of the custom login event; country, currency and language come from
 * SdCommonProperty.
 */
data class SdLoginProperty(val isFirstLogin: Boolean = false) : SdCommonProperty()
