/*
 * Binds BasePALModel to NationalAddressResponse as its result type, adding no members.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.base.communication.model.BasePALModel

class FindShortAddressModel : BasePALModel<NationalAddressResponse>()
