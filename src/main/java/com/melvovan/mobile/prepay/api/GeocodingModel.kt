/*
 * Binds BasePALModel to GeocodingResponse as its result type, adding no members.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.base.communication.model.BasePALModel

class GeocodingModel : BasePALModel<GeocodingResponse>()
