/*
 * Binds PalModel's type parameter to RmaProductData and adds no members.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class RmaProductResponse() : PalModel<RmaProductData>()
