/*
 * Declares the Retrofit catalog endpoints for search, bestsellers, brands, trending items,
 * banners, category listings, daily deals, blog content, product comparison and product detail.
 * Each method returns an unexecuted Call that the caller executes or enqueues. Query options
 * arrive as caller-built maps, and the relative paths resolve against the Retrofit base URL.
 */
package com.melvovan.mobile.product.network.api;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductDetailJsonModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductInfo;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.TrendingModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.Banners;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers.BestSeller;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories.BlogCategories;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands.BrandsList;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek.BrandsOfTheWeek;
import com.melvovan.mobile.content.catalog.legacy.catalog.comparison.CompareProductResponse;
import com.melvovan.mobile.core.models.legacy.blog.BlogsModel;
import com.melvovan.mobile.core.models.legacy.blog.SingleBlogArticleModel;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CatalogApiInterfaceV2 {

    /**
     * With encoded = true, Retrofit puts map keys and values into the URL as given, so callers
     * must percent-encode them first; getCategoryByName and the blog and compare endpoints leave
     * encoding to Retrofit.
     */
    @GET("srch/gps")
    Call<ProductInfo> getSearchResult(@QueryMap(encoded = true) Map<String, String> options);

    @GET("ctg/gbs")
    Call<BestSeller> getBestSeller();

    @GET("ctg/gab")
    Call<BrandsList> getAllBrands();

    @GET("ctg/gt")
    Call<TrendingModel> getTrending();

    /**
     * This header is added only to banner requests, so caching rules set here do not touch the
     * other endpoints.
     */
    @GET("ctg/gbc")
    @Headers("Cache-Control: max-age=-1")
    Call<Banners> getBanners();

    @GET("ctg/gpl")
    Call<ProductInfo> getCategories(
            @QueryMap(encoded = true) Map<String, String> options);

    @GET("ctg/gcn")
    Call<ProductInfo> getCategoryByName(@QueryMap Map<String, String> options);

    /**
     * The body is returned raw, so the caller parses it and must close the ResponseBody to free
     * the connection.
     */
    @GET("ctg/gdd")
    Call<ResponseBody> getDailyDeals();

    @GET("ctg/gbw")
    Call<BrandsOfTheWeek> getBrandsOfTheWeek();

    @GET("blog/gbc")
    Call<BlogCategories> getBlogCategories(@QueryMap Map<String, String> options);

    @GET("blog/gba")
    Call<BlogsModel> getBlogArticles(@QueryMap Map<String, String> options);

    /**
     * Retrofit omits a query parameter whose value is null, so a null id sends the request with no
     * articleID.
     */
    @GET("blog/gbai")
    Call<SingleBlogArticleModel> getBlogArticleById(@Query("articleID") String articleId);

    @GET("pr/gpc")
    Call<CompareProductResponse> getCompareProducts(@QueryMap Map<String, String> options);

    @GET("pr/gpd")
    Call<ProductDetailJsonModel> getProductDetail(@QueryMap(encoded = true) Map<String, String> options);
}
