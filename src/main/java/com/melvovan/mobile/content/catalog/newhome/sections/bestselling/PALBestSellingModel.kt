/*
 * Binds BasePALModel to BestSellingV3Model as its type argument and adds no members.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import com.melvovan.mobile.base.communication.model.BasePALModel

class PALBestSellingModel : BasePALModel<BestSellingV3Model>()
