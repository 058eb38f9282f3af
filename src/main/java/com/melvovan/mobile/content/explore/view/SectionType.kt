/*
 * Names the three kinds of explore section: Category, Discover and Special.
 */
package com.melvovan.mobile.content.explore.view

enum class SectionType {
    Category, Discover, Special
}
