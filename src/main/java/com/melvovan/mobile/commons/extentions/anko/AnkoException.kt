/*
 * Unchecked exception, with an empty default message, thrown by the Anko helpers.
 */
package com.melvovan.mobile.commons.extentions.anko

open class AnkoException(message: String = "") : RuntimeException(message)
