/*
 * Turns a VAST XML string into an immutable VastModel tree by walking one pull parser forward a
 * single time. parseVast finds the root and hands the parser down a chain of overloaded parse
 * functions, one per level (VAST, Ad, InLine, Creative, Linear), plus parseMediaFile. Each level
 * starts on its own start tag, gathers values in local variables, stops on its own end tag and
 * returns a copy of the blank object it was given. The caller's loop then calls next() to step
 * past that end tag, so all levels share one parser position and each must leave it on its closing
 * tag. A missing text value comes back as an empty string, a missing number as 0 and a missing
 * flag as false, and a repeated single-valued element keeps the last value read.
 */
package com.zendevia.core.vastparser.internal

import com.zendevia.core.vastparser.vast.VastAd
import com.zendevia.core.vastparser.vast.VastCreative
import com.zendevia.core.vastparser.vast.VastInLine
import com.zendevia.core.vastparser.vast.VastLinear
import com.zendevia.core.vastparser.vast.VastMediaFile
import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.core.vastparser.vast.VastProgressEvent
import com.zendevia.core.vastparser.vast.VastVideoClick
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.IOException
import java.io.StringReader

internal class FwVastParserImpl : FwVastParser {

    /**
     * One factory is kept per parser object, and each parseVast call builds its own pull parser
     * from it, so no parse position carries over between calls. Namespace awareness makes
     * parser.name return the local name, so a prefixed element such as v:Ad still matches the
     * plain tag constants.
     */
    private val factory = XmlPullParserFactory.newInstance().apply {
        setNamespaceAware(true)
    }

