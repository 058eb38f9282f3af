/*
 * Hosts an ImageSlideoutFragment built from the launching intent's extras, takes the toolbar title
 * from the "title" extra, and forwards swipe navigation calls to the fragment once it is attached.
 * A non-empty "share_url" extra turns on the share menu item. Clicking it logs a review-share
 * analytics event and then shares that URL. The same extra also decides whether the toolbar gets
 * padding.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import com.melvovan.mobile.product.reviewkt.ImageSlideoutFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.views.customview.legacy.SwipeIndexer;

public class ImageSlideoutActivity extends BaseBackArrowToolBarActivity implements BaseFragment.BaseActionable,SwipeIndexer {

    ImageSlideoutFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment gets the intent extras as its arguments, so it reads from the same bundle
        // as this activity.
        fragment = new ImageSlideoutFragment();
        Bundle extras = getIntent().getExtras();
        fragment.setArguments(extras);
        setTitle();
        openFragment(fragment);
    }

    public void setTitle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            setToolBarTitle(bundle.getString("title"));
        }
    }

    @Override
    public void showNextImage() {
        // The isAdded check drops swipes that arrive before the fragment is attached or after it
        // is removed.
        if (fragment != null && fragment.isAdded()) {
            fragment.showNextImage();
        }
    }

    @Override
    public void showPreviousImage() {
        if (fragment != null && fragment.isAdded()) {
            fragment.showPreviousImage();
        }
    }

    @Override
    public void showMenuItem(int menuItemId) {
    }

    @Override
    public void hideMenuItem(int menuItemId) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Calling super first lets the base class set up the menu before findItem looks for
        // action_share.
        boolean result = super.onCreateOptionsMenu(menu);
        String shareUrl = getIntent().getStringExtra("share_url");
        // A missing or empty share_url skips this block, leaving the share item as the base class
        // set it.
        if(!TextUtils.isEmpty(shareUrl)){
            showShareButton();
            MenuItem shareMenuItem = menu.findItem(R.id.action_share);
            if (shareMenuItem != null) {
                shareMenuItem.setVisible(true);
                shareMenuItem.setOnMenuItemClickListener(item -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "share");
                    bundle.putString("screen_name", "s_reviewimage");
                    AnalyticsUtil.getInstance().logEvent(
                            new AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_REVIEW_SHARE)
                                    .withBundle(bundle).build());
                    share(getString(R.string.share_rewards_code), shareUrl, true);
                    return true;
                });
            }
        }
        return result;
    }

    @Override
    protected boolean enableToolbarPadding() {
        // Padding is enabled only when share_url is empty, which is exactly when the share button
        // is not shown.
        return TextUtils.isEmpty(getIntent().getStringExtra("share_url"));
    }

}
