/*
 * Defines how VAST XML text is turned into a VastModel, with a factory that creates a fresh
 * implementation on each call.
 */
package com.zendevia.core.vastparser.internal

import com.zendevia.core.vastparser.vast.VastModel
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException

interface FwVastParser {
    /**
     * Lets Java callers see I/O and XML pull parser failures as checked exceptions.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseVast(xml: String): VastModel?

    companion object {
        /**
         * Creates an instance of [FwVastParser]
         * @return a new [FwVastParser]
         */
        fun newInstance(): FwVastParser {
            return FwVastParserImpl()
        }
    }
}
