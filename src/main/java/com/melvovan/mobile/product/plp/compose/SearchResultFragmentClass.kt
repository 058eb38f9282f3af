package com.melvovan.mobile.product.plp.compose

/**
 * Product list of a search, opened by ProductListActivity when the intent's productListType is
 * Search. It is the compose product list itself: with the Search type the list loads its products
 * from SearchProductDataSource and the search bar reopens search with the current keyword.
 *
 * (The class lives here because SearchResultFragment.kt holds only the search result preview.)
 */
class SearchResultFragment : ProductListComposeFragment()
