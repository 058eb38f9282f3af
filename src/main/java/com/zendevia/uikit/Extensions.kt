/*
 * Converts feed elements into player Playable objects, choosing a mapping by concrete element
 * type, and derives a resize mode from element dimensions. Ads and videos carry their own URL,
 * size, hashtags and engagement URL. Both livestream kinds play their replay URL with zero size
 * and no hashtags. Subtitle lists are copied item by item through toSubtitle.
 */
package com.zendevia.uikit

import com.zendevia.common.ResizeMode
import com.zendevia.common.feed.BetweenVideoAd
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.ShowroomLivestream
import com.zendevia.common.feed.Video
import com.zendevia.common.video.VideoSubtitle
import com.zendevia.player.common.Playable
import com.zendevia.player.common.Subtitle

fun FeedElement.toPlayable(contentId: String = ""): Playable {
    // The when has no else branch, so it must cover every FeedElement subtype; only Video receives
    // contentId, so ads keep their own id.
    return when(this) {
        is BetweenVideoAd -> toPlayable()
        is Livestream -> toPlayable()
        is ShowroomLivestream -> toPlayable()
        is Video -> toPlayable(contentId)
    }
}

private fun BetweenVideoAd.toPlayable(contentId: String = ""): Playable {
    // An empty contentId falls back to the ad's own id; a missing duration becomes 0.0 and a
    // missing playback URL becomes an empty string.
    return Playable(
        id = contentId.ifEmpty { id },
        duration = duration?.toDouble() ?: 0.0,
        variant = variant,
        uri = playbackUrl ?: "",
        title = caption,
        engagementUrl = engagementUrl,
        hashtags = hashtags,
        height = height,
        width = width,
        isAd = true,
        payload = this
    )
}

fun Livestream.toPlayable(): Playable {
    // Uses the replay URL, so a livestream without a replay gets an empty uri.
    return Playable(
        id = id,
        duration = duration?.toDouble() ?: 0.0,
        variant = variant,
        uri = replay?.replayUrl ?: "",
        title = caption,
        subtitles = videoSubtitles.map(VideoSubtitle::toSubtitle),
        engagementUrl = "",
        hashtags = emptyList(),
        height = 0,
        width = 0,
        isAd = false,
        payload = this
    )
}

fun ShowroomLivestream.toPlayable(): Playable {
    // Duration is fixed at 0.0 whatever the element holds.
    return Playable(
        id = id,
        duration = 0.0,
        variant = variant,
        uri = replay?.replayUrl ?: "",
        title = caption,
        subtitles = videoSubtitles.map(VideoSubtitle::toSubtitle),
        engagementUrl = "",
        hashtags = emptyList(),
        height = 0,
        width = 0,
        isAd = false,
        payload = this,
    )
}

private fun Video.toPlayable(contentId: String = ""): Playable {
    return Playable(
        id = contentId.ifEmpty { id },
        duration = duration?.toDouble() ?: 0.0,
        variant = variant,
        uri = playbackUrl ?: "",
        title = caption,
        engagementUrl = engagementUrl,
        hashtags = hashtags,
        height = height,
        width = width,
        isAd = false,
        subtitles = videoSubtitles.map(VideoSubtitle::toSubtitle),
        payload = this
    )
}

/**
 * Only landscape gives FIT: width 1920 and height 1080 gives FIT, while portrait, square or null
 * dimensions (treated as 0) give ZOOM.
 */
val FeedElement.resizeMode: ResizeMode
    get() = if (
        (width ?: 0) > (height ?: 0)
    ) ResizeMode.FIT else ResizeMode.ZOOM

private fun VideoSubtitle.toSubtitle(): Subtitle {
    return Subtitle(
        key = key,
        locale = locale,
        url = url
    )
}
