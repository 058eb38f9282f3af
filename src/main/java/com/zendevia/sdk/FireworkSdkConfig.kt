package com.zendevia.sdk

import android.content.Context
import com.zendevia.imageloading.ImageLoader
import com.zendevia.livestream.LivestreamPlayerInitializer

/**
 * Created only through Builder; the private constructor keeps callers from skipping the clientId
 * check.
 */
class FireworkSdkConfig private constructor() {

    /**
     * Always assigned by build(), so reading it on a built config is safe from
     * UninitializedPropertyAccessException.
     */
    internal lateinit var context: Context
        private set

    /**
     * Never empty on a built config, since build() rejects an empty clientId.
     */
    internal var clientId = ""
        private set

    /**
     * Empty by default when the builder's userId was never set.
     */
    internal var userId = ""
        private set

    /**
     * Holds the builder's own list rather than a copy, so adding initializers to the same builder
     * afterwards changes this config.
     */
    internal lateinit var livestreamPlayerInitializers: List<LivestreamPlayerInitializer>
        private set

    internal var checksumRequired = false
        private set

    /**
     * The value if the cache is enabled or not.
     * By default is set to true
     */
    internal var enableCache = true
        private set

    /**
     * The value of max cache size threshold in bytes.
     * By default is set to 25 megabytes ([DEFAULT_MAX_CACHE_SIZE_IN_BYTE]).
     */
    internal var maxCacheSizeBytes = DEFAULT_MAX_CACHE_SIZE_IN_BYTE
        private set

    /**
     * The value to determine whether the sdk should mute audio on launch or not.
     * By default it is set to false
     */
    internal var muteOnLaunch = DEFAULT_MUTE_ON_LAUNCH
        private set

    internal var logAppender: FwLogAppender? = null
        private set

    internal var imageLoaderImpl: ImageLoader? = null
        private set

    class Builder(private val context: Context) {

        private var clientId = ""

        private var userId = ""

        /**
         * Duplicates are kept; each added initializer contributes its module to DI in insertion
         * order.
         */
        private val livestreamPlayerInitializers = ArrayList<LivestreamPlayerInitializer>()

        private var checksumRequired = false

        private var enableCache = true

        private var maxCacheSizeBytes = DEFAULT_MAX_CACHE_SIZE_IN_BYTE

        private var muteOnLaunch = DEFAULT_MUTE_ON_LAUNCH

        private var logAppender: FwLogAppender? = null

        private var imageLoaderImpl: ImageLoader? = null

        fun clientId(clientId: String) = apply {
            this.clientId = clientId
        }

        fun userId(userId: String) = apply {
            this.userId = userId
        }

        /**
         * Register your custom [LivestreamPlayerInitializer] here
         */
        fun addLivestreamPlayerInitializer(livestreamPlayerInitializer: LivestreamPlayerInitializer) =
            apply {
                this.livestreamPlayerInitializers.add(livestreamPlayerInitializer)
            }

        /**
         * Checksum flag. By default it is set to false.
         */
        // This method may be removed.
        @Deprecated("The checksum required param will be removed in the future. Contact your Examplesoft account manager for more information.")
        fun checksumRequired(checksumRequired: Boolean) = apply {
            this.checksumRequired = checksumRequired
        }

        /**
         * Whether using cache or not. By default, it is set to true.
         */
        fun enableCache(enable: Boolean) = apply {
            this.enableCache = enable
        }

        /**
         * Maximum cache size in bytes
         */
        fun maxCacheSizeBytes(maxCacheSizeBytes: Long) = apply {
            // No range check is made, so zero or negative values pass through unchanged.
            this.maxCacheSizeBytes = maxCacheSizeBytes
        }

        /**
         * If true, the SDK initially will be muted. Default value is false.
         */
        fun muteOnLaunch(muteOnLaunch: Boolean) = apply {
            this.muteOnLaunch = muteOnLaunch
        }

        /**
         * To share internal logs with your application you can use [logAppender].
         */
        fun logAppender(logAppender: FwLogAppender) = apply {
            this.logAppender = logAppender
        }

        fun imageLoader(imageLoader: ImageLoader) = apply {
            this.imageLoaderImpl = imageLoader
        }

        /**
         * Fails with IllegalStateException when clientId is empty; a blank string such as " " is
         * accepted.
         */
        fun build(): FireworkSdkConfig {
            val config = FireworkSdkConfig()
            config.context = context
            check(clientId.isNotEmpty()) {
                "Client Id needs to be set"
            }
            config.clientId = clientId
            config.userId = userId
            config.imageLoaderImpl = imageLoaderImpl
            config.livestreamPlayerInitializers = livestreamPlayerInitializers
            config.checksumRequired = checksumRequired
            config.enableCache = enableCache
            config.maxCacheSizeBytes = maxCacheSizeBytes
            config.muteOnLaunch = muteOnLaunch
            config.logAppender = logAppender
            return config
        }
    }

    companion object {
        /**
         * 1024 * 1024 * 25 = 26,214,400 bytes.
         */
        private const val DEFAULT_MAX_CACHE_SIZE_IN_BYTE: Long = 1024 * 1024 * 25
        private const val DEFAULT_MUTE_ON_LAUNCH = false
    }
}
