/*
 * Supplies a grid item decoration whose three constructor offsets are 16, 4 and 8 dp, each passed
 * through NonBusinessUtils.dpToPx when an instance is created.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation

import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.newhome.personalized.data.GridOffsetItemDecoration

class CombineRecItemDecoration: GridOffsetItemDecoration(NonBusinessUtils.dpToPx(16), NonBusinessUtils.dpToPx(4), NonBusinessUtils.dpToPx(8))
