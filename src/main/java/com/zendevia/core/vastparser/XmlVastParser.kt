package com.zendevia.core.vastparser

import com.zendevia.core.vastparser.internal.FwVastParser
import com.zendevia.core.vastparser.vast.VastModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Parses VAST XML to [VastModel]
 */
class XmlVastParser {
    companion object {
        fun newInstance(): XmlVastParser {
            return XmlVastParser()
        }
    }

    /**
     * One parser instance is reused for every parse call on this object.
     */
    private val fwVastParser = FwVastParser.newInstance()

    /**
     * Parses the given VAST XML on the IO dispatcher.
     * @param input to parse
     * @return success parsed [VastModel] or null otherwise
     */
    suspend fun parse(input: String): VastModel? = withContext(Dispatchers.IO) {
        // Empty input returns null right away without reaching the underlying parser.
        if (input.isEmpty()) {
            return@withContext null
        }
        return@withContext try {
            fwVastParser.parseVast(input)
        } catch (exception: Exception) {
            // Any Exception, including the declared IOException and XmlPullParserException,
            // becomes null, so callers handle one failure value.
            null
        }
    }
}
