/*
 * Models each kind of selected sort or filter choice as a nested subclass sharing an id and an
 * optional, mutable display name. Only the keyword subclass defines value equality; the others
 * compare by identity.
 */
package com.melvovan.mobile.content.catalog.productlistv2.model.internal

/**
 * The private constructor lets only the nested classes extend this base.
 */
abstract class SelectedSortFilterItem private constructor(val id: String, var name: String? = null) {
    class Brand(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    class Category(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    class Specialty(id: String, name: String? = null) : SelectedSortFilterItem(id, name)


    class HealthTopics(id: String, name: String) : SelectedSortFilterItem(id, name)

    class Weight(id: String, name: String?) : SelectedSortFilterItem(id, name)
    class Attribute(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    class Flag(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    class Price(id: String, name: String) : SelectedSortFilterItem(id, name)
    class Discount(id: String, name: String?) : SelectedSortFilterItem(id, name)
    class IncludeDiscontinued(id: String, name: String?) : SelectedSortFilterItem(id, name)
    class HideOutOfStock(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    /**
     * The id is the rating's decimal text, so Rating(4) gets id "4" and a null name.
     */
    class Rating(val rating: Int) : SelectedSortFilterItem(rating.toString())
    class SearchWithinKeyWord(id: String, name: String? = null) : SelectedSortFilterItem(id, name) {
        /**
         * Matches on class and name only, ignoring id, so two keywords named "x" with different
         * ids are equal, as are two with null names.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (javaClass != other?.javaClass) {
                return false
            } else if (other is SelectedSortFilterItem && this.name == other.name) {
                return true
            }
            return false
        }


        /**
         * Every instance returns the same class hash, so equal keywords always hash alike even
         * after name changes.
         */
        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }
}
