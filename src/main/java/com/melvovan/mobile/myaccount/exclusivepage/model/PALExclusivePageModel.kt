/*
 * Specializes BasePALModel so that its payload is a list of ExclusivePageModel entries.
 */
package com.melvovan.mobile.myaccount.exclusivepage.model

import com.melvovan.mobile.base.communication.model.BasePALModel

class PALExclusivePageModel: BasePALModel<List<ExclusivePageModel>>()
