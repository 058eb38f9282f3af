/*
 * Abstract base for responses holding one mutable, nullable payload of type T, null by default.
 */
package com.melvovan.mobile.prepay.carticl.model

abstract class BaseFormatDataResponse<T>(
        var data: T? = null
)
