/*
 * Models the product module's navigation targets as a sealed tree of destinations, grouped under
 * Home, Base and Explore, each built from a route string and an optional Bundle. A destination
 * takes its arguments in one of two ways. Path or query classes keep private fields and join them
 * into one string when getDest is called. Bundle classes pack typed values under string keys in a
 * secondary constructor and hand that Bundle to the superclass, so the receiving screen must read
 * the same keys with the same types. Screens without arguments are singleton objects, so every
 * caller shares one instance.
 */
package com.melvovan.mobile.product.homerefactor

import android.net.Uri
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.MelvoVanDestination
import com.melvovan.mobile.base.legacy.tasks.BaseCallback

/**
 * Sealed root of all product-module destinations. Each subclass passes its base route and optional
 * Bundle arguments to MelvoVanDestination. Subclasses that encode arguments in the path override
 * getDest; the rest carry them in params.
 */
sealed class ProductDestination private constructor(
    route: String, params: Bundle? = null
) : MelvoVanDestination(route, params) {

    /**
     * Because params defaults to null, path-style subclasses pass only their route and keep their
     * arguments in fields that getDest reads. Bundle-style subclasses forward their params
     * unchanged.
     */
    sealed class Home protected constructor(
        route: String,
        params: Bundle? = null
    ) : ProductDestination(route, params) {

        /**
         * Route: home/best_seller/{prodSetName}/{searchType}/{title}/{dealsPageIndex}
         */
        class BestSeller(
            private val prodSetName: String,
            private val searchType: String,
            private val title: String,
            private val dealsPageIndex: Int
        ) : Home("home/best_seller") {
            /**
             * The companion constant equals the string passed to Home, so the route can be read
             * without an instance; rename both together. With prodSetName "top", searchType "set",
             * title "Top" and dealsPageIndex 2, getDest yields home/best_seller/top/set/Top/2. The
             * Int is written in decimal, and the strings are inserted as they are, so each value
             * must hold no '/' to stay a single segment.
             */
            companion object {
                const val route = "home/best_seller"
            }

            /**
             * Every getDest below follows this shape. The path segments are joined in the order
             * listed in the route comment, and that order must match the registered route pattern.
             * If building the string throws, the error is reported under the "Product" tag and
             * the base form from MelvoVanDestination.getDest is returned instead.
             */
            override fun getDest(): String = try {
                "${route}/${prodSetName}/${searchType}/${title}/${dealsPageIndex}"
            } catch (e: Exception) {
                // The exception is reported with method name getDest and tag Product and is not
                // rethrown, so the caller still receives a string.
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/brands_of_the_week/{title}/{specialPageType}/{catId}/{dealsPageIndex}/{catName}
         */
        class BrandsOfTheWeek(
            private val title: String,
            private val specialPageType: String,
            private val catId: String,
            private val dealsPageIndex: Int,
            private val catName: String
        ) : Home("home/brands_of_the_week") {
            /**
             * The five segments follow constructor order. For example, title "Deals",
             * specialPageType "brand", catId "12", dealsPageIndex 0 and catName "Shoes" give
             * home/brands_of_the_week/Deals/brand/12/0/Shoes.
             */
            companion object {
                const val route = "home/brands_of_the_week"
            }

            override fun getDest(): String = try {
                "${route}/${title}/${specialPageType}/${catId}/${dealsPageIndex}/${catName}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/review_filter/{lanFilter}/{ratingFilter}/{image}
         */
        class ReviewFilter(
            private val lanFilter: String,
            private val ratingFilter: String,
            private val image: Boolean
        ) : Home("home/review_filter") {
            /**
             * The Boolean image is rendered by the string template as true or false. For example,
             * lanFilter "en", ratingFilter "5" and image true give home/review_filter/en/5/true.
             */
            companion object {
                const val route = "home/review_filter"
            }

            override fun getDest(): String = try {
                "${route}/${lanFilter}/${ratingFilter}/${image}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/review_sort/{sortBy}
         */
        class ReviewSort(
            private val sortBy: String
        ) : Home("home/review_sort") {
            companion object {
                const val route = "home/review_sort"
            }

            /**
             * This is the single-segment form also used by MyReviewPage, SearchReview, Details,
             * ProductDetailOverview, FilterMyReviews and ProductSets: one string appended after a
             * slash. For example, sortBy "newest" gives home/review_sort/newest.
             */
            override fun getDest(): String = try {
                "${route}/${sortBy}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/my_review_page/{type}
         */
        class MyReviewPage(
            private val type: String
        ) : Home("home/my_review_page") {
            companion object {
                const val route = "home/my_review_page"
            }

            override fun getDest(): String = try {
                "${route}/${type}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/search_review/{keyword}
         */
        class SearchReview(
            private val keyword: String
        ) : Home("home/search_review") {
            companion object {
                const val route = "home/search_review"
            }

            /**
             * Unlike SearchProduct, the keyword is placed in the path as it is, without
             * Uri.encode.
             */
            override fun getDest(): String = try {
                "${route}/${keyword}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/details/{detail}
         */
        class Details(
            private val detail: String
        ) : Home("home/details") {
            companion object {
                const val route = "home/details"
            }

            override fun getDest(): String = try {
                "${route}/${detail}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/product_detail_overview/{overview}
         */
        class ProductDetailOverview(
            private val overview: String
        ) : Home("home/product_detail_overview") {
            companion object {
                const val route = "home/product_detail_overview"
            }

            override fun getDest(): String = try {
                "${route}/${overview}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/image_slide_out/{index}/{url}
         */
        class ImageSlideOut(
            private val index: Int,
            private val url: String
        ) : Home("home/image_slide_out") {
            /**
             * Uri.encode escapes every character except letters, digits and -_.!~*'(). For
             * example, index 3 and url "a/b.jpg" give home/image_slide_out/3/a%2Fb.jpg, and the
             * receiving screen decodes the last segment to get the url back.
             */
            companion object {
                const val route = "home/image_slide_out"
            }

            /**
             * The url is encoded before it is placed in a path segment, so any '/' it contains
             * stays within that single segment.
             */
            override fun getDest(): String = try {
                "${route}/${index}/${Uri.encode(url)}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/brand_category/{cartId}/{attrId}/{catName}
         */
        class BrandCategory(
            private val cartId: String? = null,
            private val attrId: String? = null,
            private val catName: String? = null
        ) : Home("home/brand_category") {
            /**
             * All three fields are optional and default to null. A string template renders a null
             * field as the text null. For example, cartId "5", attrId "9" and catName "Bags" give
             * home/brand_category/5/9/Bags.
             */
            companion object {
                const val route = "home/brand_category"
            }

            override fun getDest(): String = try {
                "${route}/${cartId}/${attrId}/${catName}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/brand_products/{cartId}/{attrId}/{catName}
         */
        class BrandProducts(
            private val cartId: String,
            private val attrId: String,
            private val catName: String
        ) : Home("home/brand_products") {
            /**
             * This uses the same three segments as BrandCategory, in the same order, but every
             * field here is a non-null String.
             */
            companion object {
                const val route = "home/brand_products"
            }

            override fun getDest(): String = try {
                "${route}/${cartId}/${attrId}/${catName}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/filter_my_reviews/{filterId}
         */
        class FilterMyReviews(
            private val filterId: String
        ) : Home("home/filter_my_reviews") {
            companion object {
                const val route = "home/filter_my_reviews"
            }

            override fun getDest(): String = try {
                "${route}/${filterId}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/sort_my_reviews/{sortBy}/{filterId}
         */
        class SortMyReviews(
            private val sortBy: String,
            private val filterId: String
        ) : Home("home/sort_my_reviews") {
            companion object {
                const val route = "home/sort_my_reviews"
            }

            /**
             * sortBy comes before filterId. For example, "rating" and "2" give
             * home/sort_my_reviews/rating/2.
             */
            override fun getDest(): String = try {
                "${route}/${sortBy}/${filterId}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/product_sets/{setName}
         */
        class ProductSets(
            private val setName: String
        ) : Home("home/product_sets") {
            companion object {
                const val route = "home/product_sets"
            }

            override fun getDest(): String = try {
                "${route}/${setName}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/search_product?keyword={keyword}&catID={catId}&catName={cartName}
         */
        class SearchProduct(
            private val keyword: String,
            private val catId: String,
            private val cartName: String
        ) : Home("home/search_product") {
            /**
             * For example, keyword "red & blue", catId "7" and cartName "Home" give
             * home/search_product?keyword=red%20%26%20blue&catID=7&catName=Home. The escaped
             * ampersand keeps the keyword inside its own parameter.
             */
            companion object {
                const val route = "home/search_product"
            }

            /**
             * Values are encoded before interpolation, so a keyword that contains '&', '=' or '?'
             * does not change how the query is split into parameters. The query key is catName,
             * although the field is cartName.
             */
            override fun getDest(): String = try {
                "${route}?keyword=${Uri.encode(keyword)}&catID=${Uri.encode(catId)}&catName=${Uri.encode(cartName)}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/deals_product
         */
        class DealsProduct(
            private val specialPageType: String = "",
            private val pageType: Int,
            private val dealsPageIndex: Int? = null,
            private val productListType: String? = null,
            private val promoId: String? = null,
            private val bundle: Bundle? = null
        ) : Home("home/deals_product") {
            companion object {
                const val route = "home/deals_product"
            }
        }

        /**
         * Route: home/question
         */
        class Question(
            params: Bundle?
        ) : Home("home/question", params) {
            companion object {
                const val route = "home/question"
            }

            /**
             * The secondary constructor stores pid under the key "pid". The primary constructor
             * accepts a ready Bundle, which may be null.
             */
            constructor(pid: String) : this(
                Bundle().apply {
                    putString("pid", pid)
                }
            )
        }

        /**
         * Route: home/question_answer
         */
        class QuestionAnswer(
            params: Bundle?
        ) : Home("home/question_answer", params?.apply {
            /**
             * When params is not null, apply writes these three flags into that same Bundle and
             * overwrites any values already held under these keys. When params is null, null
             * reaches Home and no flags are set.
             */
            putBoolean("infiniteScrollEnabled", true)
            putBoolean("lazyLoadEnabled", false)
            putInt("size", -1)
        }) {
            companion object {
                const val route = "home/question_answer"
            }

            // This builds the same flags as the primary path, plus pid: infiniteScrollEnabled
            // true, lazyLoadEnabled false and size -1. Keep the two blocks in step.
            constructor(pid: String) : this(
                Bundle().apply {
                    putString("pid", pid)
                    putBoolean("infiniteScrollEnabled", true)
                    putBoolean("lazyLoadEnabled", false)
                    putInt("size", -1)
                }
            )
        }

        /**
         * Route: home/product_collection_list
         */
        object ProductCollectionList : Home("home/product_collection_list")

        /**
         * Route: home/pdp_qna
         */
        class PdpQna(
            params: Bundle? = null
        ) : Home("home/pdp_qna", params) {
            companion object {
                const val route = "home/pdp_qna"
            }

            /**
             * The screen gets pid as a String and pageType as an Int, so it must read pageType
             * with getInt. The primary constructor's params defaults to null.
             */
            constructor(pid: String, pageType: Int) : this(
                Bundle().apply {
                    putString("pid", pid)
                    putInt("pageType", pageType)
                }
            )
        }

        /**
         * Route: home/qa_filter
         */
        class QAFilter(params: Bundle?) : Home("home/qa_filter", params) {
            companion object {
                const val route = "home/qa_filter"
            }

            constructor(catId: Int) : this(
                Bundle().apply {
                    // catID is stored as an Int. BlogList uses the same key with an Int value.
                    putInt("catID", catId)
                }
            )
        }

        /**
         * Route: home/reviews
         */
        class Reviews(params: Bundle?) : Home("home/reviews", params) {
            companion object {
                const val route = "home/reviews"
            }

            constructor(pid: String, flag: String? = null) : this(
                Bundle().apply {
                    putString("pid", pid)
                    // The key contains spaces and must be matched exactly. flag defaults to null;
                    // putString then stores the key with a null value, which getString reads back
                    // as null, the same as an absent key.
                    putString("extra filter flag", flag)
                }
            )
        }

        /**
         * Route: home/review_details
         */
        class ReviewDetails(params: Bundle?) : Home("home/review_details", params) {
            companion object {
                const val route = "home/review_details"
            }

            /**
             * Both identifiers are stored as Strings under pid and reviewId.
             */
            constructor(pid: String, reviewId: String) : this(
                Bundle().apply {
                    putString("pid", pid)
                    putString("reviewId", reviewId)
                }
            )
        }

        /**
         * Route: home/answer
         */
        class Answer(params: Bundle?) : Home("home/answer", params) {
            companion object {
                const val route = "home/answer"
            }

            /**
             * Answer and IndividualQuestion store the same two keys, pid and qid, and differ only
             * in route.
             */
            constructor(pid: String, qid: String) : this(
                Bundle().apply {
                    putString("pid", pid)
                    putString("qid", qid)
                }
            )
        }

        /**
         * Route: home/individual_question
         */
        class IndividualQuestion(params: Bundle?) : Home("home/individual_question", params) {
            companion object {
                const val route = "home/individual_question"
            }

            constructor(pid: String, qid: String) : this(
                Bundle().apply {
                    putString("pid", pid)
                    putString("qid", qid)
                }
            )
        }

        /**
         * Route: home/edit_answer
         */
        class EditAnswer(params: Bundle?) : Home("home/edit_answer", params) {
            companion object {
                const val route = "home/edit_answer"
            }

            /**
             * All four values are Strings. The answer text travels in the Bundle rather than in
             * the route.
             */
            constructor(pid: String, qid: String, aid: String, answer: String) : this(
                Bundle().apply {
                    putString("pid", pid)
                    putString("qid", qid)
                    putString("aid", aid)
                    putString("answer", answer)
                }
            )
        }

        /**
         * Route: home/survey
         */
        class Survey(params: Bundle?) : Home("home/survey", params) {
            companion object {
                const val route = "home/survey"
            }

            constructor(questions: String) : this(
                Bundle().apply {
                    // The whole question set is passed as one String under this key.
                    putString("activity_extra_survey_questions", questions)
                }
            )
        }

        /**
         * Route: home/hybrid_survey
         */
        object HybridSurvey : Home("home/hybrid_survey")

        /**
         * Route: home/survey_thanks
         */
        object SurveyThanks : Home("home/survey_thanks")

        /**
         * Route: home/product_image_slide_out
         */
        class ProductImagePreview(params: Bundle? = null) : Home("home/product_image_slide_out", params) {
            companion object {
                const val route = "home/product_image_slide_out"
            }
            /**
             * The defaults mean a call with only imageList still stores all three keys:
             * selectedChild as 0 and image360List as an empty list, not an absent one.
             */
            constructor(
                imageList: String,
                position: Int = 0,
                image360List: ArrayList<String> = arrayListOf()
            ) : this(
                Bundle().apply {
                    putString("imageProdList", imageList)
                    putInt("selectedChild", position)
                    putStringArrayList("image360List", image360List)
                }
            )
        }

        /**
         * Route: home/product_image_slide_out?pid={pid}&imageProdList={imageList}&selectedChild={position}&videoList={videoList}&image360List={image360List}
         */
        class ProductImageSlideout(
            private val pid: String,
            private val imageList: String,
            private val position: Int = 0,
            private val videoList: String? = null,
            private val image360List: List<String> = emptyList()
        ) : Home("home/product_image_slide_out") {
            /**
             * This shares its route string with ProductImagePreview. It carries the arguments as a
             * query instead of a Bundle, and it uses the same names imageProdList, selectedChild
             * and image360List, plus pid and videoList.
             */
            companion object {
                const val route = "home/product_image_slide_out"
            }

            /**
             * Unlike SearchProduct, the values go in without Uri.encode, and the list is written
             * through its toString.
             */
            override fun getDest(): String = try {
                "${route}?pid=${pid}&imageProdList=${imageList}&selectedChild=${position}&videoList=${videoList}&image360List=${image360List}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Route: home/brands
         */
        object Brands : Home("home/brands")

        /**
         * Route: home/split_sticky_banner
         */
        object SplitStickyBanner : Home("home/split_sticky_banner")

        /**
         * Route: home/recommendation
         */
        object Recommendation : Home("home/recommendation")

        /**
         * Route: home/comparison
         */
        object Comparison : Home("home/comparison")

        /**
         * Route: home/blog_list
         */
        class BlogList(params: Bundle?) : Home("home/blog_list", params) {
            companion object {
                const val route = "home/blog_list"
            }

            /**
             * Called with no arguments, this still stores all three keys: fromSearch false,
             * keyword as a null String and catID as -1.
             */
            constructor(fromSearch: Boolean = false, keyword: String? = null, cid: Int = -1) : this(
                Bundle().apply {
                    putBoolean("fromSearch", fromSearch)
                    putString("keyword", keyword)
                    putInt("catID", cid)
                }
            )
        }

        /**
         * Route: home/blog_article
         */
        class BlogArticle(params: Bundle?) : Home("home/blog_article", params) {
            companion object {
                const val route = "home/blog_article"
            }

            /**
             * The article id goes under blogArticleId and the path under path, both as Strings.
             */
            constructor(articleId: String, path: String) : this(
                Bundle().apply {
                    putString("blogArticleId", articleId)
                    putString("path", path)
                }
            )
        }

        /**
         * Route: home/blog_landing
         */
        class BlogLanding : Home("home/blog_landing", null) {
            /**
             * This takes no arguments but is a class rather than an object, so each use builds a
             * new instance.
             */
            companion object {
                const val route = "home/blog_landing"
            }
        }

        /**
         * Route: home/sub_categories
         */
        class SubCategories(params: Bundle?) : Home("home/sub_categories", params) {
            companion object {
                const val route = "home/sub_categories"
            }

            /**
             * All categories are passed as a single String under allCategories. The receiving
             * screen parses it.
             */
            constructor(allCategories: String) : this(
                Bundle().apply {
                    putString("allCategories", allCategories)
                }
            )
        }
    }

    /**
     * Base takes only a route, so NetworkError and NewNetworkError carry no Bundle.
     */
    sealed class Base(
        route: String
    ) : ProductDestination(route) {

        /**
         * A singleton with no arguments, so navigation uses the getDest inherited from
         * MelvoVanDestination.
         */
        object NetworkError : Base("base/network_error")

        /**
         * The error type is appended through its toString, after the base route, as the last
         * path segment.
         */
        class NewNetworkError(private val type: BaseCallback.NetworkErrorType) : Base("base/new_network_error") {
            companion object {
                /**
                 * The constant holds the pattern with its {ARG_ERROR_TYPE} placeholder, while the
                 * constructor passes the bare base/new_network_error to Base.
                 */
                const val route = "base/new_network_error/{ARG_ERROR_TYPE}"
            }

            override fun getDest(): String = try {
                "${route}/${type}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDest", e, "Product")
                super.getDest()
            }
        }

        /**
         * Although it is nested in Base, PLP extends ProductDestination directly, which lets it
         * take params. It has no getDest override, so its arguments travel only in the Bundle.
         */
        class PLP(params: Bundle?) : ProductDestination("base/plp", params) {
            companion object {
                const val route = "base/plp"
            }
        }
    }

    /**
     * Explore, like Base, takes only a route, with no Bundle.
     */
    sealed class Explore(
        route: String
    ) : ProductDestination(route) {

        /**
         * Route: explore/category_products
         */
        class CategoryProducts(params: Bundle? = null) : Home("explore/category_products", params) {
            companion object {
                const val route = "explore/category_products"
            }

            /**
             * brand has no default, so every call must pass it. The other three may be null and
             * are then stored as null values under catUrlName, catPath and categoryId. brand goes
             * under isCategoryBrand as a String.
             */
            constructor(
                urlName: String? = null, path: String? = null,
                id: String? = null, brand: String
            ) : this(
                Bundle().apply {
                    putString("catUrlName", urlName)
                    putString("catPath", path)
                    putString("categoryId", id)
                    putString("isCategoryBrand", brand)
                }
            )
        }
    }
}
