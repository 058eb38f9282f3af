/*
 * Binds NewHomeFragment's view fields from its inflated layout. The remove-icon wrapper is
 * optional. The scroll view, the deals, recommendations, best selling and trending lists, both
 * sliders with their pager indicator, the daily deal views and the rewards banner are all
 * required. unbind nulls every field the constructor set and then its own target, so a second call
 * throws IllegalStateException.
 */
package com.melvovan.activities.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.melvovan.R;

public class NewHomeFragment_ViewBinding<T extends NewHomeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public NewHomeFragment_ViewBinding(T target, View source) {
        this.target = target;

        // An optional lookup gives null when the layout lacks the id instead of failing.
        target.m_llRemoveIconWrap = Utils.findOptionalViewAsType(source, R.id.remove_icon_wrap, "field 'm_llRemoveIconWrap'", LinearLayout.class);
        // Required lookups fail with a message naming the field when the id is missing or the view
        // has another type.
        target.m_scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'm_scroll'", NestedScrollView.class);

        target.mDealsRecyclerView = Utils.findRequiredViewAsType(source, R.id.homepage_deals_recyclerview, "field 'mDealsRecyclerView'", RecyclerView.class);

        // Fetched as a plain View with no type cast, unlike the other fields.
        target.mRecommendationWrapper = Utils.findRequiredView(source, R.id.homepage_recommendations_wrapper, "field 'mRecommendationWrapper'");
        target.mRecommendationTitle = Utils.findRequiredViewAsType(source, R.id.homepage_recommendations_title_textview, "field 'mRecommendationTitle'", TextView.class);
        target.mMoreButtonTextView = Utils.findRequiredViewAsType(source, R.id.homepage_more_button_textview, "field 'mMoreButtonTextView'", TextView.class);
        target.mRecommendationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.homepage_recommendations_recyclerview, "field 'mRecommendationsRecyclerView'", RecyclerView.class);

        target.mBestSellingRecyclerView = Utils.findRequiredViewAsType(source, R.id.homepage_best_selling_recyclerview, "field 'mBestSellingRecyclerView'", RecyclerView.class);

        target.mTrendingRecyclerView = Utils.findRequiredViewAsType(source, R.id.homepage_trending_recyclerview, "field 'mTrendingRecyclerView'", RecyclerView.class);

        target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mDemoSlider'", SliderLayout.class);
        target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.custom_indicator, "field 'mPagerIndicator'", PagerIndicator.class);

        target.mBrandsOfTheWeekSliderLayout = Utils.findRequiredViewAsType(source, R.id.homepage_brands_of_the_week_slider, "field 'mBrandsOfTheWeekSliderLayout'", SliderLayout.class);

        target.mDailyDealProductImage = Utils.findRequiredViewAsType(source, R.id.daily_deal_product_image, "field 'mDailyDealProductImage'", ImageView.class);
        target.mDailyDealLayout = Utils.findRequiredViewAsType(source, R.id.home_dailydeal_layout, "field 'mDailyDealLayout'", LinearLayout.class);
        target.mDailyDealTitle = Utils.findRequiredViewAsType(source, R.id.daily_deal_title, "field 'mDailyDealTitle'", TextView.class);
        target.mDailyDealDiscount = Utils.findRequiredViewAsType(source, R.id.daily_deal_discount, "field 'mDailyDealDiscount'", TextView.class);

        target.mRewardsBanner = Utils.findRequiredViewAsType(source, R.id.rewards_banner, "field 'mRewardsBanner'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field set in the constructor is nulled here, so the fragment keeps no views after
        // unbind; a field added there must be added here too.
        target.m_llRemoveIconWrap = null;
        target.m_scroll = null;

        target.mDealsRecyclerView = null;

        target.mRecommendationWrapper = null;
        target.mRecommendationTitle = null;
        target.mMoreButtonTextView = null;
        target.mRecommendationsRecyclerView = null;

        target.mBestSellingRecyclerView = null;

        target.mTrendingRecyclerView = null;

        target.mDemoSlider = null;
        target.mPagerIndicator = null;

        target.mBrandsOfTheWeekSliderLayout = null;

        target.mDailyDealProductImage = null;
        target.mDailyDealLayout = null;
        target.mDailyDealTitle = null;
        target.mDailyDealDiscount = null;

        target.mRewardsBanner = null;

        // Clearing target last is what makes any later unbind hit the null check above.
        this.target = null;
    }
}
