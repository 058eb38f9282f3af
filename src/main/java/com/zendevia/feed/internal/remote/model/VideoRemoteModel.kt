/*
 * Models one video node from a GraphQL feed response and builds the query selection that fetches
 * it. Gson fills the data class through its SerializedName keys, while the companion's gqlFragment
 * selects the same keys, reusing each nested model's own fragment. The selection depends on the
 * logo configuration and share base URL, so each configuration gets its own fragment.
 */
package com.zendevia.feed.internal.remote.model

import com.zendevia.gql.GqlField
import com.zendevia.gql.gqlFragment
import com.google.gson.annotations.SerializedName
import com.zendevia.viewoptions.LogoConfig

/**
 * Implements NodeRemoteModel through the overridden id.
 */
internal data class VideoRemoteModel(
    @SerializedName("badge") val badge: BadgeRemoteModel?,
    @SerializedName("callToAction") val callToAction: CallToActionRemoteModel?,
    @SerializedName("caption") val caption: String?,
    @SerializedName("duration") val duration: Double?,
    @SerializedName("engagementUrl") val engagementUrl: String,
    @SerializedName("hashtags") val hashtags: List<String>,
    @SerializedName("height") val height: Int?,
    @SerializedName("id") override val id: String,
    @SerializedName("interactions") val interactions: List<InteractionRemoteModel>,
    @SerializedName("logo") val logo: String?,
    @SerializedName("products") val products: List<ProductRemoteModel>,
    @SerializedName("share") val share: ShareRemoteModel,
    @SerializedName("subtitles") val subtitles: List<SubtitleRemoteModel>,
    @SerializedName("tags") val tags: List<TagRemoteModel>,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String,
    @SerializedName("videoFiles") val videoFiles: List<VideoFileRemoteModel>,
    @SerializedName("videoPosters") val videoPosters: List<VideoPosterRemoteModel>,
    @SerializedName("videoType") val videoType: String?,
    @SerializedName("width") val width: Int?,
) : NodeRemoteModel {

    companion object {
        /**
         * Fields are listed in the same order as the constructor properties, so a key added to one
         * place is easy to match in the other.
         */
        fun gqlFragment(
            logoConfig: LogoConfig,
            shareBaseUrl: String
        ): GqlField = gqlFragment {
            field("badge")
            fragment("callToAction", CallToActionRemoteModel.gqlFragment)
            field("caption")
            field("duration")
            field("engagementUrl")
            field("hashtags")
            field("height")
            field("id")
            // interactions is a union, so fields are picked per concrete type and only Poll and
            // Question members get selections.
            field("interactions") {
                union {
                    fragment("Poll", InteractionRemoteModel.Poll.gqlFragment)
                    fragment("Question", InteractionRemoteModel.Question.gqlFragment)
                }
            }
            // logo is requested only when showLogo is true; otherwise the key is absent from the
            // response and the nullable logo property stays null.
            includeIf(logoConfig.showLogo) {
                field("logo", LogoRemoteModel.gqlParameters(logoConfig))
            }
            fragment("products", ProductRemoteModel.gqlFragment)
            // share alone takes arguments, built from shareBaseUrl, and is selected through
            // mutation rather than fragment.
            mutation("share", ShareRemoteModel.gqlParameters(shareBaseUrl), ShareRemoteModel.gqlFragment)
            fragment("subtitles", SubtitleRemoteModel.gqlFragment)
            fragment("tags", TagRemoteModel.gqlFragment)
            field("thumbnailUrl")
            fragment("videoFiles", VideoFileRemoteModel.gqlFragment)
            fragment("videoPosters", VideoPosterRemoteModel.gqlFragment)
            field("videoType")
            field("width")
        }
    }
}
