/*
 * Binds PalModel's type parameter to a list of RmaSolutionData entries.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class RmaSolutionResponse : PalModel<List<RmaSolutionData>>()
