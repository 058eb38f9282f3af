/*
 * Builds a shop home screen inside a fragment: a banner carousel, a brands-of-the-week carousel, a
 * daily-deal card and three horizontal product rows for recommendations, trending and best
 * sellers. onCreateView binds the views and gives each row an adapter over a list field; later
 * loaders clear and refill that list in place and then notify the adapter. Each onResume rebuilds
 * the brands slider and then starts every loader. Most loaders use Retrofit services that are
 * built per call over one shared OkHttp disk cache. Deals, brands, trending and best sellers first
 * run a cache-only request, then a network request whose callback renders only while the fragment
 * is still added. Recommendations go through APITaskManager and come back in apiResponse.
 */
package com.melvovan.activities.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.daimajia.slider.library.Transformers.FadeTransformer;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvovan.R;
import com.melvovan.activities.account.LoginActivity;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.activities.base.BaseSideMenuActivity;
import com.melvovan.classes.APITaskManager;
import com.melvovan.classes.Constants;
import com.melvovan.classes.HorizontalProductAdapter;
import com.melvovan.classes.MelvoVanAccountManager;
import com.melvovan.classes.Paths;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.classes.Wishlistable;
import com.melvovan.customview.CustomSliderLayout;
import com.melvovan.customview.DealsSliderView;
import com.melvovan.models.BannerList;
import com.melvovan.models.BannerListModel;
import com.melvovan.models.BannerModel;
import com.melvovan.models.BannerModelInterface;
import com.melvovan.models.BestSeller;
import com.melvovan.models.BestSellerModel;
import com.melvovan.models.BrandsOfTheWeek;
import com.melvovan.models.DealsProductAdapter;
import com.melvovan.models.HealthTopic;
import com.melvovan.models.NativeProductJsonModel;
import com.melvovan.models.ProductCategories;
import com.melvovan.models.ProductInfo;
import com.melvovan.models.ProductJsonModel;
import com.melvovan.models.ProductModel;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.models.SalesTrend;
import com.melvovan.models.SalesTrendJsonModel;
import com.melvovan.tasks.BaseCallback;
import com.melvovan.tasks.IAPITaskListener;
import com.melvovan.util.FirebaseUtil;
import com.melvovan.util.NetworkUtil;
import com.melvovan.util.Utils;
import com.nineoldandroids.view.ViewHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Acts as click and page listener for its sliders, as the APITaskManager result listener, and as
 * the Wishlistable that product adapters call back. Every path casts the host activity to
 * BaseActivity, so the fragment must be hosted by one.
 */
public class NewHomeFragment extends Fragment implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener, IAPITaskListener, Wishlistable {

    /**
     * Request code passed to APITaskManager for the recommendations call; apiResponse handles only
     * results that carry it.
     */
    public final int GET_PRODS_REQUEST = 999;
    /**
     * Limit handed to the recommendations adapter together with its list.
     */
    private final int RECOMMENDATION_LIMIT = 12;
    /**
     * Limit shared by the trending and best-selling adapters.
     */
    private final int HORIZONTALADAPTER_LIMIT = 15;
    /**
     * Delay in milliseconds before banner auto-cycling restarts after a click on a banner whose
     * page type is NONE; later slides follow every AVERAGE_DELAY.
     */
    private final int CLICKED_DELAY = 5000;
    /**
     * Both the initial delay and the interval, in milliseconds, for automatic slide changes on
     * both carousels.
     */
    private final int AVERAGE_DELAY = 3000;
    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroy can release it.
     */
    private Unbinder mUnbinder;
    /**
     * Rebuilt by handleGetBrands from the brand entries. The main banner carousel uses its own
     * local list with the same name.
     */
    private ArrayList<BannerModelInterface> bannerModelList;
    /**
     * Starts empty in onCreateView and is replaced by the brand list from each brands-of-the-week
     * response.
     */
    private List<BannerListModel> mBrandModelList;

    @BindView(R.id.rewards_banner)
    RelativeLayout mRewardsBanner;
    /**
     * Main banner carousel; initializeBanners configures it and updateBannerViews fills it on
     * every resume.
     */
    @BindView(R.id.slider)
    SliderLayout mDemoSlider;
    /**
     * Indicator for the main carousel. onSliderClick reads its child count to decide whether more
     * than one banner is showing.
     */
    @BindView(R.id.custom_indicator)
    PagerIndicator mPagerIndicator;

    /**
     * Initially the inflated slider. recreateSliderLayout replaces this field with a new
     * CustomSliderLayout on every resume, so from then on it points at the replacement.
     */
    @BindView(R.id.homepage_brands_of_the_week_slider)
    SliderLayout mBrandsOfTheWeekSliderLayout;

    /**
     * Product id waiting for a wishlist add; set in addToWishList and cleared once the request
     * goes to the activity.
     */
    private String mCurrentProdIDString;

    @BindView(R.id.daily_deal_discount)
    TextView mDailyDealDiscount;
    @BindView(R.id.home_dailydeal_layout)
    LinearLayout mDailyDealLayout;
    @BindView(R.id.daily_deal_product_image)
    ImageView mDailyDealProductImage;
    @BindView(R.id.daily_deal_title)
    TextView mDailyDealTitle;

