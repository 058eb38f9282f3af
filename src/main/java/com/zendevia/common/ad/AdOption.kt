package com.zendevia.common.ad

import androidx.annotation.IntRange

/**
 * Settings for ads.
 *
 * @property adsFetchTimeoutInSeconds: The timeout in seconds for fetching ads.
 * @property vastAttributes: The map of key & value pairs for the VAST request.
 */
class AdOption private constructor(
    @get:IntRange(from = 0)
    val adsFetchTimeoutInSeconds: Int? = null,
    val vastAttributes: Map<String, String>? = null
) {

    /**
     * Unset fields stay null so prioritizedMerge can tell "not configured" from a chosen value.
     */
    class Builder {

        private var adsFetchTimeoutInSeconds: Int? = null
        private var vastAttributes: Map<String, String>? = null

        /**
         * The timeout in seconds for fetching ads.
         *
         * @param adsFetchTimeoutInSeconds the timeout in seconds for fetching ads.
         */
        fun adsFetchTimeoutInSeconds(adsFetchTimeoutInSeconds: Int) = apply {
            this.adsFetchTimeoutInSeconds = adsFetchTimeoutInSeconds
        }

        /**
         * The map of key & value pairs for the VAST request.
         */
        fun vastAttributes(vastAttributes: Map<String, String>?) = apply {
            this.vastAttributes = vastAttributes
        }

        fun build() = AdOption(
            adsFetchTimeoutInSeconds = adsFetchTimeoutInSeconds,
            vastAttributes = vastAttributes
        )
    }

    internal companion object {
        const val DEFAULT_ADS_FETCH_TIMEOUT_IN_SECONDS: Int = 10
        const val DEFAULT_ADS_REQUIRED_TO_LOAD_FEEDS: Boolean = false

        /**
         * Null fields fall back first to adOption and then to the defaults, so the result always
         * has a timeout and a map. For example, null and null gives a 10 second timeout and an
         * empty map.
         */
        fun prioritizedMerge(priorityAdOption: AdOption, adOption: AdOption): AdOption {
            return Builder()
                .adsFetchTimeoutInSeconds(
                    adsFetchTimeoutInSeconds = priorityAdOption.adsFetchTimeoutInSeconds ?: adOption.adsFetchTimeoutInSeconds ?: DEFAULT_ADS_FETCH_TIMEOUT_IN_SECONDS
                )
                .vastAttributes(
                    vastAttributes = priorityAdOption.vastAttributes ?: adOption.vastAttributes ?: mapOf()
                )
                .build()
        }
    }
}
