/*
 * An IOException with a required message, so IOException handlers also catch it.
 */
package com.aldabex.mobile.common.network

import java.io.IOException

internal class MissingDNSRecordException(override val message: String):IOException(message) {
}