    /**
     * Marked nullable so binding still succeeds when the inflated layout has no view with this id.
     */
    @BindView(R.id.remove_icon_wrap)
    @Nullable
    LinearLayout m_llRemoveIconWrap;

    /**
     * Last brands-of-the-week response, kept by handleGetBrands.
     */
    private BrandsOfTheWeek brandsOfTheWeek;

    @BindView(R.id.homepage_deals_recyclerview)
    RecyclerView mDealsRecyclerView;
    private LinearLayoutManager mDealsLayoutManager;
    private RecyclerView.Adapter mDealsAdapter;
    /**
     * The prodList array from the most recent successful recommendations response.
     */
    private JSONArray m_jsonArr;

    @BindView(R.id.homepage_more_button_textview)
    TextView mMoreButtonTextView;

    @BindView(R.id.homepage_recommendations_recyclerview)
    RecyclerView mRecommendationsRecyclerView;
    private LinearLayoutManager mRecommendationsLayoutManager;
    private RecyclerView.Adapter mRecommendationsAdapter;
    /**
     * Product kept across the login round trip, so onActivityResult can send it once the user has
     * signed in.
     */
    private ProductModelInterface mSelectedProductModel;

    /**
     * Backing list of the recommendations adapter. It is cleared and refilled in place, never
     * reassigned, so the instance passed to the adapter in onCreateView is the one that gets
     * updated.
     */
    private List<ProductModelInterface> mRecomendationList;

    @BindView(R.id.scroll)
    NestedScrollView m_scroll;


    /**
     * Page events of the main banner slider, registered in initializeBanners, need no handling.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Sets the quantity to "1" when the product has none. A signed-in user's request goes straight
     * to the host activity and the pending state is cleared. Otherwise LoginActivity is opened for
     * a result and the product stays in mSelectedProductModel for onActivityResult; on that path
     * the from argument is not kept.
     */
    @Override
    public void addToWishList(ProductModelInterface productModelInterface, String from) {
        mCurrentProdIDString = productModelInterface.getPid();
        mSelectedProductModel = productModelInterface;
        if (mSelectedProductModel.getQuantity() == null) {
            mSelectedProductModel.setQty("1");
        }
        if (MelvoVanAccountManager.isLoggedIn()) {
            ((BaseActivity) getActivity()).addToWishListRequest(productModelInterface, from);
            mSelectedProductModel = null;
            mCurrentProdIDString = null;
        } else {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivityForResult(intent, COPY_WISHLIST_REQUEST);
            // Login slides in from the bottom while the current screen stays put.
            getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    /**
     * Request code for the login screen opened by addToWishList; onActivityResult matches it.
     */
    private int COPY_WISHLIST_REQUEST = 888;

    /**
     * Only a RESULT_OK return for the login request sends the pending product, with null as its
     * source. A cancelled login leaves the product pending until the next addToWishList replaces
     * it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == COPY_WISHLIST_REQUEST && resultCode == Activity.RESULT_OK) {
            ((BaseActivity) getActivity()).addToWishListRequest(mSelectedProductModel, null);
            mSelectedProductModel = null;
            mCurrentProdIDString = null;
        }
    }

    /**
     * Retrofit endpoints, each resolved against the base URL of the service that creates it. The
     * overloads with encoded = true send query values exactly as given, without percent-encoding.
     * The overload of getBestSeller that takes a header sets IH-Pref itself, in addition to the
     * one the client interceptors add.
     */
    public interface CatalogApiInterface {

        @GET("ctg/gbc")
        Call<BannerList> getBanners();

        @GET("ctg/ght")
        Call<HealthTopic> getHealthTopics();

        @GET("ctg/gpc")
        Call<ProductCategories> getProductCategories();

        @GET("ctg/{type}")
        Call<ProductInfo> getCategories(@Path("type") String type, @QueryMap Map<String, String> options);

        @GET("ctg/gc")
        Call<ProductInfo> getCategories(@QueryMap(encoded = true) Map<String, String> options);

        @GET("ctg/gcn")
        Call<ProductInfo> getCateogoryByName(@QueryMap Map<String, String> options);

        @GET("srch/gs")
        Call<ProductInfo> getSearchResult(@QueryMap(encoded = true) Map<String, String> options);

        /**
         * Returns the raw body because handleGetDailyDeals parses it with org.json instead of
         * Jackson.
         */
        @GET("ctg/gdd")
        Call<ResponseBody> getDailyDeals();

        @GET("ctg/gbw")
        Call<BrandsOfTheWeek> getBrandsOfTheWeek();

        @GET("ctg/gbs")
        Call<BestSeller> getBestSeller();

        @GET("ctg/gbs")
        Call<BestSeller> getBestSeller(@Header("IH-Pref") String iHPref);

        /**
         * Used only by services built on the trending base URL; the whole relative path is the
         * country code.
         */
        @GET("{countrycode}")
        Call<SalesTrendJsonModel> getTrending(@Path("countrycode") String countryCode, @QueryMap Map<String, String> options);
    }


    /**
     * Appends "/" to the catalog URL because Retrofit resolves relative paths against a base URL
     * that ends in a slash. ACCEPT_SINGLE_VALUE_AS_ARRAY lets a single JSON value bind to a
     * list-typed field as a one-element list.
     */
    CatalogApiInterface providesCatalogApiService(Context context, OkHttpClient okHttpClient) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        return new Retrofit.Builder().baseUrl(Paths.getDomainCatalogApiUrl(context) + "/")
                .client(okHttpClient)
                .addConverterFactory(JacksonConverterFactory.create(mapper)).build()
                .create(CatalogApiInterface.class);
    }

    /**
     * Built the same way as the network service. Whether calls hit the network or only the cache
     * depends on the client passed in.
     */
    CatalogApiInterface providesCachedCatalogApiService(Context context, OkHttpClient okHttpClient) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        return new Retrofit.Builder().baseUrl(Paths.getDomainCatalogApiUrl(context) + "/")
                .client(okHttpClient)
                .addConverterFactory(JacksonConverterFactory.create(mapper)).build()
                .create(CatalogApiInterface.class);
    }


