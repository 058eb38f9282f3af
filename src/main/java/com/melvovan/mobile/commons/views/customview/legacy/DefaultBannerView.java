/*
 * A slider page that inflates a banner layout and reports taps on the banner to the slider click
 * listener. The one-argument constructor selects the new home banner layout. The two-argument
 * constructor, whose int is not read, selects the plain banner layout. getView returns null if no
 * context is set or if inflation fails.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView;

public class DefaultBannerView extends CustomBaseSliderView {

    View mBanner;
    private final boolean isNew;


    @SuppressWarnings("unused")
    public DefaultBannerView(Context context,int utilForBinding) {
        super(context);
        isNew=false;
    }

    public DefaultBannerView(Context context) {
        super(context);
        isNew=true;
    }

    @Override
    public View getView() {
        try {
            if (mContext == null) {
                return null;
            }
            int layoutCode= isNew? R.layout.banner_new_home: R.layout.banner;
            // Each call inflates a fresh view with no parent and replaces mBanner.
            View v = LayoutInflater.from(mContext).inflate(layoutCode, null);
            mBanner = v.findViewById(R.id.banner);
            this.setOnClick(mBanner);
            return v;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getView",e,"Commons");
        }
        return null;
    }

    private void setOnClick(View bannerSlideView) {
        try {
            DefaultBannerView banner = this;
            bannerSlideView.setOnClickListener(v-> {
                try {
                    // The listener is read at tap time, so a listener set after getView still
                    // receives taps.
                    if (mOnSliderClickListener != null) {
                        mOnSliderClickListener.onSliderClick(banner);
                    }
                }catch(Exception e){
                    HandleExceptionUtils.handleException("lambda$setOnClick$0",e,"Commons");
                }
            });
        }catch(Exception e){
            HandleExceptionUtils.handleException("setOnClick",e,"Commons");
        }
    }
}
