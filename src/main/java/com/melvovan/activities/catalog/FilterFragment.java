/*
 * Builds a product-list filter panel from the fragment's argument bundle: a price range bar, a
 * star rating, and text summaries of the selected subcategories, brands and attribute values.
 * Price changes on the bar are sent to the host activity through FilterAttributeInterface while
 * dragging, and in right-to-left layouts they are mirrored onto the bar's range. The selectable
 * item lists come from the arguments and are handed back to the activity: reset clears their
 * selected flags in place and then passes the same lists on. The fragment registers itself as a
 * ResetObserver, whose callbacks are reset and update.
 */
package com.melvovan.activities.catalog;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.customview.RangeSeekBar;
import com.melvovan.models.AttributeFilterModel;
import com.melvovan.models.SelectableItemModel;
import com.melvovan.util.Utils;

import java.util.ArrayList;

public class FilterFragment extends Fragment implements ResetObserver {

	private FilterAttributeInterface mFAInterface;
	
	/**
	 * Created only when the price filter is shown and null otherwise, so every use of it sits
	 * under mShowPriceFilterBoolean.
	 */
	private RangeSeekBar<Integer> mSeekBar = null;
	/**
	 * Bounds of the bar itself, read from priceFilterMin and priceFilterMax (defaults 0 and 150);
	 * this start value is replaced in onCreateView.
	 */
	private int mPriceFilterMinInt;
	private int mPriceFilterMaxInt = Integer.MAX_VALUE;
	/**
	 * The selected prices; a max of -1 means no upper limit and is shown with the max label
	 * instead of a number.
	 */
	private int mMinPriceInt;
	private int mMaxPriceInt;
	/**
	 * Count of leading stars drawn full; 0 draws them all empty.
	 */
	private int mRatingValueInt;
	private View price_container;
	private LinearLayout mSubcategoryContainerView;
	private View mRatingContainerView;
	
	
	/**
	 * Taken from the arguments; a null list leaves its section hidden and is skipped by reset.
	 */
	private ArrayList<SelectableItemModel> mSubCatList = null;
	private ArrayList<SelectableItemModel> mBrList = null;
	private ArrayList<AttributeFilterModel> mAttributeList = null;
	
	private String m_sCurrencySymbol = null;

	private  boolean mShowPriceFilterBoolean = false;
	private boolean mShowRatingFilterBoolean = false;
	private boolean m_bIsCurrencySymbolOnLeft = true;
	
	private TextView m_nMinPriceTxt;
	private TextView m_nMaxPriceTxt;

	/**
	 * The bundle is stored as the arguments and read again in onCreate and onCreateView, so any
	 * key it lacks falls back to the defaults there.
	 */
	public static FilterFragment newInstance(Bundle bundle) {
		final FilterFragment ff = new FilterFragment();
		ff.setArguments(bundle);
		return ff;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both casts throw ClassCastException unless the host activity is a FilterProdListActivity
		// that also implements FilterAttributeInterface.
		mFAInterface = (FilterAttributeInterface)getActivity();

		((FilterProdListActivity)getActivity()).registerObserver(this);
		mShowPriceFilterBoolean = getArguments().getBoolean("showPriceFilter", false);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View frag = inflater.inflate(R.layout.fragment_filter_by, container, false);

		price_container = frag.findViewById(R.id.price_container);
		mSubcategoryContainerView = (LinearLayout)frag.findViewById(R.id.subcategory_container);
		mRatingContainerView = frag.findViewById(R.id.rating_container);

		m_nMinPriceTxt = (TextView) frag.findViewById(R.id.min_price);
		m_nMaxPriceTxt = (TextView) frag.findViewById(R.id.max_price);
		// unpacking arguments
		{
			mPriceFilterMinInt = getArguments().getInt("priceFilterMin", 0);
			mPriceFilterMaxInt = getArguments().getInt("priceFilterMax", 150);
			mMinPriceInt = getArguments().getInt("minPrice", 0);
			mMaxPriceInt = getArguments().getInt("maxPrice", -1);
			m_sCurrencySymbol = getArguments().getString("currencySymbol", "");
			m_bIsCurrencySymbolOnLeft = getArguments().getBoolean("isCurrencyOnLeft", true);
			mSubCatList = getArguments().getParcelableArrayList("subCatList");
			mBrList = getArguments().getParcelableArrayList("brandList");
			mAttributeList = getArguments().getParcelableArrayList("attList");


			mShowPriceFilterBoolean = getArguments().getBoolean("showPriceFilter", false);
			mShowRatingFilterBoolean = getArguments().getBoolean("showRatingFilter", false);

			// A missing or zero rating leaves mRatingValueInt as it was, which is 0 on a new
			// fragment.
			if (getArguments().containsKey("rating") && getArguments().getInt("rating") != 0) {
				mRatingValueInt = getArguments().getInt("rating");
			}
		}

		// Runs after unpacking because it places the bar and texts from the values just read.
		showPriceFilter(frag);

		if(mShowRatingFilterBoolean){
			mRatingContainerView.setVisibility(View.VISIBLE);
			setStarsValue(frag);
		}

		// The subcategory and brand sections become visible only when their list was passed in.
		if (mSubCatList != null) {
			displaySelectedCategories(frag);
			mSubcategoryContainerView.setVisibility(View.VISIBLE);
		}

		if (mBrList != null) {
			displaySelectedBrands(frag);
			frag.findViewById(R.id.brand_container).setVisibility(View.VISIBLE);
		}

		populateAttributesList(frag, inflater);


		return frag;
	}