    /**
     * Only the first start tag, the document root, is examined. A VAST root is parsed in full, and
     * any other root gives null. Reaching END_DOCUMENT before any start tag also gives null.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    override fun parseVast(xml: String): VastModel? {
        val parser = factory.newPullParser()
        parser.setInput(StringReader(xml))
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                val name = parser.name
                return when (name) {
                    VAST_TAG -> parse(VastModel(), parser)
                    else -> null
                }
            }
            eventType = parser.next()
        }
        return null
    }

    /**
     * Entered with the parser on the VAST start tag. Each Ad is handed to the Ad overload, which
     * returns with the parser on that Ad's end tag. The local eventType still holds START_TAG, so
     * the END_TAG check is skipped and next() steps past it. Ads keep document order: two Ad
     * elements give a list of size 2 with the first at index 0.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun parse(
        model: VastModel,
        parser: XmlPullParser
    ): VastModel {
        var eventType = parser.eventType
        val ads = mutableListOf<VastAd>()
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                if (parser.name == AD_TAG) {
                    val ad = parse(VastAd(), parser)
                    ads.add(ad)
                }
            }
            if (eventType == XmlPullParser.END_TAG) {
                // Stopping at the VAST end tag leaves anything after the root element unread.
                if (parser.name == VAST_TAG) {
                    break
                }
            }
            eventType = parser.next()
        }
        return model.copy(
            ads = ads
        )
    }

    /**
     * Precondition: the parser is on an Ad start tag, because id and sequence are read before the
     * loop moves on. A missing id gives an empty string and a missing sequence gives 0. A present
     * sequence goes through toInt, so "2" gives 2, while non-numeric text throws
     * NumberFormatException. Only InLine children are collected; other children of Ad are stepped
     * over.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun parse(
        vastAd: VastAd,
        parser: XmlPullParser
    ): VastAd {
        var eventType = parser.eventType
        val id = parser.getAttributeValue(null, ID_ATTRIBUTE).orEmpty()
        val sequence = parser.getAttributeValue(null, SEQUENCE_ATTRIBUTE)?.toInt() ?: 0
        val inLineList = mutableListOf<VastInLine>()
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                if (parser.name == IN_LINE_TAG) {
                    val inLine = parse(VastInLine(), parser)
                    inLineList.add(inLine)
                }
            }
            if (eventType == XmlPullParser.END_TAG) {
                if (parser.name == AD_TAG) {
                    break
                }
            }
            eventType = parser.next()
        }
        return vastAd.copy(
            id = id,
            sequence = sequence,
            inlines = inLineList
        )
    }

    /**
     * Entered on an InLine start tag. Text elements are matched by name at any depth inside
     * InLine, except inside a Creative, whose tags the Creative overload consumes before control
     * returns here.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun parse(
        inLine: VastInLine,
        parser: XmlPullParser
    ): VastInLine {
        var eventType = parser.eventType
        var createList = mutableListOf<VastCreative>()
        var adSystem = ""
        var adTitle = ""
        var description = ""
        var adError = ""
        var impression = ""
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    AD_CREATIVE_TAG -> {
                        // This is entered on each Creative start tag. The nested parser reads the
                        // Creative attributes on its first pass, while still on that tag.
                        val creative = parse(VastCreative(), parser)
                        createList.add(creative)
                    }

                    AD_SYSTEM_TAG -> {
                        // nextText returns the element's text and leaves the parser on that
                        // element's end tag, which next() then passes. It throws
                        // XmlPullParserException if the element holds child elements instead of
                        // plain text.
                        adSystem = parser.nextText().orEmpty()
                    }

                    AD_TITLE_TAG -> {
                        adTitle = parser.nextText().orEmpty()
                    }

                    AD_DESCRIPTION_TAG -> {
                        description = parser.nextText().orEmpty()
                    }

                    AD_ERROR_TAG -> {
                        adError = parser.nextText().orEmpty()
                    }

                    AD_IMPRESSION_TAG -> {
                        // Each of these fields holds one string, so a repeat overwrites it: two
                        // Impression elements with URLs a then b leave impressionUrl equal to b.
                        impression = parser.nextText().orEmpty()
                    }
                }
            }
            if (eventType == XmlPullParser.END_TAG) {
                // Breaking on the InLine end tag leaves the parser there for the Ad loop to step
                // past.
                if (parser.name == IN_LINE_TAG) {
                    break
                }
            }
            eventType = parser.next()
        }
        return inLine.copy(
            adSystem = adSystem,
            adTitle = adTitle,
            adDescription = description,
            errorUrl = adError,
            impressionUrl = impression,
            creatives = createList
        )
    }

    /**
     * Entered on a Creative start tag. A missing id or AdID gives an empty string. sequence falls
     * back to 0 and otherwise goes through toInt, as in the Ad overload. A Creative with no Linear
     * child returns an empty linears list.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun parse(
        creative: VastCreative,
        parser: XmlPullParser
    ): VastCreative {
        var eventType = parser.eventType
        var id = ""
        var adId = ""
        var sequence = 0
        var universalAdId = ""
        var universalAdIdRegistry = ""
        val linearList = mutableListOf<VastLinear>()
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    AD_CREATIVE_TAG -> {
                        id = parser.getAttributeValue(null, ID_ATTRIBUTE).orEmpty()
                        adId = parser.getAttributeValue(null, AD_ID_ATTRIBUTE).orEmpty()
                        sequence = parser.getAttributeValue(null, SEQUENCE_ATTRIBUTE)?.toInt() ?: 0
                    }

                    // Both values come from the attributes of UniversalAdId, and its text content
                    // is not read. A second UniversalAdId in the same Creative replaces the first.
                    UNIVERSAL_AD_ID_TAG -> {
                        universalAdId =
                            parser.getAttributeValue(null, UNIVERSAL_AD_ID_ATTRIBUTE).orEmpty()
                        universalAdIdRegistry =
                            parser.getAttributeValue(null, UNIVERSAL_AD_ID_REGISTRY_ATTRIBUTE)
                                .orEmpty()
                    }

                    // The Linear overload returns on the Linear end tag, so Tracking and MediaFile
                    // tags inside it never reach this loop.
                    LINEAR_TAG -> {
                        val linear = parse(VastLinear(), parser)
                        linearList.add(linear)
                    }
                }
            }
            if (eventType == XmlPullParser.END_TAG) {
                // This loop ends at the closing Creative tag. So each Creative element gives its
                // own VastCreative with its own id, AdID, sequence and Linear children.
                if (parser.name == AD_CREATIVE_TAG) {
                    break
                }
            }
            eventType = parser.next()
        }
        return creative.copy(
            id = id,
            adId = adId,
            sequence = sequence,
            universalAdId = universalAdId,
            universalAdIdRegistry = universalAdIdRegistry,
            linears = linearList
        )
    }

    /**
     * Entered on a Linear start tag. Every value is kept as the string written. Duration, for
     * example, stays text such as "00:00:30" and is not turned into a number.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun parse(
        linear: VastLinear,
        parser: XmlPullParser
    ): VastLinear {
        var eventType = parser.eventType
        var mediaFileList = mutableListOf<VastMediaFile>()
        var duration = ""
        var start = ""
        var firstQuartile = ""
        var midpoint = ""
        var thirdQuartile = ""
        var complete = ""
        var mute = ""
        var unmute = ""
        var rewind = ""
        var pause = ""
        var resume = ""
        var creativeView = ""
        var fullscreen = ""
        var acceptInvitationLinear = ""
        var closeLinear = ""
        var exitFullscreen = ""
        var progressEvents = mutableListOf<VastProgressEvent>()
        var adParameters = ""
        var clickThrough = ""
        var clickTracking = ""
        var customClick = ""

        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    DURATION_TAG -> {
                        duration = parser.nextText().orEmpty()
                    }

                    AD_PARAMETERS_TAG -> {
                        adParameters = parser.nextText().orEmpty()
                    }

                    CLICK_THROUGH_TAG -> {
                        clickThrough = parser.nextText().orEmpty()
                    }

                    // parseMediaFile reads through to the MediaFile end tag, so the next() below
                    // moves past it. Files are listed in document order.
                    MEDIA_FILE_TAG -> {
                        val mediaFile = parseMediaFile(parser)
                        mediaFileList.add(mediaFile)
                    }

                    CLICK_TRACKING_TAG -> {
                        clickTracking = parser.nextText().orEmpty()
                    }

                    CUSTOM_CLICK_TAG -> {
                        customClick = parser.nextText().orEmpty()
                    }

                    // event and offset must be read before nextText, because attributes are only
                    // available while the parser sits on the start tag. offset is read for every
                    // tracker but used only for progress events.
                    TRACKING_TAG -> {
                        val event = parser.getAttributeValue(null, EVENT_ATTRIBUTE).orEmpty()
                        val offset = parser.getAttributeValue(null, OFFSET_ATTRIBUTE).orEmpty()
                        val text = parser.nextText().orEmpty()
                        // Event names are compared exactly, so a name in a different letter case,
                        // or one not listed here, is dropped. Each named event keeps the last URL
                        // seen: two start trackers a then b leave startTrackingUrl as b.
                        when (event) {
                            START_EVENT -> start = text
                            FIRST_QUARTILE_EVENT -> firstQuartile = text
                            MIDPOINT_EVENT -> midpoint = text
                            THIRD_QUARTILE_EVENT -> thirdQuartile = text
                            COMPLETE_EVENT -> complete = text
                            MUTE_EVENT -> mute = text
                            UNMUTE_EVENT -> unmute = text
                            REWIND_EVENT -> rewind = text
                            PAUSE_EVENT -> pause = text
                            RESUME_EVENT -> resume = text
                            CREATIVE_VIEW_EVENT -> creativeView = text
                            FULLSCREEN_EVENT -> fullscreen = text
                            EXIT_FULLSCREEN_EVENT -> exitFullscreen = text
                            ACCEPT_INVITATION_EVENT -> acceptInvitationLinear = text
                            CLOSE_LINEAR_EVENT -> closeLinear = text
                            // Progress trackers accumulate instead of overwriting. Offsets
                            // 00:00:05 and 00:00:10 give two VastProgressEvent entries, in that
                            // order.
                            PROGRESS_EVENT -> {
                                progressEvents.add(
                                    VastProgressEvent(
                                        offset = offset,
                                        url = text
                                    )
                                )
                            }
                        }
                    }
                }
            }
            if (eventType == XmlPullParser.END_TAG) {
                // Breaking on the Linear end tag leaves the parser there for the Creative loop to
                // step past.
                if (parser.name == LINEAR_TAG) {
                    break
                }
            }
            eventType = parser.next()
        }
        // VastVideoClick is built even when no click element appeared, with all three URLs empty.
        return linear.copy(
            duration = duration,
            startTrackingUrl = start,
            firstQuartileTrackingUrl = firstQuartile,
            midpointTrackingUrl = midpoint,
            thirdQuartileTrackingUrl = thirdQuartile,
            completeTrackingUrl = complete,
            muteUrl = mute,
            unmuteUrl = unmute,
            rewindUrl = rewind,
            pauseUrl = pause,
            resumeUrl = resume,
            creativeViewUrl = creativeView,
            fullscreenUrl = fullscreen,
            acceptInvitationUrl = acceptInvitationLinear,
            closeLinearUrl = closeLinear,
            exitFullscreenUrl = exitFullscreen,
            adParameters = adParameters,
            videoClick = VastVideoClick(
                clickThroughUrl = clickThrough,
                clickTrackingUrl = clickTracking,
                customClickUrl = customClick
            ),
            mediaFiles = mediaFileList,
            progressEvents = progressEvents
        )
    }

    /**
     * Precondition: the parser is on a MediaFile start tag. All attributes are read into locals
     * first, and url is the last constructor argument, so nextText runs after them and leaves the
     * parser on the MediaFile end tag. A missing number gives 0, and a present one goes through
     * toInt, so width="1280" gives 1280.
     */
    @Throws(XmlPullParserException::class, IOException::class)
    private fun parseMediaFile(
        parser: XmlPullParser
    ): VastMediaFile {
        val id = parser.getAttributeValue(null, ID_ATTRIBUTE).orEmpty()
        val delivery = parser.getAttributeValue(null, DELIVERY_ATTRIBUTE).orEmpty()
        val type = parser.getAttributeValue(null, TYPE_ATTRIBUTE).orEmpty()
        val bitrate = parser.getAttributeValue(null, BITRATE_ATTRIBUTE)?.toInt() ?: 0
        val width = parser.getAttributeValue(null, WIDTH_ATTRIBUTE)?.toInt() ?: 0
        val height = parser.getAttributeValue(null, HEIGHT_ATTRIBUTE)?.toInt() ?: 0
        // Kotlin's toBoolean is true only for "true" in any letter case, so "1" or "yes" give
        // false, as does a missing attribute.
        val scalable = parser.getAttributeValue(null, SCALABLE_ATTRIBUTE)?.toBoolean() ?: false
        val maintainAspectRatio =
            parser.getAttributeValue(null, MAINTAIN_ASPECT_RATIO_ATTRIBUTE)?.toBoolean() ?: false
        return VastMediaFile(
            id = id,
            delivery = delivery,
            type = type,
            bitrate = bitrate,
            width = width,
            height = height,
            scalable = scalable,
            maintainAspectRatio = maintainAspectRatio,
            url = parser.nextText().orEmpty()
        )
    }

