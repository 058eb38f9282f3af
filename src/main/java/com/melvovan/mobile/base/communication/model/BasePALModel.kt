/*
 * Generic response envelope holding a code, message, typed data and note.
 */
package com.melvovan.mobile.base.communication.model

abstract class BasePALModel<T>(
    var code: Int? = null,
    var msg: String? = null,
    var data: T? = null,
    var note: String? = null
)
