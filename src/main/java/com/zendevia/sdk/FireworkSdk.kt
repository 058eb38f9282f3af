/*
 * Public entry object of the SDK. Init, picture-in-picture and tracking calls are forwarded to
 * FireworkIoc, while startPlayer handles a launch itself through an InternalSdkComponent taken
 * from the global DI scope. The analytics, shopping and launcher properties are resolved lazily
 * from GlobalDiScope on first read, so that scope must be able to provide their types by then.
 */
package com.zendevia.sdk

import android.content.ActivityNotFoundException
import com.zendevia.bus.FwReadOnlyBus
import com.zendevia.common.feed.FeedResource
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.error.player.PipEnterError
import com.zendevia.logger.LogTarget
import com.zendevia.player.pager.PlayerActivity
import com.zendevia.sdk.internal.InternalSdkComponent
import com.zendevia.sdk.internal.PlayerScopeModule
import com.zendevia.sdk.internal.log.InternalLogWriter
import com.zendevia.sdk.internal.resolveVideo
import com.zendevia.shopping.Shopping
import com.zendevia.viewoptions.ViewOptions
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.launch

object FireworkSdk {

    @JvmStatic
    @JvmOverloads
    fun init(
        fireworkSdkConfig: FireworkSdkConfig,
        onSuccess: (() -> Unit)? = null,
        onError: ((FireworkInitError) -> Unit)? = null,
    ) = FireworkIoc.init(fireworkSdkConfig, onSuccess, onError)

    @JvmOverloads
    fun enterPip(
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((PipEnterError) -> Unit)? = null
    ) = FireworkIoc.enterPip(onSuccess, onError)

    /**
     * Start video player and show a feed identified with the url.
     * When the url query contains a video parameter the player will open the corresponding content, otherwise a failure is returned
     * @param viewOptions Defines how the player view needs to be presented to the user
     * @param url URL used to determine the content to load
     */
    @Throws(MalformedURLException::class)
    fun startPlayer(viewOptions: ViewOptions, url: String): PlayerLaunchResult {
        // URL throws MalformedURLException for a string it cannot parse. A URL without a query
        // gives null, and ?. == true treats that as unsupported. The check is a substring test, so
        // a query such as fw_video=123 passes.
        if (URL(url).query?.contains("fw_video") == true) {
            // Video resolution runs asynchronously on the launcher's coroutine scope, and the
            // steps below do not wait for it before opening the activity.
            playerLauncher.coroutineScope.launch {
                playerLauncher.resolveVideo(url)
            }
            // Each launch gets its own embed instance id and DI scope
            playerLauncher.embedInstanceId = playerLauncher.uuidProvider.getUUID()
            // The share-URL feed resource is set before the scope is built, because
            // PlayerScopeModule receives these same view options.
            viewOptions.baseOption.feedResource = FeedResource.ShareUrl(url)
            playerLauncher.viewOptions = viewOptions
            playerLauncher.scope = scope(
                PlayerScopeModule(playerLauncher.viewOptions, playerLauncher.embedInstanceId)
            )
            // bindDi runs only after the scope has been replaced, and the logger lookup below also
            // reads from that new scope.
            playerLauncher.bindDi()
            val logger: Any? = playerLauncher.scope.provideOrNull(
                createKey("", InternalLogWriter::class.java),
                ParametersHolder()
            )
            // A missing InternalLogWriter binding makes checkNotNull throw IllegalStateException,
            // which is not caught here.
            playerLauncher.logger =
                checkNotNull(logger) { "No value found for type ${InternalLogWriter::class.java}" } as InternalLogWriter
            try {
                // The intent carries the new scope id and embed instance id, with the deep-link
                // entry point.
                val intent = PlayerActivity.getIntent(
                    playerLauncher.context,
                    playerLauncher.scope.scopeId,
                    playerLauncher.embedInstanceId,
                    PlayerActivity.EntryPoint.DEEP_LINK,
                    0
                )
                playerLauncher.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                playerLauncher.logger.e(
                    "PlayerActivity not found",
                    LogTarget.EXTERNAL, e
                )
                // Only ActivityNotFoundException becomes a Failure result, and it is logged to the
                // external target first.
                return PlayerLaunchResult.Failure(error = "Can not find the PlayerActivity")
            }
            return PlayerLaunchResult.Success
        }

        // Reached when the query is absent or lacks fw_video. In that case nothing is launched and
        // no launcher state is changed.
        return PlayerLaunchResult.Failure(error = "Url not supported: $url")
    }

    fun closePip() = FireworkIoc.closePip()

    fun isInPip() = FireworkIoc.isInPip()

    /**
     * Defines the type of data that can be tracked.
     */
    fun setTrackingLevel(trackingLevel: FwTrackingLevel) {
        FireworkIoc.setTrackingLevel(trackingLevel)
    }

    /**
     * Analytics bus for observing player interaction
     */
    val analytics: FwReadOnlyBus by SynchronizedLazyImpl<FwReadOnlyBus>({
        // Resolved once, on first read. If the global scope yields null, checkNotNull throws
        // IllegalStateException.
        val bus: Any? = GlobalDiScope.provide(createKey("", FwReadOnlyBus::class.java), ParametersHolder())
        checkNotNull(bus) { "No value found for type ${FwReadOnlyBus::class.java}" } as FwReadOnlyBus
    }, null)

    @JvmStatic
    val shopping: Shopping by SynchronizedLazyImpl<Shopping>({
        val shopping: Any? = GlobalDiScope.provide(createKey("", Shopping::class.java), ParametersHolder())
        checkNotNull(shopping) { "No value found for type ${Shopping::class.java}" } as Shopping
    }, null)

    /**
     * Shared launcher whose fields startPlayer overwrites on every supported call.
     */
    private val playerLauncher: InternalSdkComponent by SynchronizedLazyImpl<InternalSdkComponent>({
        val launcher: Any? = GlobalDiScope.provide(createKey("", InternalSdkComponent::class.java), ParametersHolder())
        checkNotNull(launcher) { "No value found for type ${InternalSdkComponent::class.java}" } as InternalSdkComponent
    }, null)

}
