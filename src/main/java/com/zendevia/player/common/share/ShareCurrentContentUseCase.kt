/*
 * Shares the current feed element's share URL through a chooser and reports the attempt. invoke
 * looks up the current element, sends a tracking event and a host-app analytics event, then checks
 * the URL and opens the chooser. Each failure is reported to the error reporter and mapped to a
 * Result.Error.
 */
package com.zendevia.player.common.share

import android.content.ActivityNotFoundException
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.share.ShareButtonAnalyticsEvent
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.feed.FeedElement
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.error.FwErrorReporter
import com.zendevia.error.sharecontent.ShareContentError
import com.zendevia.feed.FeedRepository
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.ShareContentHelper
import com.zendevia.uikit.toPlayable

internal class ShareCurrentContentUseCase(
    private val eventTracker: EventTracker,
    private val analyticsReporter: HostAppAnalyticsReporter,
    private val resourceProvider: ShareResourceProvider,
    private val logger: PlayerLogger,
    private val feedRepository: FeedRepository,
    private val shareHelper: ShareContentHelper,
    private val errorReporter: FwErrorReporter,
    private val feedResourceInfoProvider: FeedResourceInfoProvider,
    private val embedInstanceId: String,
) {

    /**
     * Outcome of invoke. Each Error subtype matches one early return, and Success is returned only
     * when the chooser call did not throw.
     */
    sealed class Result {

        sealed class Error : Result() {
            object NoCurrentFeedElement : Error()
            object EmptyShareUrl : Error()
            object ActivityNotFound : Error()
        }

        object Success : Result()
    }

    operator fun invoke(): Result {
        val feedElement = feedRepository.getCurrentFeedElement() ?: run {
            errorReporter.report(ShareContentError.SharingFailed())
            return Result.Error.NoCurrentFeedElement
        }
        // Both share events are sent before the URL check, so an element with a null or empty
        // share URL is still counted as a share click.
        reportShareEventToDataTracking(feedElement)
        reportShareEventToHostApp(feedElement)
        val shareUrl = feedElement.shareUrl

        // Rejects both a null and an empty URL, so only a non-empty one reaches openShareChooser.
        if (shareUrl.isNullOrEmpty()) {
            logger.e("Can not share the content, shareUrl is null")
            errorReporter.report(ShareContentError.EmptyShareUrl())
            return Result.Error.EmptyShareUrl
        }

        // Only ActivityNotFoundException is caught here, so any other exception from the share
        // helper propagates to the caller.
        try {
            openShareChooser(shareUrl)
        } catch (e: ActivityNotFoundException) {
            errorReporter.report(ShareContentError.SharingFailed())
            logger.e("Cannot share the content, activity not found!")
            return Result.Error.ActivityNotFound
        }

        return Result.Success
    }

    /**
     * The title and description come from string resources, and the URL is passed as the content.
     */
    private fun openShareChooser(shareUrl: String) {
        val shareContentModel = ShareContentHelper.ShareContentModel(
            title = resourceProvider.getShareTitle(),
            content = shareUrl,
            desc = resourceProvider.getShareDescription(),
        )
        shareHelper.share(shareContentModel)
    }

    private fun reportShareEventToDataTracking(feedElement: FeedElement) {
        eventTracker.track(
            TrackingEvent.VisitorEvent.ShareButtonClicked(
                feedElement.toPlayable(),
                feedElement.id,
                feedElement.variant
            )
        )
    }

    /**
     * Combines the element with this instance's embed id and the feed type, channel and playlist
     * from feedResourceInfoProvider.
     */
    private fun reportShareEventToHostApp(feedElement: FeedElement) {
        analyticsReporter.report(
            ShareButtonAnalyticsEvent(
                videoInfo = feedElement.toVideoInfo(
                    embedInstanceId = embedInstanceId,
                    feedType = feedResourceInfoProvider.feedType,
                    channelId = feedResourceInfoProvider.channelId,
                    playlistId = feedResourceInfoProvider.playlistId
                )
            )
        )
    }
}
