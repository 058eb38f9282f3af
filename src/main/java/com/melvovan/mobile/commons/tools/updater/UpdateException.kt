/*
 * An Exception subclass whose only content is the message passed in.
 */
package com.melvovan.mobile.commons.tools.updater

class UpdateException(message: String) : Exception(message)
