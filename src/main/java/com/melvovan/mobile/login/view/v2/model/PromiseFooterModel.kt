/*
 * Binds PromiseFooter as the payload type of a BasePALModel.
 */
package com.melvovan.mobile.login.view.v2.model

import com.melvovan.mobile.base.communication.model.BasePALModel

class PromiseFooterModel : BasePALModel<PromiseFooter>()
