/*
 * Full-screen activity that shows review images in ImageSlideoutFragment. Its intent extras pass
 * straight through as the fragment's arguments. The "title" extra sets the toolbar title. Next and
 * previous swipe calls from the SwipeIndexer interface go to the fragment only while it is
 * attached. When a non-empty "share_url" extra is present, the toolbar shows a share item that
 * logs an analytics event and shares that URL. Toolbar padding is tied to the same extra.
 */
package com.melvovan.mobile.product.reviewkt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.views.customview.legacy.SwipeIndexer;
import com.melvovan.mobile.product.R;

public class ImageSlideoutActivity extends BaseBackArrowToolBarActivity implements
        BaseFragment.BaseActionable ,SwipeIndexer{
    /**
     * Kept so swipe callbacks can reach the fragment created in onCreate.
     */
    ImageSlideoutFragment slideoutFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
        super.onCreate(savedInstanceState);
        slideoutFragment = new ImageSlideoutFragment();
        Bundle bundle = getIntent().getExtras();

        // Arguments must be set before openFragment, because the fragment's init reads "index" and
        // "imgUrls" from them when its view is built.
        slideoutFragment.setArguments(bundle);
        setTitle();
        openFragment(slideoutFragment);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "Product");
        }

    }

    public void setTitle(){
        try {
        Bundle bundle = getIntent().getExtras();
        // With no extras the toolbar title is left unchanged; a missing "title" key passes null.
        if(bundle!=null)  setToolBarTitle(bundle.getString("title"));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setTitle", e, "Product");
        }
    }


    @Override
    public void showNextImage() {
        try {
        // The isAdded check keeps swipes from reaching the fragment before it is attached or after
        // it is removed, when its views may not exist.
        if(slideoutFragment!=null && slideoutFragment.isAdded())
            slideoutFragment.showNextImage();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showNextImage", e, "Product");
        }
    }

    @Override
    public void showPreviousImage() {
        try {
        if(slideoutFragment!=null && slideoutFragment.isAdded())
            slideoutFragment.showPreviousImage();

        } catch (Exception e) {
            HandleExceptionUtils.handleException("showPreviousImage", e, "Product");
        }
    }

    /**
     * The menu show and hide callbacks of BaseActionable do nothing in this activity.
     */
    @Override
    public void showMenuItem(int actionBarMenuId) {

    }

    @Override
    public void hideMenuItem(int actionBarMenuId) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            // The superclass builds the menu first, so the action_share item is looked up in the
            // menu it inflated; the null check covers menus without that item.
            boolean isSuportMenuCreete = super.onCreateOptionsMenu(menu);
            final String shareURL = getIntent().getStringExtra("share_url");
            // The share button is shown only for a non-empty share URL; null and "" both skip it.
            if (!TextUtils.isEmpty(shareURL)) {
                showShareButton();
                MenuItem menuShare = menu.findItem(R.id.action_share);
                if (menuShare != null) {
                    menuShare.setVisible(true);
                    menuShare.setOnMenuItemClickListener(item -> {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("action", "share");
                            bundle.putString("screen_name", "s_reviewimage");
                            // Logs a review-share event with action "share" and screen name
                            // "s_reviewimage" before the share sheet opens.
                            AnalyticsUtil.getInstance().logEventExcludeFA(new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_REVIEW_SHARE).withBundle(bundle).build());
                            String shareMsg = getString(R.string.ids_lbl_share_rewards_code_sms);
                            share(shareMsg, shareURL, true);
                            return true;
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$onCreateOptionsMenu$0", e, "Product");
                            // Returning false on failure leaves the click unconsumed.
                            return false;
                        }
                    });
                }
            }
            return isSuportMenuCreete;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreateOptionsMenu", e, "Product");
            // On failure the method returns false, which in Android means the options menu is not
            // shown.
            return false;
        }
    }

    @Override
    protected boolean enableToolbarPadding() {
        try {
            // Padding is enabled only when there is no share URL, so it is on exactly when the
            // share button is not shown.
            return TextUtils.isEmpty(getIntent().getStringExtra("share_url"));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("enableToolbarPadding", e, "Product");
            return false;
        }
    }
}