    /**
     * Static, so every fragment instance and every service built here shares one OkHttp Cache over
     * the app cache directory, rather than opening several caches on the same files.
     */
    private static Cache sCache;

    /**
     * Returns the shared cache once it exists, so the size preference is read only on first
     * creation. The stored value is treated as megabytes: the default 10 becomes 10 * 1024 * 1024
     * = 10,485,760 bytes. Because the multiplication is done in int, a stored value of 2048 or
     * more overflows.
     */
    Cache provideOkHttpCache(Application application, PreferenceManager preferenceManager) {
        if (sCache != null) {
            return sCache;
        }
        int cacheLength = 10;
        if (preferenceManager != null) {
            cacheLength = preferenceManager.getIntValue("cachingMaxSizeBytes", 10);

        }
        cacheLength = cacheLength * 1024 * 1024;
        Cache cache = new Cache(application.getCacheDir(), cacheLength);
        sCache = cache;

        return cache;
    }

    OkHttpClient providesOkHttpClient(Cache cache, final Context context) {
        final BaseActivity activity = (BaseActivity) getActivity();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .addHeader("Platform", "android")
                                .addHeader("RegionType", "GLOBAL")
                                .addHeader("AppV", NetworkUtil.getAppVersionCodeString(context))
                                .addHeader("IH-Pref", activity.getIHPref())
                                .build();

                        return chain.proceed(request);
                    }
                })
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .header("Cache-Control", "public, max-age=" + 60 * 60 * PreferenceManager.getInstance().getIntValue("cachingExpirationLengthHours", 2))
                                .removeHeader("Pragma")
                                .build();
                    }
                })
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    /**
     * Client for cache-only reads. only-if-cached makes OkHttp answer from the disk cache, or with
     * an unsuccessful 504 response, without touching the network. max-stale multiplies the hours
     * preference by 60 * 60 * 24, so the default of 2 accepts entries up to 172,800 seconds stale.
     * It has no network interceptor because these requests never reach the server.
     */
    OkHttpClient providesCacheOkHttpClient(Cache cache, final Context context) {
        final BaseActivity activity = (BaseActivity) getActivity();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .header("Cache-Control",
                                        "private, only-if-cached, max-stale=" + 60 * 60 * 24 * PreferenceManager.getInstance().getIntValue("cachingExpirationLengthHours", 2))
                                .addHeader("Platform", "android")
                                .addHeader("RegionType", "GLOBAL")
                                .addHeader("IH-Pref", activity.getIHPref())
                                .addHeader("AppV", NetworkUtil.getAppVersionCodeString(context))
                                .build();


                        return chain.proceed(request);
                    }
                })
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    /**
     * Inflates and binds the layout, then gives each horizontal row its manager and adapter before
     * any loader runs. The row lists created here are the ones the loaders refill. Each row
     * adapter receives this fragment as its Wishlistable, so wishlist taps come back to
     * addToWishList.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_new_home, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        mBrandModelList = new ArrayList<>();
        // Horizontal manager that refuses vertical scrolling, so vertical drags over the row pass
        // to the enclosing scroll view.
        mDealsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mDealsRecyclerView.setLayoutManager(mDealsLayoutManager);
        mDealsRecyclerView.setHasFixedSize(false);
        mDealsAdapter = new DealsProductAdapter(getContext());
        mDealsRecyclerView.setAdapter(mDealsAdapter);

        mRecommendationsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecommendationsRecyclerView.setLayoutManager(mRecommendationsLayoutManager);
        mRecommendationsRecyclerView.setVerticalScrollBarEnabled(false);

        mRecomendationList = new ArrayList<>();
        // Recommendations adapter over mRecomendationList, capped by RECOMMENDATION_LIMIT and
        // labelled for its row.
        mRecommendationsAdapter = new HorizontalProductAdapter(getContext(), NewHomeFragment.this, mRecomendationList, RECOMMENDATION_LIMIT, "Recommendation");
        mRecommendationsRecyclerView.setAdapter(mRecommendationsAdapter);


        // The trending and best-selling views and fields are declared further down; ButterKnife
        // has already bound them by this point.
        mTrendingLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mTrendingRecyclerView.setLayoutManager(mTrendingLayoutManager);
        mTrendingRecyclerView.setVerticalScrollBarEnabled(false);
        mTrendingList = new ArrayList<>();
        mTrendingAdapter = new HorizontalProductAdapter(getContext(), NewHomeFragment.this, mTrendingList, HORIZONTALADAPTER_LIMIT, "Trending");
        mTrendingRecyclerView.setAdapter(mTrendingAdapter);


        mBestSellingLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBestSellingRecyclerView.setLayoutManager(mBestSellingLayoutManager);
        mBestSellerProductList = new ArrayList<>();
        mBestSellingAdapter = new HorizontalProductAdapter(getContext(), NewHomeFragment.this, mBestSellerProductList, HORIZONTALADAPTER_LIMIT, "Best Selling");
        mBestSellingRecyclerView.setAdapter(mBestSellingAdapter);
        mBestSellingRecyclerView.setVerticalScrollBarEnabled(false);

        // The rewards banner opens a page in the browser through the host activity and logs an
        // analytics event.
        mRewardsBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) getActivity()).openUrlInBrowser("http://www.shop.example/info/rewards");
                FirebaseUtil.pushEventToFirebaseAnalyticForNull(getContext(), "homeRwdClk");
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Removes the current brands slider from its card and adds a new CustomSliderLayout in the
     * same place with the old layout params, so each resume starts from a fresh pager. It needs
     * getView(), so it can only run after onCreateView. The transformer sets a page's alpha to 1
     * while its offset lies strictly between -1 and 1 and to 0 otherwise: 0.5 gives 1, -1 gives 0.
     * Slides therefore switch without a cross-fade.
     */
    private void recreateSliderLayout() {
        ViewGroup.LayoutParams layoutParams = mBrandsOfTheWeekSliderLayout.getLayoutParams();
        ((CardView) getView().findViewById(R.id.homepage_brands_of_the_week_cardview)).removeView(mBrandsOfTheWeekSliderLayout);
        mBrandsOfTheWeekSliderLayout = new CustomSliderLayout(getContext());
        ((CardView) getView().findViewById(R.id.homepage_brands_of_the_week_cardview)).addView(mBrandsOfTheWeekSliderLayout, layoutParams);
        if (mBrandsOfTheWeekSliderLayout != null) {
            mBrandsOfTheWeekSliderLayout.setPagerTransformer(false, new FadeTransformer() {
                @Override
                protected void onTransform(View view, float v) {
                    ViewHelper.setAlpha(view, 0);
                    if (v <= -1.0f || v >= 1.0f) {
                        ViewHelper.setAlpha(view, 0);
                    } else {
                        ViewHelper.setAlpha(view, 1);
                    }
                }
            });
            mBrandsOfTheWeekSliderLayout.startAutoCycle();
        }


    }

    /**
     * recreateSliderLayout must run before getBrandsOfTheWeek, which configures and fills
     * whichever slider the field holds at that moment. The cache-only requests in several loaders
     * run synchronously on this call.
     */
    @Override
    public void onResume() {
        super.onResume();
        recreateSliderLayout();
        initializeBanners();
        getRecommendation();
        getTrending();
        getBestSeller();
        initializeDeals();
        getBrandsOfTheWeek();
    }

    /**
     * Only the brands carousel stops here; onStop stops and clears both carousels.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBrandsOfTheWeekSliderLayout != null) {
            mBrandsOfTheWeekSliderLayout.stopAutoCycle();
        }

    }

    /**
     * Builds a new client and service on every call. All loaders share one cache over the
     * cache directory.
     */
    private CatalogApiInterface getCatalogApi() {
        // The Application is used only on the first call, when the shared cache is created.
        return providesCatalogApiService(getContext(), providesOkHttpClient(provideOkHttpCache(getActivity().getApplication(), PreferenceManager.getInstance()), getContext()));
    }

    /**
     * Calls made through this service never reach the network; a cache miss comes back as an
     * unsuccessful response.
     */
    private CatalogApiInterface getCachedCatalogApi() {
        return providesCachedCatalogApiService(getContext(), providesCacheOkHttpClient(provideOkHttpCache(getActivity().getApplication(), PreferenceManager.getInstance()), getContext()));
    }

    /**
     * Configures the main carousel and loads banners from the network on each resume. The callback
     * renders only when the response succeeds and the fragment is still added. A failure is
     * ignored, so the carousel stays as onStop left it.
     */
    public void initializeBanners() {
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
        mDemoSlider.addOnPageChangeListener(this);
        mDemoSlider.setCustomIndicator(mPagerIndicator);
        Call<BannerList> call = getCatalogApi().getBanners();
        getCachedCatalogApi().getBanners();
        try {
            call.enqueue(new Callback<BannerList>() {
                @Override
                public void onResponse(Call<BannerList> call, retrofit2.Response<BannerList> response) {
                    if (NewHomeFragment.this.isAdded()) {
                        if (response.isSuccessful()) {
                            handleGetBannerList(response);
                        }

                    }

                }

                @Override
                public void onFailure(Call<BannerList> call, Throwable t) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The deals section loads only the daily deal.
     */
    public void initializeDeals() {
        getDailyDeals();
    }

    /**
     * Wraps every banner entry in a BannerModel. An empty list leads to the placeholder banner in
     * updateBannerViews.
     */
    private void handleGetBannerList(retrofit2.Response<BannerList> response) {
        List<BannerListModel> bannerListModels = response.body().getBannerList();
        ArrayList<BannerModelInterface> bannerModelList = new ArrayList<>();
        for (BannerListModel bannerListModel : bannerListModels) {
            bannerModelList.add(new BannerModel(bannerListModel));
        }
        updateBannerViews(bannerModelList);
    }

    /**
     * Clears and stops the carousel before rebuilding it. With no banners, one placeholder
     * drawable is added; it gets no bundle, so onSliderClick ignores taps on it. Each real banner
     * stores its pageInfo as a JSON string in the slide bundle for onSliderClick. With fewer than
     * two slides a do-nothing transformer is set and cycling stays off. With two or more, cycling
     * starts after 3000 ms, repeats every 3000 ms and resumes after the user touches it.
     */
    public void updateBannerViews(ArrayList<BannerModelInterface> bannerModels) {
        mDemoSlider.removeAllSliders();
        mDemoSlider.stopAutoCycle();
        if (bannerModels.size() == 0) {
            DefaultSliderView sliderView = new DefaultSliderView(getContext());
            sliderView
                    .image(R.drawable.default_banner)
                    .setScaleType(BaseSliderView.ScaleType.CenterInside)
                    .setOnSliderClickListener(this);
            mDemoSlider.addSlider(sliderView);
        } else {
            for (BannerModelInterface banner : bannerModels) {
                DefaultSliderView sliderView = new DefaultSliderView(getContext());
                sliderView
                        .image(banner.getImageUrl())
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);
                sliderView.bundle(new Bundle());
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    sliderView.getBundle()
                            .putString("pageInfo", objectMapper.writeValueAsString(banner.getPageInfo()));
                } catch (JsonProcessingException ex) {
                    ex.printStackTrace();
                }
                mDemoSlider.addSlider(sliderView);
            }
        }
        if (bannerModels.size() < 2) {
            mDemoSlider.setPagerTransformer(false, new BaseTransformer() {
                @Override
                protected void onTransform(View view, float v) {

                }
            });
        } else {
            mDemoSlider.startAutoCycle(AVERAGE_DELAY, AVERAGE_DELAY, true);
        }

    }

    /**
     * Mirrors updateBannerViews for the brands carousel, but an empty list adds no placeholder.
     * Each slide also receives the shared message from the response, so brandsOfTheWeek must be
     * non-null whenever the list has entries.
     */
    public void updateBransdOfTheWeekBannerViews(ArrayList<BannerModelInterface> bannerModels, BrandsOfTheWeek brandsOfTheWeek) {
        mBrandsOfTheWeekSliderLayout.removeAllSliders();
        mBrandsOfTheWeekSliderLayout.stopAutoCycle();
        if (bannerModels.size() != 0) {
            for (BannerModelInterface banner : bannerModels) {
                DealsSliderView sliderView = new DealsSliderView(getContext(), banner, brandsOfTheWeek.getBrandsOfTheWeek().getMessage());
                sliderView
                        .image(banner.getImageUrl())
                        .setScaleType(BaseSliderView.ScaleType.CenterInside)
                        .setOnSliderClickListener(this);
                sliderView.bundle(new Bundle());
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    sliderView.getBundle()
                            .putString("pageInfo", objectMapper.writeValueAsString(banner.getPageInfo()));
                } catch (JsonProcessingException ex) {
                    ex.printStackTrace();
                }
                mBrandsOfTheWeekSliderLayout.addSlider(sliderView);
            }
        }


        if (bannerModels.size() < 2) {
            mBrandsOfTheWeekSliderLayout.setPagerTransformer(false, new BaseTransformer() {
                @Override
                protected void onTransform(View view, float v) {

                }
            });
        } else {
            mBrandsOfTheWeekSliderLayout.startAutoCycle(AVERAGE_DELAY, AVERAGE_DELAY, true);
        }
    }


    /**
     * Releases the views bound in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    /**
     * Both carousels use this listener. The stored pageInfo JSON goes to the host activity for
     * navigation first, then analytics are logged by page type: 1 as a category banner, 2 as a
     * product banner, 8 as a URL banner, and anything else, including a missing type read as -1,
     * as a generic banner click. When the type is NONE and more than one indicator dot exists, the
     * main carousel restarts with a 5000 ms first delay and then 3000 ms steps.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        if (slider.getBundle() != null) {
            String pageInfoString = slider.getBundle().get("pageInfo").toString();
            try {
                JSONObject jsonObj = new JSONObject(pageInfoString);
                ((BaseActivity) getActivity()).handlePageInfoIntent(jsonObj);

                jsonObj.optString("pageName", null);
                int pageType = jsonObj.optInt("pageType", -1);
                switch (pageType) {
                    case 1:
                        FirebaseUtil.pushCategoryBannerClicked(getContext(), jsonObj.optString("data", null));
                        break;
                    case 2:
                        FirebaseUtil.pushProductBannerClicked(getContext(), jsonObj.optString("data", null));
                        break;
                    case 8:
                        FirebaseUtil.pushUrlBannerClicked(getContext(), jsonObj.optString("data", null));
                        break;
                    default:
                        FirebaseUtil.pushEventToFirebaseAnalyticForNull(getContext(), "homeBannerClk");
                }

                if (jsonObj.has("pageType")) {
                    if (pageType == Constants.PageType.NONE) {
                        if (mPagerIndicator.getChildCount() > 1) {
                            mDemoSlider.startAutoCycle(CLICKED_DELAY, AVERAGE_DELAY, true);
                        }
                    }

                }
            } catch (JSONException e) {
                Utils.setLog("HomeActivity", "onSliderClick", e.toString());
            }
        }


    }

    /**
     * The cache-only call runs synchronously and its response is not used. It shares one try with
     * the enqueue, so an exception from it skips the network request entirely. The network
     * callback runs BaseCallback's handling and renders only while the fragment is added.
     */
    private void getDailyDeals() {
        CatalogApiInterface catalogApiService = getCatalogApi();
        CatalogApiInterface cachedCatalogApiService = getCachedCatalogApi();

        Call<ResponseBody> call = catalogApiService.getDailyDeals();
        Call<ResponseBody> cacheCall = cachedCatalogApiService.getDailyDeals();
        try {
            cacheCall.execute();
            call.enqueue(new BaseCallback<ResponseBody>((BaseActivity) getActivity()) {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    System.out.println(response.raw().toString());
                    if (NewHomeFragment.this.isAdded()) {
                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            handleGetDailyDeals(response);
                        }

                    }

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * ResponseBody.string() reads and closes the body, so it can be read only once. The payload
     * must hold a "prod" object. The card shows the discounted price when present and the list
     * price otherwise. Glide caches the downloaded source data on disk. A tap logs the click and
     * opens product info by pid. An IO or JSON error leaves the previous card contents in place.
     */
    private void handleGetDailyDeals(retrofit2.Response<ResponseBody> call) {
        try {
            String s = call.body().string();
            JSONObject jsonObject = new JSONObject(s);
            final ProductModelInterface productModelInterface = new ProductModel(jsonObject.getJSONObject("prod"));

            mDailyDealLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseUtil.pushDailyDealClick(getContext(), productModelInterface.getPid());
                    ((BaseActivity) getActivity()).goToProductInfo(productModelInterface.getPid());
                }
            });
            mDailyDealTitle.setText(productModelInterface.getProdName());
            mDailyDealDiscount.setText(productModelInterface.getDiscountedPrice() != null ? productModelInterface.getDiscountedPrice() : productModelInterface.getListPrice());
            Glide.with(getContext()).load(productModelInterface.getImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .dontAnimate()
                    .fitCenter()
                    .into(mDailyDealProductImage);

        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Configures the current brands slider with a fade preset and a hidden indicator, then loads
     * brands. Each call adds another page listener and replaces the click listener, which needs
     * the host to be a BaseSideMenuActivity. Here the cache-only call has its own try, so its
     * failure does not block the network request.
     */
    public void getBrandsOfTheWeek() {
        mBrandsOfTheWeekSliderLayout.setPresetTransformer(SliderLayout.Transformer.Fade);
        PagerIndicator pagerIndicator = (PagerIndicator) getView().findViewById(R.id.custom_indicator_deal);
        mBrandsOfTheWeekSliderLayout.setCustomIndicator(pagerIndicator);
        mBrandsOfTheWeekSliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        mBrandsOfTheWeekSliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBrandsOfTheWeekSliderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseUtil.pushEventToFirebaseAnalyticForNull(getContext(), "homeBoWClk");
                ((BaseSideMenuActivity) getActivity()).brandsOfTheWeek_OnClick(view);
            }
        });

        CatalogApiInterface catalogApiService = getCatalogApi();
        CatalogApiInterface cachedCatalogApiService = getCachedCatalogApi();

        Call<BrandsOfTheWeek> call = catalogApiService.getBrandsOfTheWeek();
        Call<BrandsOfTheWeek> cacheCall = cachedCatalogApiService.getBrandsOfTheWeek();
        try {
            cacheCall.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            call.enqueue(new BaseCallback<BrandsOfTheWeek>((BaseActivity) getActivity()) {
                @Override
                public void onResponse(Call<BrandsOfTheWeek> call, retrofit2.Response<BrandsOfTheWeek> response) {
                    System.out.println(response.raw().toString());
                    if (NewHomeFragment.this.isAdded()) {
                        super.onResponse(call, response);


                        if (response.isSuccessful()) {
                            handleGetBrands(response);
                        }

                    }

                }

                @Override
                public void onFailure(Call<BrandsOfTheWeek> call, Throwable t) {

                    Log.e("Brand Fragment", String.valueOf(t.getMessage()));

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private LinearLayoutManager mTrendingLayoutManager;
    private RecyclerView.Adapter mTrendingAdapter;
    /**
     * Backing list of the trending adapter, cleared and refilled in place by handleGetTrending.
     */
    List<ProductModelInterface> mTrendingList;

    private LinearLayoutManager mBestSellingLayoutManager;
    private RecyclerView.Adapter mBestSellingAdapter;
    /**
     * Backing list of the best-selling adapter, rebuilt in place by generateProductList.
     */
    List<ProductModelInterface> mBestSellerProductList;

    @BindView(R.id.homepage_trending_recyclerview)
    RecyclerView mTrendingRecyclerView;

    @BindView(R.id.homepage_best_selling_recyclerview)
    RecyclerView mBestSellingRecyclerView;

    /**
     * Builds both services on the trending base URL, which is used without an added "/", so
     * Retrofit requires it to end with one already. The stored country code appears both as the
     * request path and as the ctc query value. The same options map and mapper serve the
     * cache-only call and the network call.
     */
    private void getTrending() {
        final ObjectMapper mapper = new ObjectMapper();
        mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        final CatalogApiInterface cachedCatalogApiService = new Retrofit.Builder().baseUrl(Paths.getTrendingUrl(getContext()))
                .client(providesCacheOkHttpClient(provideOkHttpCache(getActivity().getApplication(), PreferenceManager.getInstance()), getContext()))
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .build()
                .create(CatalogApiInterface.class);
        final CatalogApiInterface catalogApiService = new Retrofit.Builder().baseUrl(Paths.getTrendingUrl(getContext()))
                .client(providesOkHttpClient(provideOkHttpCache(getActivity().getApplication(), PreferenceManager.getInstance()), getContext()))
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .build()
                .create(CatalogApiInterface.class);

        Map<String, String> options = new HashMap<>();
        options.put("ctc", PreferenceManager.getInstance().getStringValue("countryCode"));
        options.put("lc", PreferenceManager.getInstance().getStringValue("languageCode"));
        options.put("cc", PreferenceManager.getInstance().getStringValue("currency"));
        Call<SalesTrendJsonModel> call = catalogApiService.getTrending(PreferenceManager.getInstance().getStringValue("countryCode"), options);
        Call<SalesTrendJsonModel> cacheCall = cachedCatalogApiService.getTrending(PreferenceManager.getInstance().getStringValue("countryCode"), options);
        try {
            cacheCall.execute();
            call.enqueue(new BaseCallback<SalesTrendJsonModel>((BaseActivity) getActivity()) {
                @Override
                public void onResponse(Call<SalesTrendJsonModel> call, retrofit2.Response<SalesTrendJsonModel> response) {
                    System.out.println(response.raw().toString());
                    if (NewHomeFragment.this.isAdded()) {
                        super.onResponse(call, response);

                        if (response.isSuccessful()) {
                            handleGetTrending(response);
                        }

                    }

                }

                @Override
                public void onFailure(Call<SalesTrendJsonModel> call, Throwable t) {

                    Log.e("Brand Fragment", String.valueOf(t.getMessage()));

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces the trending list with one NativeProductJsonModel per sales trend, in response
     * order, then refreshes the row.
     */
    private void handleGetTrending(retrofit2.Response<SalesTrendJsonModel> response) {
        SalesTrendJsonModel salesTrendJsonModel = response.body();
        mTrendingList.clear();
        for (SalesTrend salesTrend : salesTrendJsonModel.getSalesTrend()) {
            mTrendingList.add(new NativeProductJsonModel(salesTrend.getProductInfo()));
        }
        mTrendingAdapter.notifyDataSetChanged();
    }

    /**
     * Stops and empties both carousels. initializeBanners and the brands loader refill them on the
     * next onResume.
     */
    @Override
    public void onStop() {
        mDemoSlider.stopAutoCycle();
        mDemoSlider.removeAllSliders();
        mBrandsOfTheWeekSliderLayout.stopAutoCycle();
        mBrandsOfTheWeekSliderLayout.removeAllSliders();
        super.onStop();
    }

    /**
     * Category names of the last best-seller response, in response order.
     */
    List<String> mBestSellerNameList;
    /**
     * Category filter for the best-selling row. When it is null or empty, generateProductList
     * fills it with every category name.
     */
    List<String> mSelectedCategoryListAsString;

    BestSeller mBestSeller;


    /**
     * Same flow as the other loaders: a synchronous cache-only call, then a network call. Both
     * share one try, so an exception from the first skips the second. Failures go to
     * BaseCallback's handling.
     */
    public void getBestSeller() {


        CatalogApiInterface catalogApiService = getCatalogApi();
        CatalogApiInterface cachedCatalogApiService = getCachedCatalogApi();


        Call<BestSeller> call = catalogApiService.getBestSeller();
        Call<BestSeller> cacheCall = cachedCatalogApiService.getBestSeller();


        try {
            cacheCall.execute();
            call.enqueue(new BaseCallback<BestSeller>((BaseActivity) getContext()) {
                @Override
                public void onResponse(Call<BestSeller> call, retrofit2.Response<BestSeller> response) {

                    if (NewHomeFragment.this.isAdded()) {
                        Log.d("NewHomeFragBestSeller", response.raw().toString());

                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            handleGetBestSellerResponse(response);
                        }
                    }

                }

                @Override
                public void onFailure(Call<BestSeller> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Keeps the response, collects each category name in order, then rebuilds the row with the
     * current filter.
     */
    private void handleGetBestSellerResponse(retrofit2.Response<BestSeller> response) {
        mBestSeller = response.body();
        mBestSellerNameList = new ArrayList<>();


        for (int i = 0; i < mBestSeller.getBestSeller().size(); i++) {
            mBestSellerNameList.add(mBestSeller.getBestSeller().get(i).getName());
        }
        generateProductList(mSelectedCategoryListAsString);
    }

    /**
     * Clears the row, then appends products category by category in filter order, matching each
     * name against the first category that has it. For example, a filter of ["A", "B"], where A
     * has 3 products and B has 2, yields 5 entries: A's first, then B's. A name listed twice
     * appends its products twice. An exception is logged and the adapter is not notified, although
     * the list may already have been cleared.
     */
    private void generateProductList(List<String> categoryNames) {


        try {
            mBestSellerProductList.clear();
            mSelectedCategoryListAsString = categoryNames;
            if (mSelectedCategoryListAsString == null || mSelectedCategoryListAsString.size() == 0) {
                mSelectedCategoryListAsString = new ArrayList<>();
                mSelectedCategoryListAsString.addAll(mBestSellerNameList);
            }
            List<ProductJsonModel> prodList = null;

            for (int j = 0; j < mSelectedCategoryListAsString.size(); j++) {
                for (int i = 0; i < mBestSeller.getBestSeller().size(); i++) {
                    BestSellerModel jsonObj = mBestSeller.getBestSeller().get(i);
                    if (jsonObj.getName().equals(mSelectedCategoryListAsString.get(j))) {
                        prodList = jsonObj.getProdList();
                        break;
                    }
                }
                if (prodList != null && prodList.size() != 0) {

                    for (int i = 0; i < prodList.size(); i++) {
                        NativeProductJsonModel nativeProductJsonModel = new NativeProductJsonModel(prodList.get(i));
                        mBestSellerProductList.add(nativeProductJsonModel);

                    }
                }
            }

            mBestSellingAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("BestSellerActivity", "getProdList", ex.getMessage());
        }
    }


    /**
     * Title of the recommendations section.
     */
    @BindView(R.id.homepage_recommendations_title_textview)
    TextView mRecommendationTitle;

    /**
     * Wrapper that apiResponse shows when recommendations arrive and hides when the list is empty.
     */
    @BindView(R.id.homepage_recommendations_wrapper)
    View mRecommendationWrapper;

    /**
     * Splits the lastViewedProd preference on ";;" and appends each part as its own pid parameter,
     * unencoded. With the currency and language defaults, a stored "p1;;p2" gives
     * "?imgSize=s&cc=USD&lc=en-US&pid=p1&pid=p2". The request code GET_PRODS_REQUEST is what
     * apiResponse matches to handle the result.
     */
    private void getRecommendation() {
        String[] lastProdViewed;

        String lastViewString = null;
        lastViewString = PreferenceManager.getInstance().getStringValue("lastViewedProd");
        lastProdViewed = null;
        if (lastViewString != null) {
            lastProdViewed = lastViewString.split(";;");
        }

        String query = "?imgSize=s&cc=" + PreferenceManager.getInstance().getStringValue("currency", "USD") + "&lc=" + PreferenceManager.getInstance().getStringValue("languageCode", "en-US");
        if (lastProdViewed != null && lastProdViewed.length > 0) {
            for (int i = 0; i < lastProdViewed.length; i++) {
                query += "&pid=" + lastProdViewed[i];
            }
        }


        APITaskManager.callApiTaskWithNoOverlays((BaseActivity) getActivity(), Constants.HttpType.GET, null, null, Constants.CallBack.BASE, GET_PRODS_REQUEST, Paths.getRecommendationsUrl(getContext()) + query);

    }

    /**
     * Dismisses the loading bar whenever an activity exists, even after the fragment is detached.
     * Data is handled only when the fragment is added, the status is 200, the body is not empty
     * and the request code is GET_PRODS_REQUEST. A non-empty prodList shows the section, refills
     * the list in place and wires the More button. An empty one hides the section. Any parse
     * error, including a null result, is caught and logged.
     */
    @Override
    public void apiResponse(String jsonResult, int responseStatus, int requestCode, boolean isCachedResult) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissLoadingBar();
        }
        JSONObject jsonObj;

        if (isAdded()) {
            if (responseStatus == 200) {
                try {
                    if (!jsonResult.equals("")) {
                        jsonObj = new JSONObject(jsonResult);
                        if (requestCode == GET_PRODS_REQUEST) {
                            m_jsonArr = jsonObj.getJSONArray("prodList");
                            if (m_jsonArr.length() != 0) {
                                mRecommendationWrapper.setVisibility(View.VISIBLE);
                                mMoreButtonTextView.setVisibility(View.VISIBLE);

                                mRecomendationList.clear();
                                for (int i = 0; i < m_jsonArr.length(); i++) {
                                    ProductModelInterface productModelInterface = new ProductModel((JSONObject) m_jsonArr.get(i));
                                    mRecomendationList.add(productModelInterface);
                                }
                                mMoreButtonTextView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        FirebaseUtil.pushEventToFirebaseAnalyticForNull(getContext(), "homeRecMoreClk");
                                        ((BaseActivity) getActivity()).goToRecommendations();
                                    }
                                });
                                mRecommendationsAdapter.notifyDataSetChanged();
                            } else {
                                mRecommendationWrapper.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception ex) {
                    Utils.handleException(ex);
                    Utils.setLog("RecommendationFragment", "apiResponse", ex.getMessage());
                }
            }
        }
    }

    /**
     * Keeps the response for later slides, wraps each brand entry in a BannerModel and renders
     * them with the response's shared message.
     */
    private void handleGetBrands(retrofit2.Response<BrandsOfTheWeek> response) {

        brandsOfTheWeek = response.body();
        mBrandModelList = brandsOfTheWeek.getBrandsOfTheWeek().getBrandList();
        bannerModelList = new ArrayList<>();
        for (BannerListModel bannerListModel : mBrandModelList) {
            bannerModelList.add(new BannerModel(bannerListModel));
        }
        updateBransdOfTheWeekBannerViews(bannerModelList, brandsOfTheWeek);
    }

}
