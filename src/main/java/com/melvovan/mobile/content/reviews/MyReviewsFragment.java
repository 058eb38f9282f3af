/*
 * Shows the signed-in user's own product reviews as a paged, pull-to-refresh list, with a profile
 * header above it holding the avatar, name, badge and helpful-vote count. onCreateView binds the
 * views, injects and binds the presenter, restores the saved sort and filter ids and asks for the
 * first page. The presenter answers through the ReviewsContract view callbacks below. Paging state
 * (m_nCurrentPage, m_nNextPageNumber), the search keyword and the sort and filter ids are shared
 * fields. Every refresh, search, filter change or keyword clear goes through startRefresh, which
 * resets that state before requesting page one.
 */
package com.melvovan.mobile.content.reviews;

import org.koin.android.viewmodel.compat.ViewModelCompat;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.melvovan.R;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.utils.legacy.LoginUtil;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.product.reviewkt.ProductReviewListAdapter;
import com.melvovan.mobile.content.pdp.productdetail.ReviewHelper;
import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary;
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem;
import com.melvovan.mobile.product.reviews.models.profile.Badge;
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile;
import com.melvovan.mobile.content.reviews.myreviews.sortfilter.FilterMyReviewsActivity;
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.landing.MyPageActivity;
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel;
import com.melvovan.mobile.postpay.rating.AppRating;

import java.util.List;

import javax.inject.Inject;

