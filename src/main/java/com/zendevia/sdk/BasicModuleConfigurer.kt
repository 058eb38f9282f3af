/*
 * Registers the SDK's basic bindings into a DI module: the host context, the toggle hub, qualified
 * configuration values, UI and audio helpers, and reporters. The class is itself a function over
 * DiModule, so a caller passes a module builder to invoke and this adds the bindings to it. Most
 * bindings are singletons whose lambdas look up other dependencies in the same module with provide
 * and an empty-qualifier key. Those dependencies, such as HttpClient, KeyValueStorage and
 * HostAppAnalyticsReporter, must be resolvable from the module when the lambdas run.
 */
package com.zendevia.sdk

import android.content.Context
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.common.AsteriskNotationFilterMatcher
import com.zendevia.common.NetworkMonitor
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.featuretoggle.ToggleHub
import com.zendevia.featuretoggle.ToggleHubFactory
import com.zendevia.imageloading.ImageLoader
import com.zendevia.network.http.HttpClient
import com.zendevia.player.common.GlobalAudioManager
import com.zendevia.player.common.analytics.VideoFinishedReporter
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.sdk.internal.InternalSdkComponent
import com.zendevia.storage.KeyValueStorage
import com.zendevia.tracking.TrackingLevel
import com.zendevia.uikit.util.KeyboardUtils
import com.zendevia.useragent.UserAgentConfigProvider

/**
 * The constructor values are captured by the provider lambdas: oauthAppId goes to the toggle hub,
 * while baseUrl and pixelBaseUrl become qualified string bindings.
 */
internal class BasicModuleConfigurer(
    private val config: FireworkSdkConfig,
    private val oauthAppId: String,
    private val baseUrl: String,
    private val pixelBaseUrl: String,
) : (DiModule) -> Unit {

    override fun invoke(builder: DiModule) {
        with (builder) {
            singleProvide<Context> {
                config.context
            }

            // The host app's image loader is only registered when one was configured
            if (config.imageLoaderImpl != null) {
                singleProvide<ImageLoader>("HOST_APP_IMAGE_LOADER_QUALIFIER") {
                    config.imageLoaderImpl
                }
            }

            // The toggle hub is built from Context, HttpClient and KeyValueStorage, each looked up
            // with an empty-qualifier key, so all three must be bound without a qualifier; Context
            // is bound just above.
            singleProvide<ToggleHub> {
                ToggleHubFactory.create(
                    provide<Context>(createKey("", Context::class.java), ParametersHolder()),
                    provide<HttpClient>(createKey("", HttpClient::class.java), ParametersHolder()),
                    provide<KeyValueStorage>(createKey("", KeyValueStorage::class.java), ParametersHolder()),
                    oauthAppId,
                )
            }

            // Fixed to false in this module, as is the value passed to
            // StoryBlockCompactStateProvider below.
            singleProvide("IS_STORY_BLOCK_SCOPE_QUALIFIER") {
                false
            }

            singleProvide {
                StoryBlockCompactStateProvider(false)
            }

            singleProvide("CLIENT_ID_QUALIFIER") {
                config.clientId
            }

            // A constant 5 rather than a config value, so changing the redirect limit means
            // editing this line.
            singleProvide("REDIRECT_COUNT_QUALIFIER") {
                5
            }

            singleProvide("NABOO_BASE_URL_QUALIFIER") {
                baseUrl
            }

            singleProvide("PIXEL_BASE_URL_QUALIFIER") {
                pixelBaseUrl
            }

            // autoPlayProvider is passed as it stands, while the next three providers are built
            // from config.
            singleProvide("AUTO_PLAY_QUALIFIER", autoPlayProvider)

            singleProvide("ENABLE_CACHE_QUALIFIER", enableCacheProvider(config))

            singleProvide("MAX_CACHE_SIZE_IN_BYTE_QUALIFIER", maxCacheSizeProvider(config))

            singleProvide("CHECKSUM_REQUIRED_QUALIFIER", checksumRequiredProvider(config))

            // The user id provider receives the builder itself, so it can resolve other bindings
            // from this same module.
            singleProvide("", internalUserIdProvider(config, builder))

            singleProvide<InternalSdkComponent>("", internalSdkComponentProvider(builder))

            singleProvide<UserAgentConfigProvider>("", userAgentConfigProvider(builder))

            singleProvide {
                SubtitleHelper(
                    config.context,
                    provide<KeyValueStorage>(createKey("", KeyValueStorage::class.java), ParametersHolder()),
                )
            }

            // Unlike the singletons around it, factoryProvide yields a new KeyboardUtils on each
            // request.
            factoryProvide {
                KeyboardUtils()
            }

            singleProvide {
                NetworkMonitor(provide<Context>(createKey("", Context::class.java), ParametersHolder()))
            }

            singleProvide {
                AsteriskNotationFilterMatcher()
            }

            singleProvide("MUTE_ON_LAUNCH_QUALIFIER") {
                config.muteOnLaunch
            }

            singleProvide {
                GlobalAudioManager(provide<Context>(createKey("", Context::class.java), ParametersHolder()))
            }

            // Provides a function so the current tracking level is read on each call
            singleProvide<() -> TrackingLevel> {
                {
                    // FireworkIoc.trackingLevel is read and converted when the function is called,
                    // so holders of this function see later changes.
                    FireworkIoc.toTrackingLevel(FireworkIoc.trackingLevel)
                }
            }

            // VideoFinishedReporter needs a HostAppAnalyticsReporter bound under the empty
            // qualifier, and this configurer does not register one.
            singleProvide {
                VideoFinishedReporter(
                    provide<HostAppAnalyticsReporter>(
                        createKey("", HostAppAnalyticsReporter::class.java),
                        ParametersHolder(),
                    )
                )
            }
        }
    }
}
