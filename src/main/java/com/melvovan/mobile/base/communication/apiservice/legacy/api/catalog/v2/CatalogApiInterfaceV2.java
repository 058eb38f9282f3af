/*
 * Declares the Retrofit endpoints for product detail, product comparison, catalog lists, blog
 * content and banners. Retrofit builds the implementation, and each method returns a Call that
 * sends nothing until execute or enqueue is called on it. The paths are relative, so they resolve
 * against the base URL of the Retrofit instance that creates this interface. That instance's
 * converter turns each response body into the declared model type.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductDetailJsonModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.TrendingModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners.Banners;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.bestsellers.BestSeller;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.blogcategories.BlogCategories;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brands.BrandsList;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.brandsoftheweek.BrandsOfTheWeek;
import com.melvovan.mobile.content.catalog.legacy.catalog.comparison.CompareProductResponse;
import com.melvovan.mobile.core.models.legacy.blog.BlogsModel;
import com.melvovan.mobile.core.models.legacy.blog.SingleBlogArticleModel;
import com.melvovan.mobile.prepay.orderreceipt.model.CustomersAlsoBoughtModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CatalogApiInterfaceV2 {

    /**
     * Setting encoded = true tells Retrofit the map keys and values are already URL-encoded, so
     * they are sent as they are, while the compare call below has its map encoded by Retrofit.
     */
    @GET("pr/gpd")
    Call<ProductDetailJsonModel>
    getProductDetail(@QueryMap(encoded = true) Map<String, String> parameter);

    @GET("pr/gpc")
    Call<CompareProductResponse>
    getCompareProducts(@QueryMap Map<String, String> parameter);

    @GET("ctg/gcab")
    Call<CustomersAlsoBoughtModel>
    getCustomersAlsoBought(@Query(value = "pid") String prodId,
                           @Query(value = "items") Integer cartCount);

    @GET("ctg/gt")
    Call<TrendingModel> getTrending();

    @GET("ctg/gbw")
    Call<BrandsOfTheWeek> getBrandsOfTheWeek();

    @GET("ctg/gbs")
    Call<BestSeller> getBestSeller();

    @GET("ctg/gab")
    Call<BrandsList> getAllBrands();

    @GET("blog/gba")
    Call<BlogsModel> getBlogArticles(@QueryMap Map<String, String> parameters);

    @GET("blog/gbc")
    Call<BlogCategories> getBlogCategories(@QueryMap Map<String, String> parameter);

    @GET("blog/gbai")
    Call<SingleBlogArticleModel>
    getBlogArticleById(@Query("articleID") String articleID);

    @GET("ctg/gbc")
    @Headers("Cache-Control: max-age=-1")
    Call<Banners> getBanners();
}
