/*
 * Declares a BasePALModel whose carried data is a list of Product items.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.recommendation

import com.melvovan.mobile.base.communication.model.BasePALModel
import com.melvovan.mobile.product.plplanding.models.Product

class RecommendationModel : BasePALModel<List<Product>>()
