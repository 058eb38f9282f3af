/*
 * Shows a product's reviews in a paginated list, under a header with the average rating and a
 * five-row star distribution table, and lets the user filter by star rating, language and sort
 * order. All loading goes through an injected presenter. Once the view exists the fragment asks
 * for languages, and setLanguageList then requests the review summary and the first page. The
 * presenter answers through the View callbacks such as updateView, setRatingInfo and
 * setLanguageCount. Fields hold the current page, the next page, the language code, the sort and
 * the star filter, and getReviewOptions turns them into the query for every reviews request, while
 * a scroll lock stops page loads while a response is pending.
 */
package com.melvovan.mobile.content.reviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;

import com.melvovan.R;
import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.base.exception.ReviewNonFatalException;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;
import com.melvovan.mobile.commons.views.customview.legacy.ReviewListAdapter;
import com.melvovan.mobile.content.catalog.legacy.catalog.BaseReviewsFragment;
import com.melvovan.mobile.content.catalog.legacy.catalog.FilterReviewsActivity;
import com.melvovan.mobile.content.pdp.productdetail.ReviewHelper;
import com.melvovan.mobile.product.reviews.models.languages.LanguagesModel;
import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem;
import com.melvovan.mobile.product.reviews.models.reviewsummary.LanguagesItem;
import com.melvovan.mobile.core.models.legacy.SelectableItemModel;
import com.melvovan.mobile.postpay.rating.AppRating;
import com.newrelic.agent.android.tracing.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ReviewsFragment extends BaseReviewsFragment implements ReviewsContract.Reviews.View {

    /**
     * Set by injectDependencies; it may still be null in onCreate, and then onViewCreated injects
     * and binds it.
     */
    @Inject
    ReviewsContract.Reviews.Presenter reviewsPresenter;

    private final static String TAG =ReviewsFragment.class.getSimpleName();

    @BindView(R.id.review_list)
    ListView mListview;

    @BindView(R.id.ratingCount)
    TextView mRatingCount;

    @BindView(R.id.peekaboo_reviews_menu)
    RelativeLayout mPeekabooMenu;

    /**
     * Inflated once by addHeaderView and filled later by initHeaderView when rating info arrives.
     */
    private View mHeaderView=null;
    private View mHeaderContentWrapper=null;
    /**
     * Container of the rating table rows; it is looked up only when five rating items exist, and
     * row clicks are ignored while it is null.
     */
    private LinearLayout m_reviewTableWrapper=null;

    /**
     * Choices handed to FilterReviewsActivity; both lists are cleared and rebuilt on each summary
     * response.
     */
    private ArrayList<SelectableItemModel> m_reviewLanguageItems=null;
    private ArrayList<SelectableItemModel> m_reviewRatingItems=null;

    /**
     * Page the next scroll-to-end load asks for; null or empty means there is no further page.
     */
    private String m_nNextPageNumber;
    /**
     * Page most recently requested, kept as a string because it goes straight into the query map.
     */
    private String m_nPage="1";
    /**
     * Empty means no language filter; it is also the key for the language name shown after the
     * review count.
     */
    private String m_sLangCode="";

    /**
     * Stored as the ordinal of a ProductReviewExpressions constant and sent as sortId.
     */
    private int m_nSort= Constants.ProductReviewExpressions.MostRelevant.ordinal();

    /**
     * Star filter from 1 to 5, with 0 meaning none; it is a star count, not a table row index,
     * since row 0 shows 5 stars.
     */
    private int m_nReviewRatingFilter=0;
    /**
     * Language code to display name, filled by setLanguageList; setLanguageCount drops codes that
     * are not in it.
     */
    private HashMap<String, String> languageMap=new HashMap<>();
    private ReviewListAdapter m_adapter=null;
    /**
     * True while a response is awaited, so that reaching the list end does not start another page
     * load.
     */
    private boolean m_bScrollLock=false;

    /**
     * Copies the launching intent's extras into the fragment arguments.
     */
    public static Fragment newInstance(Intent intent){
        ReviewsFragment reviewsFragment=new ReviewsFragment();
        reviewsFragment.setArguments(intent.getExtras());
        return reviewsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is present here only if injection already ran; otherwise onViewCreated
        // injects and binds it.
        if(null != reviewsPresenter){
            reviewsPresenter.bind(this);
        }
    }

    @Override
    @Trace
    public void injectDependencies(MelvoVanApplication app) {
        // Injection needs the host activity to implement ReviewsDependency and to expose a
        // component; otherwise the fields stay unset.
        if(getActivity() != null && ((ReviewsDependency) getActivity()).getReviewsComponent() != null) {
            ((ReviewsDependency) getActivity()).getReviewsComponent().inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View rootView=inflater.inflate(R.layout.fragment_reviews, container, false);
        // The bound views, mListview among them, are used right below, so binding has to come
        // first.
        bindView(rootView);

        // Nested scrolling exists only from Lollipop on; it lets the list work with a scrolling
        // parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mListview.setNestedScrollingEnabled(true);
        }

        // Only onScroll matters; it checks on every scroll whether the last item is visible.
        mListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                reviewList_OnScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });

        // Added before updateView sets the adapter, so the header is in place ahead of the first
        // page.
        addHeaderView();

        getPidFromBundle();

        // A deep link on the host activity's intent, if there is one, can replace the product id
        // taken from the arguments.
        Uri data = null;
        if(getActivity()!= null && getActivity().getIntent() != null) {
            data = getActivity().getIntent().getData();
        }
        if(data != null){
            startPageViaDeepLink(data);
        }

        // No product id means nothing can be loaded, so the host activity is closed.
        if(getPid() == null){
            if(getActivity()!= null) {
                getActivity().finish();
            }
            return rootView;
        }

        setReportAndHelpfulCallback();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(null != reviewsPresenter){
            setScrollLock(true); // because we wait for languages http response
        }else{
            // Runs only when the presenter was not injected in onCreate: inject, bind, then lock
            // scrolling.
            if(getContext() != null) {
                injectDependencies(MelvoVanApplication.get(getContext()));
                reviewsPresenter.bind(this);
                setScrollLock(true); // because we wait for languages http response
            }
        }
        // Languages come first; the summary and review requests start only in setLanguageList.
        reviewsPresenter.callGetLanguages();
    }

    @Override
    public void updateView(List<ItemsItem> data, @Nullable Integer totalReviews,
                           int nReviewLength, int nCurPage) {

        // Presenter callbacks can arrive after the fragment is detached; they are dropped then.
        if(!isAdded()){
            return;
        }

        // Example: 42 reviews with m_sLangCode "en" mapped to "English" gives the formatted count
        // text followed by " (English)".
        if (getView() != null && totalReviews!=null) {
            String sReviews;
            // The floating action button is set up only when there is at least one review and the
            // host is ReviewsActivity.
            if(totalReviews.intValue()>0 && getActivity() instanceof ReviewsActivity)
                ((ReviewsActivity)getActivity()).setFloatingActionButton();
            sReviews = String.format(getString(R.string.number_reviews), totalReviews.toString());
            if( !StringUtil.isNullOrEmpty(m_sLangCode) && languageMap.get(m_sLangCode)!=null)
                sReviews+=" ("+languageMap.get(m_sLangCode)+")";
            mRatingCount.setText(sReviews);
        }

        // The first page creates the adapter; later pages are inserted into it at their page
        // offsets.
        if(m_adapter==null){
            m_adapter=new ReviewListAdapter(this.getActivity(), R.layout.review_item_layout_r, data,this, true);
            m_adapter.setLoginCallback(new LoginCallback() {
                @Override
                public void onLoginCallback(boolean resume) {
                    // After a login completes, the list is cleared and page 1 is reloaded with the
                    // current filters.
                    if(resume){
                        resetAdapterAndPageNumber();
                        if (null != reviewsPresenter) {
                            reviewsPresenter.callGetReviews(getReviewOptions(m_nPage));
                        }
                    }
                }
            });

            mListview.setAdapter(m_adapter);
        }else {
            m_adapter=addNewDataToPaginatedAdapter(m_adapter, data,nReviewLength,nCurPage);
        }

        // Unlocks the scroll lock set in onViewCreated, by a row filter or by a page load.
        setScrollLock(false); // we have finished with review http response
    }

    @Override
    public void setNextPageNumber(String nextPageNumber) {
        if(!isAdded()){
            return;
        }

        m_nNextPageNumber = nextPageNumber;
    }

    @Override
    public void setLanguageCode(String languageCode) {
        if(!isAdded()){
            return;
        }

        // A null code keeps the current language filter.
        if(languageCode!=null){
            m_sLangCode = languageCode;
        }
    }

    @Override
    public void setLanguageList(List<LanguagesModel> languagesModels) {
        if(!isAdded()){
            return;
        }
        if(languagesModels != null){
            try {
                for (int i = 0; i < languagesModels.size(); i++) {
                    LanguagesModel languagesModel = languagesModels.get(i);
                    String name = languagesModel.getName();
                    String code = languagesModel.getId();
                    languageMap.put(code, name);
                }
                // Sent only after the names are stored, because setLanguageCount and updateView
                // look them up in languageMap.
                reviewsPresenter.callGetReviewSummary(getPid());
                reviewsPresenter.callGetReviews(getReviewOptions(m_nPage));
            }
            catch (Exception ex) {
                Utils.setLog(TAG, "setLanguageList", ex.getMessage());
            }
        }
    }

    @Override
    public void setLanguageCount(List<LanguagesItem> reviewLanguageItems, @NonNull String sCurrentLang) {
        if(!isAdded()){
            return;
        }

        try {
            if( reviewLanguageItems != null)
            {
                // The list is created on first use and cleared on each call, so it holds only the
                // latest response.
                if(m_reviewLanguageItems==null) {
                    m_reviewLanguageItems = new ArrayList<>();
                }

                m_reviewLanguageItems.clear();
                for( int i = 0 ; i < reviewLanguageItems.size() ; ++ i )
                {
                    LanguagesItem languagesItem= reviewLanguageItems.get(i);
                    if( languagesItem != null){
                        String languageCode=languagesItem.getLanguageCode();

                        // A missing count counts as 0; languages with no reviews or with no known
                        // name stay out of the filter list.
                        int nCount = languagesItem.getCount() ==null ? 0 :languagesItem.getCount();
                        if(nCount > 0 && languageMap.containsKey(languageCode))
                        {
                            String languageName=languageMap.get(languageCode);

                            SelectableItemModel bo=new SelectableItemModel(languageCode, languageName, nCount);
                            // Marks the language being filtered on, so the filter screen opens
                            // with it selected.
                            if( languageCode != null && languageCode.equals(m_sLangCode) )
                            {
                                bo.setSelected(true);
                            }
                            bo.setToDisplayCount(true);
                            m_reviewLanguageItems.add(bo);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            Utils.setLog(TAG, "setLanguageCount", e.getMessage());
        }

    }

    // 0 1 2 3 4
    // 5 4 3 2 1
    // 4 3 2 1 0
    @Override
    public void setRatingInfo(String avgRating, String totalCount, List<String> ratingsDistribution) {
        if(!isAdded()){
            return;
        }

        // Cleared and rebuilt on every call; a null distribution leaves it empty.
        if( m_reviewRatingItems == null )
        {
            m_reviewRatingItems = new ArrayList<>();
        }

        m_reviewRatingItems.clear();
        if (ratingsDistribution != null) {
            // Entry i is labelled size minus i stars, so with five entries index 4 becomes 1 star
            // and is added first, and index 0 becomes 5 stars and is added last.
            for(int i = (ratingsDistribution.size() - 1) ; i >= 0 ; -- i )
            {
                if (ratingsDistribution.get(i) != null) {
                    String sRatingText = (ratingsDistribution.size() - i) + " " + getString(
                            R.string.stars);
                    SelectableItemModel bo = new SelectableItemModel(
                            Integer.toString(ratingsDistribution.size() - i),
                            sRatingText,
                            Integer.parseInt(ratingsDistribution.get(i)));
                    // Preselects the item matching the active star filter; with filter 0 none
                    // matches.
                    if ((ratingsDistribution.size() - i) == m_nReviewRatingFilter) {
                        bo.setSelected(true);
                    }

                    bo.setToDisplayCount(false);
                    m_reviewRatingItems.add(bo);
                }
            }
        }

        // Failures while filling the header are reported as non-fatal exceptions and do not end
        // the screen.
        try {
            initHeaderView(avgRating, totalCount, m_reviewRatingItems);
        }
        catch (Exception ex) {
            AnalyticsUtil.getInstance().logException(new ReviewNonFatalException(ex.getMessage()));
        }
    }

    /**
     * The header is added once and is not selectable; its content wrapper is kept so
     * initHeaderView can show it.
     */
    private void addHeaderView(){
        if(mListview != null) {
            if(mHeaderView == null) {
                mHeaderView = View.inflate(getContext(), R.layout.reviews_header, null);
                if(mHeaderView != null) {
                    mHeaderContentWrapper=mHeaderView.findViewById(R.id.review_content_wrapper);
                    mListview.addHeaderView(mHeaderView, null, false);
                }
            }
        }
    }


    @SuppressLint("FindViewByIdCast")
    private void initHeaderView(@Nullable String avgRating, @Nullable String totalCount, ArrayList<SelectableItemModel> m_reviewRatingItems) {
        // Every step is skipped when the header was never inflated.
        if(mHeaderView!= null) {

            View rewardTipsV = mHeaderView.findViewById(R.id.review_reward_tips_v);
            if(getBaseActivity() != null &&  rewardTipsV != null) {
                ReviewHelper.Companion.initReviewRewardTipsView(rewardTipsV, getBaseActivity(), getPid());
            }

            if(getContext() != null && !StringUtil.isNullOrEmpty(avgRating)){
                Drawable drawable=Utils.getStarsDrawableFromRating(getContext(), avgRating);
                ImageView average_rating_stars = mHeaderView.findViewById(R.id.average_rating_stars_iv);
                average_rating_stars.setImageDrawable(drawable);
            }
            // set review table
            if (m_reviewRatingItems != null && (m_reviewRatingItems.size() == 5)) {
                m_reviewTableWrapper = mHeaderView.findViewById(R.id.review_table_wrapper);
                if (m_reviewTableWrapper != null) {
                    for (int i = 0; i < m_reviewRatingItems.size(); i++) {
                        RelativeLayout row = (RelativeLayout)m_reviewTableWrapper.getChildAt(i);
                        if (m_reviewRatingItems.get(i) != null) {
                            if (row != null) {
                                // Row tags carry the index and star rating for
                                // reviewTableRow_OnClick; row 0 gets index 0 and rating 5.
                                row.setTag(R.id.index, i);
                                row.setTag(R.id.rating, (m_reviewRatingItems.size() - i));

                                int stars = m_reviewRatingItems.size() - i;
                                String strCount = "(" + m_reviewRatingItems.get(i).getCount() + ")";

                                CustomRatingStars crs = ((CustomRatingStars) row.findViewById(R.id.review_table_row_rating_text));
                                crs.setRating(stars);

                                ((TextView) row.findViewById(R.id.review_table_row_rating_count)).setText(strCount);

                                // Bar width is the share of all reviews: a count of 30 with
                                // totalCount "120" gives 0.25, a quarter of the row width.
                                if (!StringUtil.isNullOrEmpty(totalCount)) {
                                    float nTotalReviews = Float.parseFloat(totalCount);
                                    float percentage = m_reviewRatingItems.get(i).getCount() / nTotalReviews;

                                    View review_table_row_bar = row.findViewById(R.id.review_table_row_bar);

                                    // Bars grow from the start edge, the right in RTL and the left
                                    // otherwise, and each row starts 200 ms after the one before,
                                    // so row 4 starts at 800 ms and ends at 1400 ms.
                                    Animation scaleAnimation = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, Utils.isRTL(getContext()) ? 1.0F :0F, Animation.RELATIVE_TO_SELF, 0.5F);
                                    scaleAnimation.setDuration(600);
                                    // Keeps the bar at full scale once the animation ends.
                                    scaleAnimation.setFillAfter(true);
                                    scaleAnimation.setStartOffset(i * 200);

                                    ((PercentRelativeLayout.LayoutParams) review_table_row_bar.getLayoutParams()).getPercentLayoutInfo().widthPercent = percentage;
                                    review_table_row_bar.setAnimation(scaleAnimation);
                                }
                            }
                        }
                    }
                }
            }

            // Switching translation only tells the existing adapter; this fragment sends no new
            // request for it.
            Switch machineTranslationSwitch = mHeaderView.findViewById(R.id.machine_translation_switch);
            // set listener to know when switch is changed
            machineTranslationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (m_adapter != null) {
                    m_adapter.setToTranslate(isChecked);
                }
            });

            // The header content becomes visible only once rating info has arrived.
            if(mHeaderContentWrapper != null) {
                mHeaderContentWrapper.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * updateView clears the lock once a reviews response has been applied.
     */
    public void setScrollLock(boolean lock){
        m_bScrollLock = lock;
    }

    private void reviewList_OnScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount){
        // Loads the next page when the last item comes into view, for example first 10, visible 5
        // and total 15. The lock is set right away and stays set until the next updateView.
        if(!m_bScrollLock && totalItemCount>0 && ((firstVisibleItem + visibleItemCount) == totalItemCount)){
            if(!StringUtil.isNullOrEmpty(m_nNextPageNumber)){
                m_bScrollLock = true;
                if(!m_nPage.equals(m_nNextPageNumber) && null != reviewsPresenter){
                    reviewsPresenter.callGetReviews(getReviewOptions(m_nNextPageNumber));
                    // Equal page numbers are skipped so the same page is not asked for twice, and
                    // m_nPage moves on only after the request.
                    m_nPage = m_nNextPageNumber;
                }

            }
        }
    }

    /**
     * Example: the path /a/b/12345 gives the segments a, b and 12345 and so pid 12345. A
     * non-numeric third segment sets the pid to null, and onCreateView then closes the activity.
     * Shorter paths leave the pid as it was.
     */
    public void startPageViaDeepLink(Uri uri) {
        List<String> deepLinkPaths = uri.getPathSegments();
        if(deepLinkPaths.size() >= 3) {
            String pidFromUri=deepLinkPaths.get(2);
            // only a numeric product id is accepted
            setPid(pidFromUri.matches("\\d+")?pidFromUri:null);
        }
    }

    /**
     * Inserts each review at its absolute position: with nReviewLength 10 and nCurPage 3, items go
     * to 20, 21 and so on. An exception is logged and ends the loop, and the same adapter is
     * returned.
     */
    public ReviewListAdapter addNewDataToPaginatedAdapter(ReviewListAdapter adapter, List<ItemsItem> data, int nReviewLength, int nCurPage) {
        try{
            for(int i = 0; i<data.size(); i++){
                adapter.insert(data.get(i), ((nCurPage -1) * nReviewLength) + i);
            }
        }
        catch (Exception ex)
        {
            Utils.setLog(TAG,"addNewDataToPaginatedAdapter", ex.getMessage());
        }

        return adapter;
    }

    /**
     * The content view's text and tag hold two versions of the review text; each click swaps them
     * and turns the link label from more to less or back.
     */
    public void moreReviewContent_OnClick(View v) {
        LinearLayout llReviewTextContentWrapper=(LinearLayout)v.getParent();
        TextView tvReviewContent=(TextView)llReviewTextContentWrapper.findViewById(R.id.review_content_tv);
        if(tvReviewContent!=null && tvReviewContent.getTag()!=null){
            String sTag=tvReviewContent.getText().toString();
            String sText=tvReviewContent.getTag().toString();
            tvReviewContent.setText(sText);
            tvReviewContent.setTag(sTag);
            TextView tvMore=(TextView)v;
            String sMore=getString(R.string.more);
            if(!tvMore.getText().equals(sMore)) {
                tvMore.setText(getResources().getString(R.string.more));
            }
            else
            {
                tvMore.setText(getResources().getString(R.string.less));
            }
        }
    }

    /**
     * Does nothing until the first page has created the adapter; the chosen filters come back in
     * onActivityResult under request code 3.
     */
    public void filter_OnClick(View v) {

        if(m_adapter==null) {
            return;
        }
        Intent intent =new Intent(getContext(),FilterReviewsActivity.class);
        intent.putParcelableArrayListExtra("reviewLangFilter", m_reviewLanguageItems);
        intent.putParcelableArrayListExtra("reviewRatingFilter", m_reviewRatingItems);
        intent.putExtra("langCode", m_sLangCode);
        intent.putExtra("sortBy", m_nSort);
        startActivityForResult(intent, 3);
        if(getActivity()!=null){
            getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
    }

    public void reviewTableRow_OnClick(View v){

        // Rows that are not tagged yet, or a table that is not filled, are ignored.
        if(v!=null && v.getTag(R.id.index)!=null && v.getTag(R.id.rating)!=null && m_reviewTableWrapper != null){
            toggleRowClicked((Integer)v.getTag(R.id.index),(Integer)v.getTag(R.id.rating), true);
        }
    }

    /**
     * With update true, tapping the row whose filter is already active clears it; row 1 is active
     * at filter 4 (5 minus 1). Otherwise the chosen row stays enabled, the others are disabled,
     * and only item rating minus 1 is marked selected. With update false the table and selection
     * change but no reload starts. m_reviewRatingItems and m_reviewTableWrapper must be set.
     */
    private void toggleRowClicked(int nRow, int nRating,  boolean update)
    {
        if(m_nReviewRatingFilter == (m_reviewRatingItems.size() - nRow) && update) {
            resetReviewsTable();
        }
        else {
            RelativeLayout tag = null;
            for (int i = 0; i < m_reviewTableWrapper.getChildCount(); i++) {
                if( m_reviewTableWrapper.getChildAt(i) instanceof RelativeLayout) {
                    tag = (RelativeLayout) m_reviewTableWrapper.getChildAt(i);
                }
                if (tag != null) {
                    if (i == nRow) {
                        tag.findViewById(R.id.review_table_row_rating_text).setEnabled(true);
                        tag.findViewById(R.id.review_table_row_bar_background).setEnabled(true);
                        tag.findViewById(R.id.review_table_row_bar).setEnabled(true);
                        tag.findViewById(R.id.review_table_row_rating_count).setEnabled(true);
                    } else {
                        tag.findViewById(R.id.review_table_row_rating_text).setEnabled(false);
                        tag.findViewById(R.id.review_table_row_bar_background).setEnabled(false);
                        tag.findViewById(R.id.review_table_row_bar).setEnabled(false);
                        tag.findViewById(R.id.review_table_row_rating_count).setEnabled(false);
                    }
                }
            }

            m_nReviewRatingFilter = nRating;
            for (int i = 0; i < m_reviewRatingItems.size(); i++) {
                boolean bSelected = i == (m_nReviewRatingFilter - 1);
                m_reviewRatingItems.get(i).setSelected(bSelected);
            }
        }

        // A reload goes back to page 1 and locks scrolling until the new page arrives.
        if(null != reviewsPresenter && update) {
            setScrollLock(true);
            resetAdapterAndPageNumber();
            reviewsPresenter.callGetReviews(getReviewOptions(m_nPage));
        }
    }

    /**
     * Re-enables every row and clears the star filter; the selected flags of the rating items are
     * left as they are.
     */
    private void resetReviewsTable()
    {
        if(m_reviewTableWrapper == null){
            Timber.i("m_reviewTableWrapper is null");
            return;
        }

        for (int i = 0; i < m_reviewTableWrapper.getChildCount(); i++) {
            RelativeLayout tag = null;
            if( m_reviewTableWrapper.getChildAt(i) instanceof RelativeLayout) {
                tag = (RelativeLayout) m_reviewTableWrapper.getChildAt(i);
            }
            if (tag != null) {
                tag.findViewById(R.id.review_table_row_rating_text).setEnabled(true);
                tag.findViewById(R.id.review_table_row_bar_background).setEnabled(true);
                tag.findViewById(R.id.review_table_row_bar).setEnabled(true);
                tag.findViewById(R.id.review_table_row_rating_count).setEnabled(true);
            }
        }
        m_nReviewRatingFilter = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the filter screen is handled; missing extras fall back to the
        // most relevant sort and no star filter.
        if(requestCode== 3 && resultCode==Activity.RESULT_OK){
            m_sLangCode=data.getStringExtra("langCode");
            m_nSort=data.getIntExtra("sortBy", Constants.ProductReviewExpressions.MostRelevant.ordinal());
            m_nReviewRatingFilter=data.getIntExtra("reviewRatingFilter", 0);

            if(m_nReviewRatingFilter != 0)
            {
                // Turns the star filter back into a row index: filter 4 gives row 1. update is
                // false because the reload follows below.
                toggleRowClicked(m_reviewRatingItems.size() - m_nReviewRatingFilter, m_nReviewRatingFilter, false);
            }
            else
            {
                resetReviewsTable();
            }

            // Marks the returned language as selected so the next filter screen shows it.
            if(m_reviewLanguageItems!=null) {
                for(int i=0; i<m_reviewLanguageItems.size(); i++) {
                    boolean bIsCurrent=m_reviewLanguageItems.get(i).getID().equals(m_sLangCode);
                    m_reviewLanguageItems.get(i).setSelected(bIsCurrent);
                }
            }

            resetAdapterAndPageNumber();
            if(null != reviewsPresenter) {
                reviewsPresenter.callGetReviews(getReviewOptions(m_nPage));
            }
        }
    }

    /**
     * Clears the loaded reviews and the paging state; callers then request m_nPage, which is now
     * "1".
     */
    public void resetAdapterAndPageNumber() {
        m_nPage = "1";
        m_nNextPageNumber = null;
        if(m_adapter != null) {
            m_adapter.clear();
        }
    }

    /**
     * The rating key is added only for filters 1 to 5, so 0 asks for all ratings. translations
     * holds the language code saved in preferences, or empty when none is saved. Filter 3 on page
     * "2" adds page=2 and rating=3 next to pid, sortId, lc and withUgcSummary=true.
     */
    @SuppressLint("DefaultLocale")
    public Map<String, String> getReviewOptions(String nPage){
        Map<String, String> reviewOptions= new HashMap<>();
        reviewOptions.put("pid", getPid());
        reviewOptions.put("sortId", Integer.toString(m_nSort));
        reviewOptions.put("page", nPage);
        reviewOptions.put("lc", m_sLangCode);
        reviewOptions.put("translations", getPreferenceManager().getStringValue("languageCode", ""));
        if(m_nReviewRatingFilter> 0 && m_nReviewRatingFilter<=5){
            reviewOptions.put("rating", Integer.toString(m_nReviewRatingFilter));
        }
        reviewOptions.put("withUgcSummary", "true");
        return reviewOptions;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checks for an in-app rating prompt on every resume.
        AppRating.Companion.getInstance().checkInAppRating(getActivity());
    }
}
