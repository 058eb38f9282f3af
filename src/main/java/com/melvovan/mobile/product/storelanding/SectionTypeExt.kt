/*
 * Returns the entry whose typeName equals the string exactly and case-sensitively, else None, so
 * the result is never null.
 */
package com.melvovan.mobile.product.storelanding

fun String.toSectionType(): SectionType? {
    return SectionType.entries.find { it.typeName == this }
        ?: SectionType.None
}
