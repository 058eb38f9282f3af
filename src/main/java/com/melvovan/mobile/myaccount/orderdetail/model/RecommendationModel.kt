/*
 * Binds BasePALModel to the Recommendations type and adds no members.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.melvovan.mobile.base.communication.model.BasePALModel

class RecommendationModel : BasePALModel<Recommendations>() {
}
