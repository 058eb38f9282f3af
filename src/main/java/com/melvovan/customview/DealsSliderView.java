/*
 * Supplies one slide for the daimajia slider. Each getView call inflates daily_deal_item, fills
 * its title from the banner's page name, then applies the title given to the constructor, which
 * wins when non-null. It then passes the root and image view to the base class's bindEventAndShow.
 */
package com.melvovan.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.melvovan.R;
import com.melvovan.models.BannerModelInterface;

/**
 * This is slider view for Deals.
 */
public class DealsSliderView extends BaseSliderView {

    /**
     * Fields
     */
    BannerModelInterface bannerModelInterface;
    /**
     * Null with the one-argument constructor, in which case getView leaves the page name, if any,
     * in place.
     */
    String title;
    TextView textView;

    /***
     * Constructor
     *
     * @param ctx Context
     */
    public DealsSliderView(Context ctx) {
        super(ctx);
    }

    public DealsSliderView(Context ctx, BannerModelInterface bannerModelInterface, String title) {
        super(ctx);
        this.bannerModelInterface = bannerModelInterface;
        this.title = title;
    }


    /***
     * Get the view after initialization of its components
     *
     * @return
     */

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.daily_deal_item, null);
        ImageView target = (ImageView) v.findViewById(R.id.brands_product_image);
        textView = (TextView) v.findViewById(R.id.daily_deal_title);
        if (bannerModelInterface != null) {
            textView.setText(bannerModelInterface.getPageInfo().getPageName());
        }
        setTitle(title);
        bindEventAndShow(v, target);
        return v;
    }

    /***
     * Set the text for title of this view
     *
     * @param title
     */
    public void setTitle(String title) {
        // Before the first getView textView is null, so calls then change nothing. The passed
        // title is not stored and will not show on a later getView.
        boolean isTitleSet = (title != null);
        boolean isTxtViewSet = (textView != null);
        if (isTitleSet & isTxtViewSet) {
            textView.setText(title);
        }
    }

    /**
     * Get the slider click listener
     *
     * @return
     */
    public OnSliderClickListener getOnSliderClickListner() {
        return mOnSliderClickListener;
    }
}