public class MyReviewsFragment extends BaseFragment implements ReviewsContract.MyReviews.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * preference keys
     */
    private static final String PROPERTY_MY_REVIEWS_SORT_ID = "PROPERTY_MY_REVIEWS_SORT_ID";
    private static final String PROPERTY_MY_REVIEWS_FILTER_ID = "PROPERTY_MY_REVIEWS_FILTER_ID";

    /**
     * requestCode
     */
    private static final int FILTER_REQUEST = 1;


    @BindView(R.id.review_list)
    ListView mReviewList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_review)
    View emptyReview;
    @BindView(R.id.peekaboo_title)
    View peekabooTitle;
    @BindView(R.id.peekaboo_text)
    TextView peekabooText;
    @BindView(R.id.clear_peekaboo_title)
    View clearPeekabooTitle;

    /**
     * Each request asks for 10 reviews, so page n is full once 10*n rows exist.
     */
    private final int MY_REVIEWS_PAGE_SIZE = 10;
    private final int MY_REVIEWS_PAGE_ONE_INDEX = 1;

    /**
     * Next page is requested 3 rows before the end of the loaded pages, e.g. at row 7 of page 1 or
     * row 17 of page 2.
     */
    private final int MY_REVIEWS_EAGER_LOADING_DELTA = 3;
    /**
     * Page to request next. It moves ahead of m_nCurrentPage only when setNextPageNumber learns
     * that more reviews exist; the scroll handler loads only while the two differ.
     */
    private int m_nNextPageNumber;
    private int m_nCurrentPage;
    View mHeaderView;

    /**
     * Active search text; null or empty means no search, and then the search bar above the list is
     * hidden.
     */
    private String mKeyword;
    private int mSortId;
    private int mFilterId;
    /**
     * Host activity as BaseActionable, set only when the host implements that interface.
     */
    private BaseActionable mBaseActionable;

    @Inject
    ReviewsContract.MyReviews.Presenter myReviewsPresenter;

    public static Fragment newInstance() {
        return new MyReviewsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is done only after the type check, so a host without BaseActionable leaves the
        // field null instead of throwing.
        if(context instanceof BaseActionable) {
            mBaseActionable =  (BaseActionable) context;
        }
    }

    @Override
    public void injectDependencies(MelvoVanApplication application) {
        super.injectDependencies(application);
        // Casts the host to ReviewsDependency and injects only when its component is present;
        // otherwise the injected fields stay unset.
        if (getActivity() != null && ((ReviewsDependency) getActivity()).getMyReviewsComponent() != null) {
            ((ReviewsDependency) getActivity()).getMyReviewsComponent().inject(MyReviewsFragment.this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_reviews, container, false);
        // Binds the annotated view fields; every use of mReviewList, mSwipeRefreshLayout and the
        // bar views below depends on this running first.
        bindView(v);

        mBaseActionable.showFloatingActionMenu();

        ViewCompat.setNestedScrollingEnabled(mReviewList, true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The header is inflated without a parent and added as the list's first row, so list
        // positions and scroll counts include it.
        mHeaderView = getLayoutInflater().inflate(R.layout.header_my_reviews, null);
        // Opens MyPageActivity through LoginUtil's secure launch, only while the fragment still
        // has an activity.
        mHeaderView.findViewById(R.id.edit_profile).setOnClickListener(v1 -> {
            Activity context = getActivity();
            if(context != null){
                Intent intent = new Intent(context, MyPageActivity.class);
                LoginUtil.launchSecureActivity(context, intent);
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        mReviewList.addHeaderView(mHeaderView);



        clearPeekabooTitle.setVisibility(View.VISIBLE);

        // Every scroll event is handed to reviewList_OnScroll, which decides whether to fetch the
        // next page.
        mReviewList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // do nothing
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                reviewList_OnScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });


        // Injection has to happen before the next line, because bind uses the injected presenter.
        if (getContext() != null) {
            injectDependencies(MelvoVanApplication.get(getContext()));
        }
        myReviewsPresenter.bind(this);

        if(getActivity() != null) {
            // The view model is taken from the activity, so it is shared with other screens of the
            // same activity.
            viewModel = ViewModelCompat.getViewModel(getBaseActivity(), MyAccountV3ViewModel.class);
        }

        // Needs viewModel set above; the observer is tied to the view lifecycle, so it stops with
        // the view.
        bindModels();

        // Missing preferences fall back to 1 for both sort and filter.
        mSortId = getPreferenceManager().getIntValue(PROPERTY_MY_REVIEWS_SORT_ID, 1);
        mFilterId = getPreferenceManager().getIntValue(PROPERTY_MY_REVIEWS_FILTER_ID, 1);

        OptimizeEventManager.Companion.getInstance().trackStart(OptimizeEventManager.TrackPage.MyReviewPageLoadData, System.currentTimeMillis());

        // A remote-config flag picks which header data is loaded: the UGC profile when enabled,
        // the review history otherwise.
        if(RemoteConfigKt.isWholeUGCIncentiveEnabled()) {
            myReviewsPresenter.callGetUGCProfile();
        } else {
            myReviewsPresenter.callGetMyReviewsHistory();
        }
        // Loads page one with the restored sort and filter.
        startRefresh();

        // Runs after bindModels, so the avatar result reaches avatarObserver and lands in the
        // header.
        viewModel.fetchAvatar();

        return v;
    }

    private MyAccountV3ViewModel viewModel;
    /**
     * Updates the header picture only on SUCCESS with non-null data; null values and other
     * statuses are ignored.
     */
    private Observer<MyAccountV3ViewModel.AvatarViewData> avatarObserver = new Observer<MyAccountV3ViewModel.AvatarViewData>() {
        @Override
        public void onChanged(MyAccountV3ViewModel.AvatarViewData avatarViewData) {
            if(avatarViewData == null){
                return;
            }
            switch (avatarViewData.getStatus()){
                case SUCCESS:
                    if(avatarViewData.getData() != null) {
                        setProfileImage(avatarViewData.getData().getImgUrl());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void bindModels(){
        viewModel.getAvatarInfoLiveData().observe(getViewLifecycleOwner(), avatarObserver);
    }

    /**
     * Requests page m_nNextPageNumber with the current filter, sort and keyword; the keyword may
     * be null.
     */
    private void getReviewsNextPage() {

        myReviewsPresenter.callGetMyReviews(m_nNextPageNumber, MY_REVIEWS_PAGE_SIZE, mFilterId, mSortId, mKeyword);
    }

    /**
     * Does nothing for a null or empty url or before the header exists. Otherwise Glide loads a
     * center-cropped bitmap into the header's account_picture.
     */
    private void setProfileImage(String url){
        if(!StringUtil.isNullOrEmpty(url) && mHeaderView != null){
            ImageView imageView = mHeaderView.findViewById(R.id.account_picture);
            Glide.with(getContext())
                    .asBitmap()
                    .load(url)
                    .centerCrop()
                    .into(new BitmapImageViewTarget(imageView){
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    @Override
    public void onRefresh() {
        startRefresh();
    }

    /**
     * Clears the loaded rows and sets both page counters to 1. That way the scroll handler stays
     * idle until setNextPageNumber reports more reviews. Then page one is requested again.
     */
    private void startRefresh() {
        if (m_adapter != null) {
            m_adapter.clear();
        }
        m_nCurrentPage = MY_REVIEWS_PAGE_ONE_INDEX;
        m_nNextPageNumber = MY_REVIEWS_PAGE_ONE_INDEX;
        // The search bar is visible only while a keyword is set, and it shows that keyword.
        if(!StringUtil.isNullOrEmpty(mKeyword)) {
            peekabooText.setText(mKeyword);
            peekabooTitle.setVisibility(View.VISIBLE);
        } else {
            peekabooTitle.setVisibility(View.GONE);
        }
        getReviewsNextPage();
    }

    /**
     * Example: page 1 loaded and the total is 25, so next=2. When first+visible reaches 7
     * (1*10-3), page 2 is requested and current becomes 2. At 17 page 3 is requested. After that
     * 30<25 fails, next stays 3 and loading stops.
     */
    private void reviewList_OnScroll(AbsListView lv, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {

        int loadedItems = (firstVisibleItem + visibleItemCount);

        if (totalItemCount > 0 && // for the first time to load data,totalItemCount is 0
                loadedItems >= (m_nCurrentPage * MY_REVIEWS_PAGE_SIZE - MY_REVIEWS_EAGER_LOADING_DELTA)) {

            // Equal counters mean no further page is known, or its request was already sent.
            if (m_nCurrentPage != m_nNextPageNumber && myReviewsPresenter != null) {
                getReviewsNextPage();
                // Updated right after the request so the flood of scroll events that follows does
                // not request the same page again.
                m_nCurrentPage = m_nNextPageNumber;
            }
        }
    }

    @Override
    public void setNextPageNumber(int ttltCnt) {
        if (!isAdded()) return; // ignore callbacks once the fragment is detached
        if (m_nCurrentPage * MY_REVIEWS_PAGE_SIZE < ttltCnt) {
            m_nNextPageNumber++;
        }
    }

    ProductReviewListAdapter m_adapter;

    @Override
    public void updateView(List<MyReviewsItem> reviews) {
        if (!isAdded()) return;

        mSwipeRefreshLayout.setRefreshing(false);

        if (reviews != null && reviews.size() > 0) {
            // The first non-empty result creates the adapter; later pages and refreshes append to
            // it, since startRefresh only clears it.
            if (m_adapter == null) {
                m_adapter = new ProductReviewListAdapter(getActivity(), this, R.layout.product_review_list_item, reviews);
            } else {
                m_adapter.addAll(reviews);
            }
            // setAdapter resets the scroll position, so the first visible row is saved and
            // restored to keep the user's place when a page is appended.
            int saved = mReviewList.getFirstVisiblePosition();
            mReviewList.setAdapter(m_adapter);
            mReviewList.setSelection(saved);

            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            emptyReview.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyReview() {
        if (!isAdded()) return;
        mSwipeRefreshLayout.setRefreshing(false);

        // Detaches the adapter from the list; m_adapter itself is kept and reused when reviews
        // arrive again.
        mReviewList.setAdapter(null);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        emptyReview.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.clear_peekaboo_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_peekaboo_title:
                mKeyword = null;
                startRefresh();
                break;
        }
    }

    @Override
    public void setUGCProfile(UGCProfile ugcProfile) {
        if(!isAdded()) {
            return;
        }

        TextView username = mHeaderView.findViewById(R.id.username);

        if (mHeaderView != null && ugcProfile != null && username != null) {
            username.setText(ugcProfile.getDisplayname());
            renderBadge(ugcProfile.getBadge());
            if(RemoteConfigKt.isAandroidUGCIncentive()) {
                renderIncentiveDisclaimer();
            }
        }


    }

    @Override
    public void setCustomerReviewsSummary(CustomerReviewSummary customerReviewSummary) {

        if (mHeaderView != null && customerReviewSummary != null && isAdded()) {
            TextView username = mHeaderView.findViewById(R.id.username);
            username.setText(customerReviewSummary.getNickname());

            if(customerReviewSummary.getTotalHelpfulVotes() != null) {
                TextView helpfulVotesTextView = mHeaderView.findViewById(R.id.helpful_votes);
                TextView helpfulVotesNumber = mHeaderView.findViewById(R.id.helpful_votes_number);
                helpfulVotesTextView.setVisibility(View.VISIBLE);
                helpfulVotesNumber.setVisibility(View.VISIBLE);
                helpfulVotesNumber.setText(Integer.toString(customerReviewSummary.getTotalHelpfulVotes()));
            }

        }
    }

    /**
     * Draws the review reward tips into the header's review_reward_tips_v view, only when both
     * that view and the base activity exist.
     */
    private void renderIncentiveDisclaimer() {
        View incentiveDisclaimer = mHeaderView.findViewById(R.id.review_reward_tips_v);

        if(getBaseActivity() != null && incentiveDisclaimer != null) {
            ReviewHelper.Companion.initReviewRewardTipsView(incentiveDisclaimer, getBaseActivity(), null);
        }
    }

    /**
     * Shows the badge only for type 0 named exactly "Gold" or "Silver", each with its own text
     * colour, background and icon. A missing badge, view, name or translated name, and any other
     * type or name, hides the container.
     */
    private void renderBadge(Badge badge) {
        ImageView badgeImage = mHeaderView.findViewById(R.id.badge_image);
        TextView badgeText = mHeaderView.findViewById(R.id.badge_text);
        ConstraintLayout badgeContainer = mHeaderView.findViewById(R.id.badge_container);

        if(badgeContainer != null) {
            if( badge == null ||
                    badgeImage == null ||
                    badgeText == null ||
                    badge.getName() == null ||
                    badge.getTranslation() == null ||
                    badge.getTranslation().getName() == null
                    ) {

                badgeContainer.setVisibility(View.GONE);
                return;
            }

            // The translated name is written before the type check, so it is also set on badges
            // that end up hidden.
            badgeText.setText(badge.getTranslation().getName());

            if(badge.getType() != null && badge.getType() == 0 && "Gold".equals(badge.getName())) {
                badgeContainer.setVisibility(View.VISIBLE);
                badgeText.setTextColor(Color.parseColor("#8d6708"));
                badgeContainer.setBackgroundResource(R.drawable.review_badge_bg_gold);
                badgeImage.setImageResource(R.drawable.lined_trophy);
            } else if(badge.getType() != null && badge.getType() == 0 && "Silver".equals(badge.getName())) {
                badgeContainer.setVisibility(View.VISIBLE);
                badgeText.setTextColor(Color.parseColor("#666666"));
                badgeContainer.setBackgroundResource(R.drawable.review_badge_bg_silver);
                badgeImage.setImageResource(R.drawable.lined_rewards);
            } else {
                badgeContainer.setVisibility(View.GONE);
                return;
            }

        }

    }



    @Override
    public void openSortAndFilter(int type) {
        Intent intent = new Intent(getActivity(), FilterMyReviewsActivity.class);
        intent.putExtra("sortBy", mSortId);
        intent.putExtra("filterId", mFilterId);
        intent.putExtra("sortFilterTabType", type);
        startActivityForResult(intent, FILTER_REQUEST);
        if(getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    @Override
    public void search(String keyword) {
        mKeyword = keyword;
        startRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FILTER_REQUEST:
                if (data == null) {
                    return;
                }
                Bundle extras = data.getExtras();
                if(extras != null) {
                    mSortId = extras.getInt("sortBy");
                    mFilterId = extras.getInt("filterId");
                    getPreferenceManager().setIntValue(PROPERTY_MY_REVIEWS_SORT_ID, mSortId);
                    getPreferenceManager().setIntValue(PROPERTY_MY_REVIEWS_FILTER_ID, mFilterId);
                    startRefresh();
                }
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailDisplayFrame, System.currentTimeMillis());

        // check In-App Rating
        AppRating.Companion.getInstance().checkInAppRating(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        OptimizeEventManager.Companion.getInstance().clearAllTrackData();
    }
}
