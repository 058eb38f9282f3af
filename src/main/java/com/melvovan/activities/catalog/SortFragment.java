/*
 * Lets the user pick one product sort order from radio buttons, starting from the order passed in
 * its arguments. The host must be FilterProdListActivity, which the fragment registers with in
 * onCreate so the host can call reset() and update(). onCreateView reads the current and default
 * sort ordinals, switches the default to relevance when the list came from a search URL, and
 * checks the matching button; reset() later reselects that default.
 */
package com.melvovan.activities.catalog;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.melvovan.R;
import com.melvovan.classes.Constants;
import com.melvovan.classes.Paths;

public class SortFragment extends Fragment implements ResetObserver{
    public static final String ARG_PAGE = "ARG_PAGE";
    private RadioButton mRelevanceRadioButton, mBestSellingRadioButton, mBestRatingRadioButton, mNewestRadioButton,
            mHighToLowRadioButton, mLowToHighRadioButton, mHeaviestToLightestRadioButton, mLightestToHeaviestRadioButton;
    private String m_sUrl;
    private int mPage;
    private int m_nSortById=0;
    private int m_nSortBy = Constants.ProductSortExpressions.ProductRankOverDays.ordinal();
    private int m_nDefaultSortBy= Constants.ProductSortExpressions.ProductRankOverDays.ordinal();


    /**
     * The bundle becomes the fragment's arguments, which onCreate and onCreateView read; it should
     * carry ARG_PAGE and may carry "sortBy", "sortByDefault" and "url".
     */
    public static SortFragment newInstance(Bundle bundle) {
        SortFragment fragment = new SortFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mPage = getArguments().getInt(ARG_PAGE);

        ((FilterProdListActivity)getActivity()).registerObserver(this);



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort_by, container, false);
        // Both values are ProductSortExpressions ordinals; when absent they default to
        // ProductRankOverDays, the best-selling order.
        m_nSortBy=getArguments().getInt("sortBy", Constants.ProductSortExpressions.ProductRankOverDays.ordinal());
        m_nDefaultSortBy = getArguments().getInt("sortByDefault", Constants.ProductSortExpressions.ProductRankOverDays.ordinal());
        mRelevanceRadioButton = (RadioButton) view.findViewById(R.id.relevance_radio_button);
        mBestSellingRadioButton = (RadioButton) view.findViewById(R.id.best_selling_radio_button);
        mBestRatingRadioButton = (RadioButton) view.findViewById(R.id.best_rating_radio_button);
        mNewestRadioButton = (RadioButton) view.findViewById(R.id.newest_radio_button);
        mHighToLowRadioButton = (RadioButton) view.findViewById(R.id.highest_to_lowest_price_radio_button);
        mLowToHighRadioButton = (RadioButton) view.findViewById(R.id.lowest_to_highest_price_radio_button);
        mHeaviestToLightestRadioButton = (RadioButton) view.findViewById(R.id.heaviest_to_lightest_radio_button);
        mLightestToHeaviestRadioButton = (RadioButton) view.findViewById(R.id.lightest_to_heaviest_radio_button);




        if (getArguments()!=null) m_sUrl = getArguments().getString("url", null);

        // A url containing the search URL both shows the relevance button and makes relevance the
        // default, so reset() then takes its Relevance branch instead of best selling.
        if (m_sUrl!=null && m_sUrl.contains(Paths.getSearchUrl(getContext()))){
            mRelevanceRadioButton.setVisibility(View.VISIBLE);
            m_nDefaultSortBy = Constants.ProductSortExpressions.Relevance.ordinal();

        }

        // The checks run in order and at most one button gets checked; a sort value matching none
        // leaves all of them unchecked. Relevance is matched against the literal 0 rather than an
        // ordinal.
        if (m_nSortBy == 0){
            mRelevanceRadioButton.setChecked(true);
        }else if ( m_nSortBy == Constants.ProductSortExpressions.ProductRankOverDays.ordinal()) {
            mBestSellingRadioButton.setChecked(true);
        }else if (m_nSortBy == Constants.ProductSortExpressions.AvgRatingValue.ordinal()) {
            mBestRatingRadioButton.setChecked(true);
        }else if (m_nSortBy == Constants.ProductSortExpressions.DateDESCName.ordinal()) {
            mNewestRadioButton.setChecked(true);
        }else if (m_nSortBy == Constants.ProductSortExpressions.ListPriceDESC.ordinal()) {
            mHighToLowRadioButton.setChecked(true);
        }else if (m_nSortBy == Constants.ProductSortExpressions.ListPriceASC.ordinal()) {
            mLowToHighRadioButton.setChecked(true);
        }else if (m_nSortBy == Constants.ProductSortExpressions.WeightDesc.ordinal()) {
            mHeaviestToLightestRadioButton.setChecked(true);
        }else if (m_nSortBy == Constants.ProductSortExpressions.WeightAsc.ordinal()) {
            mLightestToHeaviestRadioButton.setChecked(true);
        }


        return view;
    }

    @Override
    public void reset() {

        // For the default order, callOnClick first runs the button's click handler, then toggle()
        // checks it; a RadioButton's toggle never unchecks, so repeated resets keep it checked. A
        // default other than these three orders changes nothing.
        if( m_nDefaultSortBy == Constants.ProductSortExpressions.ProductRankOverDays.ordinal() ){
            Log.d("reset", "best selling ");
            mBestSellingRadioButton.callOnClick();
            mBestSellingRadioButton.toggle();


        }else if ( m_nDefaultSortBy == Constants.ProductSortExpressions.Relevance.ordinal() ){
                Log.d("reset", "Releavnce ");
                mRelevanceRadioButton.callOnClick();
                mRelevanceRadioButton.toggle();

        }else if ( m_nDefaultSortBy ==Constants.ProductSortExpressions.DateDESCName.ordinal() ){
                Log.d("reset", "best newesetst ");
                mNewestRadioButton.callOnClick();
                mNewestRadioButton.toggle();

        }
    }

    @Override
    public void update() {

    }
}
