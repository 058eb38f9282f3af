package com.zendevia.common.video

/**
 * The badge a video or an ad can carry; the feed sends it as a GraphQL enum value.
 */
enum class Badge