	private void showPriceFilter(View frag) {
		if (mShowPriceFilterBoolean) {
			price_container.setVisibility(View.VISIBLE);

			// The bar spans the full filter bounds; the saved selection is placed on it further
			// down.
			mSeekBar = new RangeSeekBar<>(mPriceFilterMinInt, mPriceFilterMaxInt, getContext());
			mSeekBar.setNotifyWhileDragging(true);
			mSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
				@Override
				public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer newMin, Integer newMax) {


					// In right-to-left layouts the bar is drawn mirrored, so both ends are
					// reflected across the bar's range and swapped. Example: range 0..150, bar
					// 30..100 becomes prices 50..120.
					if (Utils.isRTL(getContext())) {
						Integer tmp = newMin;
						newMin = mPriceFilterMinInt + mPriceFilterMaxInt - newMax;
						newMax = mPriceFilterMinInt + mPriceFilterMaxInt - tmp;
					}

					// Two equal ends are pulled apart by raising the max by one, and also the min
					// when it sits just under the upper bound. Example with bounds 0..150: both at
					// 149 gives max 150 and min 150, and the max then falls into the unlimited
					// branch below.
					if (newMax.equals(newMin)) {
						newMax = newMax + 1;
						mMaxPriceInt = newMax;
						mFAInterface.setMaxPrice(mMaxPriceInt);
						if (newMin == mPriceFilterMaxInt - 1 ) {
							newMin = newMin + 1;
							mMinPriceInt = newMin;
							mFAInterface.setMinPrice(mMinPriceInt);
						}
					}

					// A max below the upper bound is a real limit and is shown as a price;
					// reaching the bound switches to the max label.
					if (newMax < mPriceFilterMaxInt) {
						mMaxPriceInt = newMax;
						mFAInterface.setMaxPrice(mMaxPriceInt);
						setMaxPriceText();
					} else {
						m_nMaxPriceTxt.setText(R.string.max);
						// mMaxPriceInt is cleared to -1 before it is passed to the listener.
						mMaxPriceInt = -1;
						mFAInterface.setMaxPrice(mMaxPriceInt);
					}


					// The min is reported after the max on every change, even if the equal-ends
					// branch already reported it.
					mMinPriceInt = newMin;
					mFAInterface.setMinPrice(mMinPriceInt);
					setMinPriceText();
				}
			});

			((LinearLayout) price_container).addView(mSeekBar);
			m_nMinPriceTxt = (TextView) frag.findViewById(R.id.min_price);
			m_nMaxPriceTxt = (TextView) frag.findViewById(R.id.max_price);
		}

		// Places the stored selection on the new bar; in RTL the min price sets the bar's max end
		// and the max price its min end.
		if (mShowPriceFilterBoolean) {
			setStarsValue(frag);
			if (!Utils.isRTL(getContext())) {
				mSeekBar.setSelectedMinValue(mMinPriceInt);
			} else {
				// Example with bounds 0..150 and min price 30: the bar's max end goes to 120.
				mSeekBar.setSelectedMaxValue(mPriceFilterMinInt + mPriceFilterMaxInt - mMinPriceInt);
			}

			setMinPriceText();

			// Only a max below the upper bound and not -1 is shown as a number; anything else
			// shows the max label with the bar end at the bound.
			if (mPriceFilterMaxInt > mMaxPriceInt && mMaxPriceInt != -1) {
				setMaxPriceText();
				if (!Utils.isRTL(getContext())) {
					mSeekBar.setSelectedMaxValue(mMaxPriceInt);
				} else {
					mSeekBar.setSelectedMinValue(mPriceFilterMinInt + mPriceFilterMaxInt - mMaxPriceInt);
				}
			} else {
				m_nMaxPriceTxt.setText(R.string.max);
				if (!Utils.isRTL(getContext())) {
					mSeekBar.setSelectedMaxValue(mPriceFilterMaxInt);
				} else {
					mSeekBar.setSelectedMinValue(mPriceFilterMinInt);
				}

			}
		}
	}

	/**
	 * Puts the currency symbol before or after the number, so 30 with "$" reads "$30" or "30$".
	 */
	private void setMinPriceText() {
		if (m_bIsCurrencySymbolOnLeft) {
			m_nMinPriceTxt.setText(m_sCurrencySymbol + Integer.toString(mMinPriceInt));
		} else {
			m_nMinPriceTxt.setText(Integer.toString(mMinPriceInt) + m_sCurrencySymbol);
		}
	}

	private void setMaxPriceText() {
		if (m_bIsCurrencySymbolOnLeft) {
			m_nMaxPriceTxt.setText(m_sCurrencySymbol + Integer.toString(mMaxPriceInt));
		} else {
			m_nMaxPriceTxt.setText(Integer.toString(mMaxPriceInt) + m_sCurrencySymbol);
		}
	}

	/**
	 * Joins the names of the selected items into the row's selected_attribute_types text; a null
	 * view, null list or empty list leaves the text unchanged.
	 */
	public void displaySelectedAttributes(ArrayList<SelectableItemModel> attList, View tView) {
		String attNames = "";
		if(tView != null && attList != null && attList.size() > 0){
			for (int i = 0; i < attList.size(); i++) {
				if (attList.get(i).isSelected()) {
					attNames = attNames + ", " + attList.get(i).getName();
				}
			}
			// Every name is added with a leading ", ", so a length over 1 means at least one item
			// was added, and substring(1) drops the first comma.
			if (attNames.length() > 1) {
				((TextView) tView.findViewById(R.id.selected_attribute_types)).setText(attNames.substring(1));
			} else {
				((TextView) tView.findViewById(R.id.selected_attribute_types)).setText("");
			}
		}
	}

	/**
	 * Inflates one row per attribute into attributes_container, showing its name and a summary of
	 * its selected values.
	 */
	public void populateAttributesList(View frag, LayoutInflater inflater){

		if(mAttributeList!= null ) {
			try {

				LinearLayout attContainer = (LinearLayout) frag.findViewById(R.id.attributes_container);

				for (int i = 0; i < mAttributeList.size(); ++i) {
						LinearLayout linLayout = (LinearLayout) inflater.inflate(R.layout.attribute_filter_item, attContainer, false);

						String attName = mAttributeList.get(i).getAttributeName();
						ArrayList<SelectableItemModel> selectedAtt = mAttributeList.get(i).getSelectableFilterItems();
						String qsType =  mAttributeList.get(i).getQsType();
						((TextView) linLayout.findViewById(R.id.attribute_name)).setText(attName);

						attContainer.addView(linLayout);
						// The row keeps its item list, qs type and list position as view tags,
						// keyed by resource ids.
						linLayout.setTag(R.id.list, selectedAtt);
						linLayout.setTag(R.id.qs_type, qsType);
						linLayout.setTag(R.id.index, i);
						displaySelectedAttributes(selectedAtt, linLayout);
				}
				attContainer.setVisibility(View.VISIBLE);

			}catch (Exception e) {
				Utils.handleException(e);
				Utils.setLog("FilterProdListActivity", "populateAttributesList", e.getMessage());
			}

		}
	}

	/**
	 * Same joining as displaySelectedAttributes, writing the selected subcategory names into
	 * subcat_list.
	 */
	public void displaySelectedCategories(View tView) {
		String catNames = "";
		if(mSubCatList != null && mSubCatList.size() > 0){
			for (int i = 0; i < mSubCatList.size(); i++) {
				if (mSubCatList.get(i).isSelected()) {
					catNames = catNames + ", " + mSubCatList.get(i).getName();
				}
			}
			if (catNames.length() > 1) {
				((TextView) tView.findViewById(R.id.subcat_list)).setText(catNames.substring(1));
			} else {
				((TextView) tView.findViewById(R.id.subcat_list)).setText("");
			}
		}
	}

	/**
	 * Same joining, writing the selected brand names into brand_list.
	 */
	public void displaySelectedBrands(View tView) {
		String brNames = "";
		if(mBrList!= null && mBrList.size() > 0){
			for (int i = 0; i < mBrList.size(); i++) {
				if (mBrList.get(i).isSelected()) {
					brNames = brNames + ", " + mBrList.get(i).getName();
				}
			}
			if (brNames.length() > 1) {
				((TextView) tView.findViewById(R.id.brand_list)).setText(brNames.substring(1));
			} else {
				((TextView) tView.findViewById(R.id.brand_list)).setText("");
			}
		}
	}


	/**
	 * Treats every child of stars_wrap as an ImageView and gives the first mRatingValueInt of them
	 * the full star image.
	 */
	private void setStarsValue(View frag){

		LinearLayout starsWrap = (LinearLayout)frag.findViewById(R.id.stars_wrap);

		// A rating larger than the number of stars leaves all images as they were.
		if(mRatingValueInt <= starsWrap.getChildCount()){

			for(int i=0; i < starsWrap.getChildCount(); i++){
				if(i < mRatingValueInt){
					((ImageView) starsWrap.getChildAt(i)).setImageResource(R.drawable.star_large_full);
				}else{
					((ImageView) starsWrap.getChildAt(i)).setImageResource(R.drawable.star_large_empty);
				}
			}

		}

	}

	@Override
	public void reset() {
		System.out.println("reset");

		// Returns the bar to its full range and shows both ends as prices, so the max text shows
		// the upper bound as a number.
		if (mShowPriceFilterBoolean) {
			mSeekBar.setSelectedMinValue(0);
			mSeekBar.setSelectedMaxValue(mPriceFilterMaxInt);
			mMinPriceInt = 0;
			setMinPriceText();

			mMaxPriceInt = mPriceFilterMaxInt;
			setMaxPriceText();
		}

		if(mShowRatingFilterBoolean) {
			mRatingValueInt = 0;
			setStarsValue(getView());
		}

		// Selections are cleared on the list objects themselves and the summary texts are blanked;
		// getView() is dereferenced, so this needs the view to exist.
		if (mSubCatList != null) {
			for(int i = 0; i < mSubCatList.size(); i++) {
				mSubCatList.get(i).setSelected(false);
			}
			((TextView) getView().findViewById(R.id.subcat_list)).setText("");
		}

		if(mBrList != null){
			for(int i = 0; i < mBrList.size(); i++) {
				mBrList.get(i).setSelected(false);
			}
			((TextView) getView().findViewById(R.id.brand_list)).setText("");
		}

		// Attribute selections are cleared in every attribute's item list, then every row's
		// summary text is blanked.
		if (mAttributeList != null) {
			for(int i = 0; i < mAttributeList.size(); i++) {
				AttributeFilterModel tAtt = mAttributeList.get(i);
				ArrayList<SelectableItemModel> selList = tAtt.getSelectableFilterItems();
				for(int j = 0; j < selList.size(); j++){
					mAttributeList.get(i).getSelectableFilterItems().get(j).setSelected(false);
				}
			}
		}

		LinearLayout attContainer = (LinearLayout) getView().findViewById(R.id.attributes_container);
		if(attContainer != null){
			for(int i = 0; i < attContainer.getChildCount(); i++) {
				((TextView) attContainer.getChildAt(i).findViewById(R.id.selected_attribute_types)).setText("");
			}
		}
		mRatingValueInt = 0;
		// The cleared lists are handed back to the activity after the flags are reset.
		mFAInterface.setAttributeList(mAttributeList);
		mFAInterface.setBrandList(mBrList);
		mFAInterface.setSubcategoryList(mSubCatList);
	}

	@Override
	public void update() {
		// Only stores the rating; the stars show it the next time setStarsValue runs.
		this.mRatingValueInt = mFAInterface.getRating();

	}

}