    /**
     * Tag and attribute names are matched case-sensitively against local names. ID_ATTRIBUTE is
     * read on Ad, Creative and MediaFile, and SEQUENCE_ATTRIBUTE on Ad and Creative.
     */
    companion object {
        private const val VAST_TAG = "VAST"
        private const val ID_ATTRIBUTE = "id"
        private const val AD_TAG = "Ad"
        private const val AD_ID_ATTRIBUTE = "AdID"
        private const val SEQUENCE_ATTRIBUTE = "sequence"
        private const val IN_LINE_TAG = "InLine"
        private const val AD_SYSTEM_TAG = "AdSystem"
        private const val AD_TITLE_TAG = "AdTitle"
        private const val AD_DESCRIPTION_TAG = "Description"
        private const val AD_ERROR_TAG = "Error"
        private const val AD_IMPRESSION_TAG = "Impression"
        private const val AD_CREATIVE_TAG = "Creative"
        private const val UNIVERSAL_AD_ID_TAG = "UniversalAdId"
        private const val UNIVERSAL_AD_ID_ATTRIBUTE = "idValue"
        private const val UNIVERSAL_AD_ID_REGISTRY_ATTRIBUTE = "idRegistry"
        private const val LINEAR_TAG = "Linear"
        private const val DURATION_TAG = "Duration"
        private const val AD_PARAMETERS_TAG = "AdParameters"
        private const val CLICK_THROUGH_TAG = "ClickThrough"
        private const val CLICK_TRACKING_TAG = "ClickTracking"
        private const val CUSTOM_CLICK_TAG = "CustomClick"
        /**
         * Both are attributes of a Tracking element and are read together.
         */
        private const val EVENT_ATTRIBUTE = "event"
        private const val OFFSET_ATTRIBUTE = "offset"
        private const val TRACKING_TAG = "Tracking"
        private const val MEDIA_FILE_TAG = "MediaFile"
        private const val DELIVERY_ATTRIBUTE = "delivery"
        private const val TYPE_ATTRIBUTE = "type"
        private const val BITRATE_ATTRIBUTE = "bitrate"
        private const val WIDTH_ATTRIBUTE = "width"
        private const val HEIGHT_ATTRIBUTE = "height"
        private const val SCALABLE_ATTRIBUTE = "scalable"
        private const val MAINTAIN_ASPECT_RATIO_ATTRIBUTE = "maintainAspectRatio"
        /**
         * These values are compared with the event attribute of Tracking. progress is the only one
         * collected into a list; each of the others fills a single URL field.
         */
        private const val PROGRESS_EVENT = "progress"
        private const val START_EVENT = "start"
        private const val FIRST_QUARTILE_EVENT = "firstQuartile"
        private const val MIDPOINT_EVENT = "midpoint"
        private const val THIRD_QUARTILE_EVENT = "thirdQuartile"
        private const val COMPLETE_EVENT = "complete"
        private const val MUTE_EVENT = "mute"
        private const val UNMUTE_EVENT = "unmute"
        private const val REWIND_EVENT = "rewind"
        private const val RESUME_EVENT = "resume"
        private const val PAUSE_EVENT = "pause"
        private const val CREATIVE_VIEW_EVENT = "creativeView"
        private const val FULLSCREEN_EVENT = "fullscreen"
        private const val ACCEPT_INVITATION_EVENT = "acceptInvitationLinear"
        private const val CLOSE_LINEAR_EVENT = "closeLinear"
        private const val EXIT_FULLSCREEN_EVENT = "exitFullscreen"
    }
}
