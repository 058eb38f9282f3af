/*
 * Orders section types by the rank that each one has in the given map.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.product.newhome.personalized.SectionType

class SectionOrderComparator(private val specifiedSectionsMap: Map<SectionType, Int>) :
    Comparator<SectionType> {
    /**
     * compareValues puts null first, so a type missing from the map sorts before any ranked type.
     * For example, ranks 2 and 5 give a negative result.
     */
    override fun compare(left: SectionType, right: SectionType): Int =
        compareValues(specifiedSectionsMap[left], specifiedSectionsMap[right])
}
