/*
 * Declares Retrofit suspend endpoints for blog content: paged article lists, random articles,
 * categories, homepage banners and a top-sources list. Each one returns the parsed body and throws
 * on a failed response, so callers run it inside a coroutine and handle errors there.
 */
package com.melvovan.mobile.product.network.api.continuation

import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.core.models.legacy.blog.BlogArticlesV3
import com.melvovan.mobile.product.blogkt.landing.model.Category
import com.melvovan.mobile.product.blogkt.landing.model.Expert
import com.melvovan.mobile.product.blogkt.landing.view.sections.banner.BlogHomeBanner
import com.melvovan.mobile.product.compose.blog.model.BlogArticleResult
import retrofit2.http.GET
import retrofit2.http.Query

interface CatalogApi {

    /**
     * Null queries such as cid are left out of the URL. With every default kept, this requests
     * page 1 with 5 unfiltered articles.
     */
    @GET("blog/articles")
    suspend fun getBlogArticles(
        @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 5, @Query("cid") cid: Int? = null
    ): BlogArticlesV3

    /**
     * Uses the same path as the overload above but parses into a different model. category and
     * sortBy are sent only when they are non-null.
     */
    @GET("blog/articles")
    suspend fun getBlogArticles(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 5,
        @Query("category") category: String? = null,
        @Query("sortBy") sortBy: Int? = null
    ): BlogArticleResult

    @GET("blog/contenttype/articles")
    suspend fun getBlogArticlesByContent(
        @Query("page") page: Int = 1, @Query("pageSize") pageSize: Int = 5, @Query("sortBy") sortBy: Int? = null, @Query("contentType") contentType: Int? = null
    ): BlogArticleResult

    @GET("blog/randomarticles")
    suspend fun getPopularArticles(@Query("pageSize") pageSize: Int = 6): List<BlogArticleV3>


    @GET("/blog/categories")
    suspend fun getBlogCategories(): List<Category>

    @GET("blog/homepagebanners")
    suspend fun getBlogHomepageBanners(): List<BlogHomeBanner>


    @GET("blog/inner/categories")
    suspend fun getBlogInnerCategories(): List<Category>

    @GET("blog/source/top")
    suspend fun getExperts(): List<Expert>

}
