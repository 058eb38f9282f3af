package com.melvovan.mobile.prepay.api.data

/**
 * Customs summary of a shipping service (PAL "shipping/service/{serviceName}/customs/summary").
 * No caller reads its content yet, so it declares no fields; Gson skips the JSON keys.
 */
class CustomsInfoPAL
