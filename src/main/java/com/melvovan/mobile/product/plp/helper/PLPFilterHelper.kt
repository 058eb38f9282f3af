/*
 * Translates the query parameters of a product-list deep link into selections on a sort/filter
 * model, and applies a stored show-only-available preference. parseQueryFromDeepLink is the entry
 * point. It reads sort, price and rating values and comma-separated id lists, and turns each id
 * into a SelectedSortFilterItem. It then hands program/specialty parsing and the "new-products"
 * path rule to private helpers. The show-only-available state is shared with handleSOASettings
 * through SOAPrefs, and each step reports caught exceptions through HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.helper

import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface
import org.koin.core.context.GlobalContext

object PLPFilterHelper {

    const val QUERY_PARAM_DVR = "dvr"
    const val QUERY_PARAM_OOS = "oos"
    const val QUERY_PARAM_SOA = "soa"
    const val QUERY_PARAM_SIT = "sit"
    const val QUERY_PARAM_SPECIAL_MELVOVAN_BRANDS = "7"
    const val QUERY_PARAM_SPECIAL_AUTO_SHIP = "13"
    const val PROGRAM_FILTER_VALUE_ITESTED = "10"
    /**
     * Values in "specialtyFilters" that are routed to the program filter instead of the specialty
     * filter.
     */
    private val PROGRAMS_FILTER_VALUES_IN_SPECIALS_QUERY = listOf(
        QUERY_PARAM_SPECIAL_AUTO_SHIP,
        QUERY_PARAM_SPECIAL_MELVOVAN_BRANDS
    )
    /**
     * Resolved from Koin's global context when the object is first initialized, so Koin must be
     * started before any member of PLPFilterHelper is touched.
     */
    private val soaPrefs:SOAPrefs = SOAPrefs(GlobalContext.get().get())

    @JvmStatic
    fun parseQueryFromDeepLink(deepLinkUri: Uri, sortFilter: SortFilterModelInterface): SortFilterModelInterface? {
        try {
            // sortBy is only overwritten when one of the sort parameters parses as an integer;
            // otherwise the model keeps its current sort.
            getSortedByFromDeeplinkQuery(deepLinkUri)?.let { sortFilter!!.sortBy = it }

            // Non-numeric values such as "pmax=abc" are dropped by toIntOrNull, leaving the
            // existing bound in place.
            deepLinkUri.getQueryParameter("pmax")?.toIntOrNull()?.let { maxPrice ->
                sortFilter?.maximumPrice = maxPrice
            }
            deepLinkUri.getQueryParameter("pmin")?.toIntOrNull()?.let { minPrice ->
                sortFilter?.minimumPrice = minPrice
            }

            deepLinkUri.getQueryParameter("minRating")?.toIntOrNull()?.let { rating ->
                sortFilter?.minimumRatingValue = rating
            }

            // Attributes stay a list, so order and duplicates survive: "avids=3, 3" yields two
            // Attribute("3") items, whereas the id lists below are turned into sets.
            deepLinkUri.getQueryParameter("avids")?.split(",")?.map {
                SelectedSortFilterItem.Attribute(
                    it.trim(),
                    null
                )
            }?.let {
                sortFilter?.selectedAttributeList = it
            }

            deepLinkUri.getQueryParameter("bids")?.split(",")?.map {
                SelectedSortFilterItem.Brand(
                    it.trim(),
                    null
                )
            }?.toSet()?.let {
                sortFilter?.selectedBrandList = it
            }

            // "dids" is only read when no "dvr" parameter is present
            deepLinkUri.getQueryParameter(QUERY_PARAM_DVR)?.split(",")?.map {
                SelectedSortFilterItem.Discount(
                    it.trim(),
                    null
                )
            }?.toSet()?.let { sortFilter?.selectedDiscountsList = it } ?: run {
                deepLinkUri.getQueryParameter("dids")?.split(",")?.map {
                    SelectedSortFilterItem.Discount(
                        it.trim(),
                        null
                    )
                }?.toSet()?.let {
                    sortFilter?.selectedDiscountsList = it
                }
            }


            deepLinkUri.getQueryParameter("cids")?.split(",")?.map {
                SelectedSortFilterItem.Category(
                    it.trim(),
                    null
                )
            }?.toSet()?.let {
                sortFilter?.selectedCategoryList = it
            }

            parseQueryProgramsAndSpecialtyFilter(deepLinkUri, sortFilter)

            deepLinkUri.getQueryParameter("weightFilters")?.split(",")?.map {
                SelectedSortFilterItem.Weight(
                    it.trim(),
                    null
                )
            }?.toSet()?.let {
                sortFilter?.selectedWeightList = it
            }
            deepLinkUri.getQueryParameter("htids")?.split(",")?.map {
                SelectedSortFilterItem.HealthTopics(
                    it.trim(),
                    null
                )
            }?.toSet()?.let {
                sortFilter?.selectedHealthTopicsList = it
            }

            // toBoolean is true only for "true" in any letter case, so "oos=true" clears the
            // hide-out-of-stock selection while "oos=1" or "oos=no" sets show-only-available.
            deepLinkUri.getQueryParameter(QUERY_PARAM_OOS)?.let {
                if (it.toBoolean()) {
                    sortFilter?.selectedHideOutOfStock = null
                } else {
                    sortFilter?.selectedShowOnlyAvailable = SelectedSortFilterItem.ShowOnlyAvailable(
                            "false",
                            null
                        )
                }
            }

            // A preference already stored wins over the link. The soa value is only saved and
            // applied when no preference exists yet: with false stored, "soa=true" still clears
            // the selection. This step runs after the oos step and overwrites its
            // show-only-available result.
            deepLinkUri.getQueryParameter(QUERY_PARAM_SOA)?.let {
                val isSOA = it.toBoolean()
                if (soaPrefs.hasSOA()) {
                    sortFilter?.selectedShowOnlyAvailable = setSOAItem(soaPrefs.soaSettings)
                } else {
                    soaPrefs.soaSettings = isSOA
                    sortFilter?.selectedShowOnlyAvailable = setSOAItem(isSOA)
                }
            }

            // "melvovanOnly" and "OnlyAtMelvoVan" have the same effect; a false value leaves the current
            // selection unchanged instead of clearing it.
            deepLinkUri.getQueryParameter("melvovanOnly")?.let {
                if (it.toBoolean()) {
                    sortFilter.selectedOnlyAtMelvoVan = SelectedSortFilterItem.OnlyAtMelvoVan(
                            "false",
                            null
                        )
                }
            }

            deepLinkUri.getQueryParameter("OnlyAtMelvoVan")?.let {
                if (it.toBoolean()) {
                    sortFilter.selectedOnlyAtMelvoVan = SelectedSortFilterItem.OnlyAtMelvoVan(
                            "false",
                            null
                        )
                }
            }
            // Runs last, so a "new-products" path forces show-only-available on whatever oos or
            // soa said.
            setSelectedShowOnlyAvailableForNewProducts(deepLinkUri, sortFilter)

            return sortFilter
        }catch (e:Exception){
            HandleExceptionUtils.handleException("parseQueryFromDeepLink", e, "Product")
        }
        // Reached only when a step in the try block threw; the caller then gets null instead of
        // the partly updated model.
        return null
    }



    private fun setSelectedShowOnlyAvailableForNewProducts(
        deepLinkUri: Uri,
        sortFilter: SortFilterModelInterface?
    ) {
        try {
        // A substring match, so any path containing "new-products" anywhere counts.
        deepLinkUri.path?.let {
            if (it.contains("new-products")) {
                sortFilter?.selectedShowOnlyAvailable = setSOAItem(
                        true
                    )
            }
        }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("setSelectedShowOnlyAvailableForNewProducts", e, "Product")
        }
    }

    /**
     * True maps to a ShowOnlyAvailable item built with "false" as its first argument, the same
     * item the oos branch and handleSOASettings build; false maps to null, meaning no selection.
     */
    private fun setSOAItem(state: Boolean): SelectedSortFilterItem.ShowOnlyAvailable? {
        try {
        if (state) {
            return SelectedSortFilterItem.ShowOnlyAvailable(
                "false",
                null
            )
        }
     return null
        }catch (e:Exception){
            HandleExceptionUtils.handleException("setSOAItem", e, "Product")
        }
        return null
    }

    private fun parseQueryProgramsAndSpecialtyFilter(
        deepLinkUri: Uri,
        sortFilter: SortFilterModelInterface?
    ) {
        try{
        // Each trimmed value is routed by membership in PROGRAMS_FILTER_VALUES_IN_SPECIALS_QUERY:
        // "specialtyFilters=13, 4,7" gives programs ["13","7"] and specials ["4"].
        deepLinkUri.getQueryParameter("specialtyFilters")?.split(",")?.map { it.trim() }
            ?.let { specials ->
                val programsList = mutableListOf<String>()
                val specialsList = mutableListOf<String>()
                for (special in specials) {
                    if (PROGRAMS_FILTER_VALUES_IN_SPECIALS_QUERY.contains(special)) {
                        programsList.add(special)
                    } else {
                        specialsList.add(special)
                    }
                }
                if (programsList.isNotEmpty()) {
                    // Programs are added to the existing program selection rather than replacing
                    // it; if selectedProgramFilter is null, nothing is set.
                    sortFilter?.selectedProgramFilter?.toMutableSet()
                        ?.apply { addAll(programsList.map { SelectedSortFilterItem.Program(it, null) }) }
                        ?.let(sortFilter!!::setSelectedProgramList)
                }

                if (specialsList.isNotEmpty()) {
                    val selectedSpecials = specialsList.map { SelectedSortFilterItem.Specialty(it, null) }
                    // Unlike programs, specialties replace the whole existing specialty selection.
                    sortFilter!!.selectedSpecialtyFilterList = selectedSpecials.toSet()
                }
            }

        // "sit=true" adds the program value PROGRAM_FILTER_VALUE_ITESTED on top of the programs
        // already selected, including any just added from "specialtyFilters".
        deepLinkUri.getQueryParameter(QUERY_PARAM_SIT)?.let {
            if (it.toBoolean()) {
                sortFilter!!.setSelectedProgramList(
                    mutableSetOf(
                        SelectedSortFilterItem.Program(
                            PROGRAM_FILTER_VALUE_ITESTED,
                            null
                        )
                    ).apply {
                        addAll(
                            sortFilter!!.selectedProgramFilter.orEmpty()
                        )
                    }
                )
            }
        }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("parseQueryProgramsAndSpecialtyFilter", e, "Product")
        }
    }


    /**
     * Splits the parameter named by queryKey on commas, trims each part and maps it. It returns
     * null when the parameter is absent or when mapFunc throws.
     */
    private fun <T> getDeepLinkSelectedItems(
        uri: Uri,
        queryKey: String,
        mapFunc: (String) -> T
    ): List<T>? {
        try {
            uri.getQueryParameter(queryKey)?.let {
                return it.split(',').map { item ->
                    mapFunc(item.trim())
                }
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getDeepLinkSelectedItems", e, "Product")
        }
        return null
    }

    //Applies the saved SOA preference to the given sort/filter model
    @JvmStatic
    fun handleSOASettings(mSortFilterModel: SortFilterModelInterface) {
        try {
        // A missing preference reads as false, so a model with no stored choice has its
        // show-only-available selection cleared.
        mSortFilterModel.selectedShowOnlyAvailable = if (soaPrefs.soaSettings) SelectedSortFilterItem.ShowOnlyAvailable(
            "false",
            null
        ) else null
        }catch (e: Exception){
            HandleExceptionUtils.handleException("handleSOASettings", e, "Product")
        }
    }

    @JvmStatic
    private fun getSortedByFromDeeplinkQuery(deepLinkUri: Uri): Int? {
        try {
        // Parameters are tried in the order "sr1", "sr", "sort", and the sequence stops at the
        // first one that parses as an integer: "sr1=abc&sr=5&sort=2" yields 5.
        return listOf("sr1", "sr", "sort").asSequence().mapNotNull {
            try {
                deepLinkUri.getQueryParameter(it)?.toIntOrNull()
            }catch (e:Exception){
                HandleExceptionUtils.handleException("getSortedByFromDeeplinkQuery\$lambda\$0", e, "Product")
                null
            }
        }.firstOrNull()
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getSortedByFromDeeplinkQuery", e, "Product")
        }
        return null
    }

}
