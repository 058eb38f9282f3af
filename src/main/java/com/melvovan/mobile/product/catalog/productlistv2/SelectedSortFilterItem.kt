/*
 * Models each kind of sort or filter choice a user can have selected as a subtype of one sealed
 * class that holds an id and a display name. Brand compares by id and SearchWithinKeyWord by name,
 * so a set drops their repeats. Every other subtype keeps reference equality. Rating builds its id
 * and label from a star count and reads the Application through Koin.
 */
package com.melvovan.mobile.product.catalog.productlistv2

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import org.koin.core.context.GlobalContext

sealed class SelectedSortFilterItem(
        val id: String?,
        name: String? = null
) {
    /**
     * The name can be changed after construction. Any exception in the getter or setter goes to
     * HandleExceptionUtils under the Product tag, and a failed read returns null.
     */
    var name: String? = name
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getName", e, "Product")
            }
            return null
        }
        set(name) {
            try {
                field = name
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setName", e, "Product")
            }
        }

    class Brand(id: String, name: String? = null) : SelectedSortFilterItem(id, name) {
        // Brands are the same filter when their ids match
        override fun equals(other: Any?): Boolean {
            try {
                if (this === other) return true;
                if (this::class.java != other?.javaClass) return false
                if (other !is SelectedSortFilterItem) return false
                // Only the id is compared, so Brand("12", "A") equals Brand("12", "B"). The class
                // check above means a Brand never equals another subtype that has the same id.
                return id == other.id
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("equals", e, "Product")
            }
            return false
        }

        override fun hashCode(): Int {
            try {
                // All Brands share one hash, so equal brands always have equal hashes and a hash
                // set decides membership through equals.
                return this.javaClass.hashCode();
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hashCode", e, "Product")
            }
            return 0
        }
    }
    class Weight(id: String, name: String?) : SelectedSortFilterItem(id, name)
    class SearchWithinKeyWord(id: String, name: String? = null) : SelectedSortFilterItem(id, name) {
        // Keywords are the same filter when their names match
        override fun equals(other: Any?): Boolean {
            try {
                if (this === other) return true;
                if (this::class.java != other?.javaClass) return false
                if (other !is SelectedSortFilterItem) return false
                // The id is ignored here, so two keywords with the same text but different ids
                // count as one entry in a set.
                return name == other.name
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("equals", e, "Product")
            }
            return false
        }

        override fun hashCode(): Int {
            try {
                return this.javaClass.hashCode();
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hashCode", e, "Product")
            }
            return 0
        }
    }
    /**
     * Like Weight, the subtypes from here on keep Any's reference equality, so two instances with
     * the same id are both kept in a set.
     */
    class OnlyAtMelvoVan(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    class HideOutOfStock(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    class Category(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    class Program(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    class Attribute(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    class Specialty(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    class ShowOnlyAvailable(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    class Local(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    class Flag(id: String, name: String? = null) : SelectedSortFilterItem(id, name)
    /**
     * Price is the only subtype whose constructor requires a non-null name.
     */
    class Price(id: String, name: String) : SelectedSortFilterItem(id, name)
    class Discount(id: String, name: String?) : SelectedSortFilterItem(id, name)
    class HealthTopics(id: String, name: String?) :
        SelectedSortFilterItem(id, name)
    class HideDiscontinued(id: String, name: String?) :
        SelectedSortFilterItem(id, name)
    /**
     * The id is the star count as text, so 4 gives "4". The name is formatted from the
     * concat_space resource with the count and the stars label. Koin must already be started with
     * the Application registered, or construction throws.
     */
    class Rating(rating: Int) : SelectedSortFilterItem(rating.toString(), GlobalContext.get().get<Application>().getString(
        R.string.concat_space, rating, GlobalContext.get().get<Application>().getString(R.string.ids_lbl_stars_s))) {
        /**
         * Holds the constructor value and cannot be changed. A failed read reports the exception
         * and returns 0.
         */
        val rating = rating
            get() {
                try {
                    return field
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getRating", e, "Product")
                }
                return 0
            }
    }
}
