/*
 * Exception type whose three constructors pass a message, a cause, or both to Exception.
 */
package com.melvovan.mobile.product.trends.model

class TrendsException:Exception{
    constructor(message:String):super(message)
    constructor(throwable: Throwable):super(throwable)
    constructor(message: String,throwable: Throwable):super(message,throwable)
}
