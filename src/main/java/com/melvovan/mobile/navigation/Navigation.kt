/*
 * Registers fragment destinations in a Jetpack Navigation graph through extension functions on
 * NavGraphBuilder. Each route is a path followed by a "params" query argument typed as a string,
 * so a screen receives its input as one string. Exceptions thrown while building are caught and
 * passed to HandleExceptionUtils along with the function name and package, so they do not
 * propagate to the caller. buildNavigationGraph registers nothing. buildNavigationGraphAlt writes
 * out every destination inline.
 */
package com.melvovan.mobile.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.myaccount.homerefactor.MyAccountFragmentHome
import com.melvovan.mobile.prepay.carticl.ui.composables.CartSplitShipmentFragment
import com.melvovan.mobile.prepay.completeordersurvey.view.CompleteOrderSurveyFragment
import com.melvovan.mobile.prepay.homerefactor.CreateBasketFragmentHome
import com.melvovan.mobile.prepay.homerefactor.GlobalSearchResultFragmentHome
import com.melvovan.mobile.prepay.homerefactor.MyListFragmentHome
import com.melvovan.mobile.prepay.homerefactor.ThankYouPageFragmentHome
import com.melvovan.mobile.prepay.homerefactor.WishListInfoFragmentHome
import com.melvovan.mobile.prepay.homerefactor.WishListSharedFragmentHome
import com.melvovan.mobile.prepay.homerefactor.WishListSharedItemsFragmentHome
import com.melvovan.mobile.prepay.mylist.view.WishListSharedFragment
import com.melvovan.mobile.product.home.NeoHomeFragment
import com.melvovan.mobile.product.homerefactor.CategoryFragmentHome
import com.melvovan.mobile.product.homerefactor.ExploreComposeFragmentHome
import com.melvovan.mobile.product.homerefactor.ProductDetailFragmentHome

/**
 * Leaves the builder untouched, so the catch block has nothing to guard.
 */
fun NavGraphBuilder.buildNavigationGraph() {
    try {
        // No destinations are registered here
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("buildNavigationGraph", e, "com.melvovan.mobile.navigation")
    }
}

/**
 * Registers fifteen destinations inside one try block. If a registration throws, the ones before
 * it stay in the builder and all later ones are skipped. Route prefixes such as "home/", "cart/"
 * and "myaccount/" are only part of the route string and create no nested graphs.
 */
fun NavGraphBuilder.buildNavigationGraphAlt() {
    try {
        // PDP - Product Detail Page
        fragment<ProductDetailFragmentHome>("base/pdp?params={params}") {
            // The argument name must match the "{params}" placeholder in the route. Navigating to
            // "base/pdp?params=abc" delivers "abc" to the fragment as a string.
            argument("params") {
                type = NavType.StringType
            }
        }

        // Personal - NeoHome base screen
        fragment<NeoHomeFragment>("home/personal?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        // Explore
        fragment<ExploreComposeFragmentHome>("explore/explore?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        // Category
        fragment<CategoryFragmentHome>("category/category?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        // Cart
        fragment<CartSplitShipmentFragment>("cart/cart?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        // Wish List Info
        fragment<WishListInfoFragmentHome>("cart/wish_list_info?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        // Thank You Page
        fragment<ThankYouPageFragmentHome>("home/thank_you_page?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        // Wish List Shared
        fragment<WishListSharedFragment>("home/wish_list_shared?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        // My List (wish list list page)
        fragment<MyListFragmentHome>("home/my_list?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        // Wish List Shared (shared wish list page)
        fragment<WishListSharedFragmentHome>("cart/wish_list_shared?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        // Wish List Shared Items
        fragment<WishListSharedItemsFragmentHome>("cart/wish_list_shared_item?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        //Global Search Result
        fragment<GlobalSearchResultFragmentHome>("cart/global_search_result?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        // Complete Order Survey
        fragment<CompleteOrderSurveyFragment>("cart/complete_order_survey?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        // Create Basket
        fragment<CreateBasketFragmentHome>("cart/create_basket?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }

        // MyAccount
        fragment<MyAccountFragmentHome>("myaccount/myaccount?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }
    } catch (e: Exception) {
        // The first argument names the building function, so a reported failure can be traced to
        // this graph.
        HandleExceptionUtils.handleException("buildNavigationGraphAlt", e, "com.melvovan.mobile.navigation")
    }
}

/**
 * Registers a single destination of type T, which must be a HomeFragment subtype. Because T is
 * reified, fragment<T> can resolve the concrete class. A failure here is caught per destination,
 * so it affects only this one registration.
 */
private inline fun <reified T : HomeFragment> NavGraphBuilder.buildHomeScreenAlt(route: String) {
    try {
        // Appends the shared query suffix, so the route "home/personal" becomes
        // "home/personal?params={params}".
        fragment<T>("$route?params={params}") {
            argument("params") {
                type = NavType.StringType
            }
        }
    } catch (e: Exception) {
        // The first argument names this helper rather than the function that called it.
        HandleExceptionUtils.handleException("buildHomeScreenAlt", e, "com.melvovan.mobile.navigation")
    }
}
