/*
 * Specializes BasePALModel with a nullable list of PALProductModel items.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

import com.melvovan.mobile.base.communication.model.BasePALModel

class PALRecommendationModel : BasePALModel<List<PALProductModel>?>()
