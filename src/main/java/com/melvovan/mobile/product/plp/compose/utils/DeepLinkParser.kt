/*
 * Reads the query parameters of a product-list deep link and writes the matching sort, price,
 * rating and filter selections into the given SortFilterModelInterface, then lets the stored
 * show-only-available preference override that field. Parameters are handled one at a time in the
 * order the URI returns their names, so when two keys write the same field (sort/sr/sr1, or oos
 * and soa) the later one wins. Every function catches its own exceptions and reports them through
 * HandleExceptionUtils.handleException with a tag and "Product", returning a neutral value instead
 * of throwing. The last two functions compare a URI path against path lists read from Configs.
 */
package com.melvovan.mobile.product.plp.compose.utils

import android.content.SharedPreferences
import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModelInterface
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.plp.helper.CIDsPrefs
import com.melvovan.mobile.product.plp.helper.SOAPrefs
import org.koin.core.context.GlobalContext

/**
 * Mutates sortFilter in place and returns nothing. A null deeplink skips the parameter loop, but
 * the preference block at the end still runs. An exception anywhere in the loop jumps to the outer
 * catch, so parameters after the failing one and the preference override are not applied.
 */
fun parseDeepLink(deeplink: Uri?, sortFilter: SortFilterModelInterface) {
    try {
        // GlobalContext.get() throws if Koin has not been started, and in that case nothing at all
        // is written to sortFilter.
        val soaPrefs = SOAPrefs(GlobalContext.get().get<SharedPreferences>())
        val cidsPrefs = CIDsPrefs()
        deeplink?.run {
            queryParameterNames?.forEach {
                when {
                    it.equalsIgnoreCase("pMax") -> {
                        // toIntOrNull drops values such as "12.5" or "abc", so the earlier
                        // maximumPrice stays in place; pMin and minRating behave the same way.
                        getQueryParameter(it)?.toIntOrNull()?.let { maxPrice ->
                            sortFilter.maximumPrice = maxPrice
                        }
                    }

                    it.equalsIgnoreCase("pMin") -> {
                        getQueryParameter(it)?.toIntOrNull()?.let { minPrice ->
                            sortFilter.minimumPrice = minPrice
                        }
                    }

                    it.equalsIgnoreCase("minRating") -> {
                        getQueryParameter(it)?.toIntOrNull()?.let { rating ->
                            sortFilter.minimumRatingValue = rating
                        }
                    }

                    it.equalsIgnoreCase("cids") -> {
                        // getQueryParameters returns every value of a repeated key. With
                        // ?cids=1&cids=2 the size is 2, so the list is stored as a JSON array in
                        // CIDsPrefs and selectedCategoryList is left as it was.
                        getQueryParameters(it)?.let { queries ->
                            if (queries.size > 1) {
                                cidsPrefs.setCidsSettings(Gson().toJson(queries))
                            } else if (!containsMultipleSelectedItems(deeplink, it)) {
                                // An empty value ("cids=") becomes Category(""), which the filter
                                // removes, so selectedCategoryList is set to an empty set.
                                getQueryParameter(it)?.split(",")
                                    ?.map { productId ->
                                        SelectedSortFilterItem.Category(
                                            productId.trim().toString(),
                                            null
                                        )
                                    }?.filter { item -> !TextUtils.isEmpty(item.id) }
                                    ?.toSet()?.let { items -> sortFilter.selectedCategoryList = items }
                            }
                        }
                    }

                    it.equalsIgnoreCase("sit") -> {
                        // String.toBoolean is true only for "true" in any letter case. When it is
                        // true, program "10" is added to the existing program set rather than
                        // replacing it.
                        getQueryParameter(it)?.let { s ->
                            if (s.toBoolean()) {
                                sortFilter.setSelectedProgramList(
                                    sortFilter.selectedProgramFilter.orEmpty().toMutableSet().apply {
                                        add(SelectedSortFilterItem.Program("10", null))
                                    })
                            }
                        }
                    }

                    it.equalsIgnoreCase("bids") -> {
                        getQueryParameter(it)?.split(",")
                            ?.map { program ->
                                SelectedSortFilterItem.Brand(program.trim().toString(), null)
                            }?.toSet()?.let { items ->
                                sortFilter.selectedBrandList = items
                            }
                    }

                    it.equalsIgnoreCase("avids") -> {
                        // Unlike the other list filters, the result is assigned as a List without
                        // toSet, so repeated ids such as "1,1" are kept twice.
                        getQueryParameter(it)?.split(",")
                            ?.map { program ->
                                SelectedSortFilterItem.Attribute(program.trim().toString(), null)
                            }?.let { items ->
                                sortFilter.selectedAttributeList = items
                            }
                    }

                    it.equalsIgnoreCase("htids") -> {
                        getQueryParameter(it)?.split(",")
                            ?.map { healthTopic ->
                                SelectedSortFilterItem.HealthTopics(healthTopic.trim().toString(), null)
                            }?.toSet()?.let { items ->
                                sortFilter.selectedHealthTopicsList = items
                            }
                    }

                    it.equalsIgnoreCase("ratings") -> {
                        // query already holds the first value, and queryS repeats it. The distinct
                        // step below removes the duplicates this creates.
                        val query = getQueryParameters(it)
                        val queryS =
                            getQueryParameter(it)?.let { rating -> listOf(rating) } ?: listOf()
                        // Tracing ratings=4,5&ratings=4 through the chain: query is ["4,5","4"]
                        // and queryS is ["4,5"]. Splitting gives 4,5,4,4,5, distinct leaves 4 and
                        // 5, and the result is {Rating(4), Rating(5)}. Pieces that are blank or
                        // non-numeric are dropped. The sequence is lazy and is evaluated only at
                        // toSet.
                        val ratings = (query + queryS)
                            .asSequence()
                            .flatMap { siteName ->
                                try {
                                    siteName.splitToSequence(',')
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("parseDeepLink\$lambda\$0\$0\$11", ex, "Product")
                                    emptySequence<String>()
                                }
                            }
                            .mapNotNull { siteName ->
                                try {
                                    siteName.trim().toString()
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("parseDeepLink\$lambda\$0\$0\$12", ex, "Product")
                                    null
                                }
                            }
                            .filter { siteName ->
                                try {
                                    siteName.isNotEmpty()
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("parseDeepLink\$lambda\$0\$0\$13", ex, "Product")
                                    false
                                }
                            }
                            .mapNotNull {
                                try {
                                    it.toIntOrNull()
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("parseDeepLink\$lambda\$0\$0\$14", ex, "Product")
                                    null
                                }
                            }.distinct()
                            .mapNotNull {
                                try {
                                    SelectedSortFilterItem.Rating(it)
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("parseDeepLink\$lambda\$0\$0\$15", ex, "Product")
                                    null
                                }
                            }.toSet()
                        // An empty result, for example "ratings=abc", leaves the previous
                        // selectedRating untouched instead of clearing it.
                        if (ratings.isNotEmpty()) {
                            sortFilter.selectedRating = ratings
                        }
                    }

                    it.equalsIgnoreCase("ranges") -> {
                        // Each comma-separated piece becomes a Price with an empty second
                        // argument. Empty pieces are not filtered out here.
                        getQueryParameter(it)?.split(",")?.map { program ->
                            SelectedSortFilterItem.Price(program.trim().toString(), "")
                        }?.toSet()?.let { items -> sortFilter.selectedPriceFilterList = items }
                    }

                    it.equalsIgnoreCase("weightfilters") -> {
                        getQueryParameter(it)?.split(",")
                            ?.map { weight ->
                                SelectedSortFilterItem.Weight(weight.trim().toString(), null)
                            }?.toSet()?.let { items ->
                                sortFilter.selectedWeightList = items
                            }
                    }

                    it.equalsIgnoreCase("specialtyfilters") -> {
                        getQueryParameter(it)?.split(",")
                            ?.map { programIds ->
                                programIds.trim().toString()
                            }?.let { items ->
                                val program: MutableList<String> = ArrayList<String>()
                                val specialtyFilter: MutableList<String> = ArrayList<String>()

                                // ids "7" and "13" are programs, the rest are specialty filters
                                items.forEach {
                                    // Tracing "7,22,13": program becomes [7,13] and
                                    // specialtyFilter becomes [22].
                                    if (listOf("7", "13")
                                            .contains(it)
                                    ) {
                                        program.add(it)
                                    } else {
                                        specialtyFilter.add(it)
                                    }
                                }

                                // Programs are merged into the existing program set, the same way
                                // as the sit branch.
                                if (program.isNotEmpty()) {
                                    sortFilter.setSelectedProgramList(
                                        sortFilter.selectedProgramFilter.orEmpty().toMutableSet()
                                            .apply { addAll(program.map { item -> SelectedSortFilterItem.Program(item, null) }) })
                                }
                                // Specialty ids replace the previous set. If every id was 7 or 13,
                                // the specialty set is left unchanged.
                                if (specialtyFilter.isNotEmpty()) {
                                    sortFilter.selectedSpecialtyFilterList =
                                        specialtyFilter.map { specialtyId ->
                                            SelectedSortFilterItem.Specialty(
                                                specialtyId, null
                                            )
                                        }.toSet()
                                }
                            }
                    }

                    (it.equalsIgnoreCase("sort") or it.equalsIgnoreCase("sr") or it.equalsIgnoreCase(
                        "sr1"
                    )) -> {
                        // sort, sr and sr1 all write sortBy, so whichever of them comes last in
                        // the URI decides the value.
                        getQueryParameter(it)?.toIntOrNull()?.let { sortBy ->
                            sortFilter.sortBy = sortBy
                        }
                    }

                    it.equalsIgnoreCase("oos") -> {
                        getQueryParameter(it)?.let { s ->
                            if (s.toBoolean()) {
                                // oos=true clears hide-out-of-stock. Any other value sets the
                                // show-only-available item, which the preference block at the end
                                // may still override.
                                sortFilter.selectedHideOutOfStock = null
                            } else {
                                sortFilter.selectedShowOnlyAvailable = SelectedSortFilterItem.ShowOnlyAvailable("false", null)
                            }
                        }
                    }

                    (it.equalsIgnoreCase("dvr") or it.equalsIgnoreCase(
                        "dids"
                    )) -> {
                        getQueryParameter(it)?.split(",")
                            ?.map { discount ->
                                SelectedSortFilterItem.Discount(discount.trim().toString(), null)
                            }?.toSet()?.let { items ->
                                sortFilter.selectedDiscountsList = items
                            }
                    }

                    it.equalsIgnoreCase("spr") -> {
                        // The ranking style is stored as the raw string without any validation.
                        getQueryParameter(it)?.let { rankingStyle ->
                            sortFilter.personalizedRanking = rankingStyle
                        }
                    }

                    it.equalsIgnoreCase("soa") -> {
                        getQueryParameter(it)?.let { soa ->
                            if (soa.toBoolean()) {
                                // soa=true sets the show-only-available item and any other value
                                // clears it. Both outcomes are overridden later whenever
                                // soaPrefs.hasSOA() is true.
                                sortFilter.selectedShowOnlyAvailable = SelectedSortFilterItem.ShowOnlyAvailable("false", null)
                            } else {
                                sortFilter.selectedShowOnlyAvailable = null
                            }
                        }
                    }
                    it.equalsIgnoreCase("melvovanOnly") -> {
                        // melvovanOnly and OnlyAtMelvoVan set the same field. A false value leaves
                        // the field as it was.
                        getQueryParameter(it)?.let { soa ->
                            if (soa.toBoolean()) {
                                sortFilter.selectedOnlyAtMelvoVan = SelectedSortFilterItem.OnlyAtMelvoVan("false", null)
                            }
                        }
                    }
                    it.equalsIgnoreCase("OnlyAtMelvoVan") -> {
                        getQueryParameter(it)?.let { soa ->
                            if (soa.toBoolean()) {
                                sortFilter.selectedOnlyAtMelvoVan = SelectedSortFilterItem.OnlyAtMelvoVan("false", null)
                            }
                        }
                    }
                    it.equalsIgnoreCase("express") -> {
                        getQueryParameter(it)?.let { local ->
                            if (local == "true") {
                                sortFilter.selectedLocal = SelectedSortFilterItem.Local("false", "Local")
                            }
                        }
                    }
                }
            }
        }

        // This runs after the loop, so a stored setting always wins over soa or oos from the link.
        // Without a stored setting, the link's value stands.
        if (soaPrefs.hasSOA()) {
            if (soaPrefs.soaSettings) {
                sortFilter.selectedShowOnlyAvailable =
                    SelectedSortFilterItem.ShowOnlyAvailable("false", null)
            } else {
                sortFilter.selectedShowOnlyAvailable = null
            }
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("parseDeepLink", ex, "Product")
    }
}
/**
 * Maps a flag to the show-only-available item: true gives ShowOnlyAvailable("false", null) and
 * false gives null. Any exception is reported and also yields null.
 */
private fun setSOAItem(isEnable: Boolean): SelectedSortFilterItem.ShowOnlyAvailable? {
    try {
        if (isEnable) {
            return SelectedSortFilterItem.ShowOnlyAvailable("false", null)
        }
        return null
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("setSOAItem", ex, "Product")
        return null
    }
}

/**
 * Splits the first value of queryKey on commas, trims each piece and maps it with mapFunc,
 * dropping pieces that map to null. It returns null when the key is absent or when mapping throws.
 */
private fun <T> getDeepLinkSelectedItems(
    uri: Uri,
    queryKey: String,
    mapFunc: (String) -> T?
): List<T>? {
    try {
        return uri.getQueryParameter(queryKey)?.split(",")
            ?.mapNotNull { mapFunc(it.trim().toString()) }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getDeepLinkSelectedItems", ex, "Product")
        return null
    }
}

private fun containsMultipleSelectedItems(uri: Uri, queryKey: String): Boolean {
    try {
        // Only the first value of the key is checked. A missing key gives false.
        return uri.getQueryParameter(queryKey)?.contains(",") ?: false
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("containsMultipleSelectedItems", ex, "Product")
        return false
    }
}

/**
 * Returns true when the specialty store path list from Configs contains the "*" wildcard, or when
 * the URI path equals an entry exactly. The match is case-sensitive with no prefix matching, so an
 * entry "/a" does not match the path "/a/".
 */
fun isPathAvailableForAB(url: Uri?): Boolean {
    try {
        if (url == null) return false
        val paths = Configs.getSpecialtyStorePaths().orEmpty()
        if (paths.contains("*")) return true
        // The elvis applies only when url.path is null, because let returns the Unit of forEach
        // whenever a path exists.
        url.path?.let { urlPath ->
            paths.forEach {
                if (urlPath == it) return true
            }
        } ?: return false
        return false
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("isPathAvailableForAB", ex, "Product")
        return false
    }
}

/**
 * Uses the same matching rules as isPathAvailableForAB, but against the L1 catalog icons path list
 * from Configs. A null URI, a null path or any exception yields false.
 */
fun isL1CatalogIconsPathAvailableForAB(url: Uri?): Boolean {
    try {
        if (url == null) return false
        val paths = Configs.getL1CatalogIconsPaths().orEmpty()
        if (paths.contains("*")) return true
        url.path?.let { urlPath ->
            paths.forEach {
                if (urlPath == it) return true
            }
        } ?: return false
        return false
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("isL1CatalogIconsPathAvailableForAB", ex, "Product")
        return false
    }
}
