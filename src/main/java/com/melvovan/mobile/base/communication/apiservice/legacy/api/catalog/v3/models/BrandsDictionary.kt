package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models

/**
 * The catalog's brand list grouped by first character (CatalogBrandResponse.brandsDictionary): one
 * list for brands starting with a digit and one per letter. A group with no brands is an empty
 * list.
 */
data class BrandsDictionary(
    val brandsStartWithNumber: List<Brand> = emptyList(),
    val brandsStartWithA: List<Brand> = emptyList(),
    val brandsStartWithB: List<Brand> = emptyList(),
    val brandsStartWithC: List<Brand> = emptyList(),
    val brandsStartWithD: List<Brand> = emptyList(),
    val brandsStartWithE: List<Brand> = emptyList(),
    val brandsStartWithF: List<Brand> = emptyList(),
    val brandsStartWithG: List<Brand> = emptyList(),
    val brandsStartWithH: List<Brand> = emptyList(),
    val brandsStartWithI: List<Brand> = emptyList(),
    val brandsStartWithJ: List<Brand> = emptyList(),
    val brandsStartWithK: List<Brand> = emptyList(),
    val brandsStartWithL: List<Brand> = emptyList(),
    val brandsStartWithM: List<Brand> = emptyList(),
    val brandsStartWithN: List<Brand> = emptyList(),
    val brandsStartWithO: List<Brand> = emptyList(),
    val brandsStartWithP: List<Brand> = emptyList(),
    val brandsStartWithQ: List<Brand> = emptyList(),
    val brandsStartWithR: List<Brand> = emptyList(),
    val brandsStartWithS: List<Brand> = emptyList(),
    val brandsStartWithT: List<Brand> = emptyList(),
    val brandsStartWithU: List<Brand> = emptyList(),
    val brandsStartWithV: List<Brand> = emptyList(),
    val brandsStartWithW: List<Brand> = emptyList(),
    val brandsStartWithX: List<Brand> = emptyList(),
    val brandsStartWithY: List<Brand> = emptyList(),
    val brandsStartWithZ: List<Brand> = emptyList()
)
