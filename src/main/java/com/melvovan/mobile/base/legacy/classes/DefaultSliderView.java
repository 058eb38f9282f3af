/*
 * Default slide that inflates the render_type_default layout, optionally hides its loading bar,
 * and hands the layout and its image view to bindEventAndShow to wire clicks and start loading.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.PageInfo;

public class DefaultSliderView extends CustomBaseSliderView {
    //region Fields
    public int mIndex =-1;
    public String mHomeUrl;
    public PageInfo mPageInfo;
    /**
     * When true, the loading bar is hidden before loading starts, so no spinner shows.
     */
    private boolean hideProgressBar;
    //endregion

    //region Constructor

    public DefaultSliderView(Context context) {
        super(context);
        hideProgressBar = false;
    }

    public DefaultSliderView(Context context, boolean hideProgressBar) {
        super(context);
        this.hideProgressBar = hideProgressBar;
    }
    //endregion

    //region Protected Methods

    @Override
    public View getView() {
        try {
            if (mContext != null) {
                // In unit tests an empty RelativeLayout is returned without binding, so no image
                // load or click handler is set up.
                if (MelvoVanApplication.get(mContext).isUnitTest()) {
                    return new RelativeLayout(mContext);
                }
                // Inflated without a parent view, so the layout's root params are not resolved
                // against a container.
                View v = LayoutInflater.from(mContext).inflate(R.layout.render_type_default, null);
                ImageView target = v.findViewById(R.id.daimajia_slider_image);
                if (hideProgressBar) {
                    v.findViewById(R.id.loading_bar).setVisibility(View.GONE);
                }
                bindEventAndShow(v, target);
                return v;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getView", e, "com.melvovan.mobile.base.legacy.classes");

        }
        // Reached when mContext is null or after an exception was reported.
        return null;
    }
    //endregion
}
