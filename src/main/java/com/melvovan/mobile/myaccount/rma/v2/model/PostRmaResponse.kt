/*
 * Binds PalModel's type parameter to RmaResponse, giving a concrete non-generic class.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class PostRmaResponse : PalModel<RmaResponse>()
