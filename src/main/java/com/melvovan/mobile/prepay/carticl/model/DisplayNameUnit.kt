package com.melvovan.mobile.prepay.carticl.model

import java.io.Serializable

/**
 * Class-info: display name unit in cm, kg ...
 **/
data class DisplayNameUnit(
    val imperial: String? = null,
    val metric: String? = null,
    val nameMetricEn: String? = null,
) : Serializable
