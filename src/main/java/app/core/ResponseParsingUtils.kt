package app.core

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

object ResponseParsingUtils {
    /**
     * Handles proper exception logging for parsing errors and execution of various parsing methods
     *
     * @param func parse logic
     */
    inline fun <T : Any> T.runSafely(func: () -> Unit) = run {
        try {
            func()
        } catch (e: Exception) {
            // The receiver object itself is passed in, so the message names it through its
            // toString.
            brazelog(BrazeLogger.Priority.E, e) { getParseErrorMessage(this) }
        }
    }

    /**
     * @return Message letting the developer know that something went wrong during parsing
     */
    fun getParseErrorMessage(methodName: Any?): String {
        return "Encountered exception while parsing server response for $methodName"
    }
}
