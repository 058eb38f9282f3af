/*
 * Screen where the user picks one review language and one sort order, then hands both back to the
 * caller. onCreate builds the language rows from a JSON string in the intent extras, highlights
 * the sort control matching the incoming sortBy ordinal and ticks the row whose tag equals
 * langCode. The click handlers change m_sSelectedLangCode, m_nSortBy and m_nSelectedSortById, and
 * keep a single sort control highlighted by un-highlighting the previous one before recording the
 * new id. Only apply_OnClick calls setResult, returning langCode and sortBy as RESULT_OK extras.
 */
package com.melvovan.activities.catalog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.Constants;
import com.melvovan.util.Utils;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterReviewsActivity extends BaseActivity 
{
	/**
	 * Code of the ticked language row, sent back as "langCode"; stays null when the intent has no
	 * extras and no row is clicked.
	 */
	private String m_sSelectedLangCode;
	/**
	 * Ordinal of a Constants.ProductReviewExpressions value, sent back as "sortBy"; 5 is used both
	 * here and when the extra is absent.
	 */
	private int m_nSortBy = 5;
	/**
	 * View id of the currently highlighted sort control; stays 0 until an incoming sortBy matches
	 * a branch below or a control is clicked.
	 */
	private int m_nSelectedSortById = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_filter_reviews);
		super.onCreate(savedInstanceState);

		Bundle data = getIntent().getExtras();
		
		if(data != null) {
			// Must run before the langCode matching further down, because that loop scans the rows
			// this call inflates.
			setLanguageList(data.getString("reviewLangFilter"));
			m_nSortBy = data.getInt("sortBy",5);
			m_sSelectedLangCode = data.getString("langCode","en-US");
		}
		
		// RatingValue and RatingValueDesc share the single sortby_rating control; the arrow drawn
		// in its second child tells the two directions apart.
		if(m_nSortBy == Constants.ProductReviewExpressions.MostHelpFul.ordinal()){
			m_nSelectedSortById = R.id.sortby_most_helpful;
		} else if(m_nSortBy == Constants.ProductReviewExpressions.ReviewTimeDesc.ordinal()) {
			m_nSelectedSortById = R.id.sortby_date;
		}else if(m_nSortBy == Constants.ProductReviewExpressions.RatingValue.ordinal() || m_nSortBy == Constants.ProductReviewExpressions.RatingValueDesc.ordinal()){
			m_nSelectedSortById = R.id.sortby_rating;
		}
		
		View view = findViewById(m_nSelectedSortById);
			// A plain TextView control only changes colour; the rating LinearLayout recolours its
			// label at child 0 and sets the arrow at child 1 to "down" for RatingValueDesc or "up"
			// for RatingValue.
			if(view instanceof TextView) {
				((TextView)view).setBackgroundResource(R.color.green);
				((TextView)view).setTextColor(Utils.getColor(this, R.color.white));
			}else if(view instanceof LinearLayout) {
				((LinearLayout) view).setBackgroundResource(R.color.green);
				((TextView)((LinearLayout) view).getChildAt(0)).setTextColor(Utils.getColor(this, R.color.white));
				ImageView arrow = (ImageView) ((LinearLayout) view).getChildAt(1);
				if(m_nSortBy == Constants.ProductReviewExpressions.RatingValueDesc.ordinal()){
					arrow.setTag("down");
					arrow.setImageResource(R.drawable.arrow_down_white);
				}else if(m_nSortBy == Constants.ProductReviewExpressions.RatingValue.ordinal()){
					arrow.setTag("up");
					arrow.setImageResource(R.drawable.arrow_up_white);
				}
			}

		// Comparison lowercases with Locale.ENGLISH on both sides, so "EN-US" matches a row tagged
		// "en-us" whatever the device locale.
		if (m_sSelectedLangCode != null) {
			LinearLayout container = (LinearLayout) findViewById(R.id.lang_list);
			for (int i = 0; i < container.getChildCount(); i++) {
				// Row tags come from optString("code") in setLanguageList, so a row without a code
				// carries "" rather than null.
				if (((LinearLayout)container.getChildAt(i)).getTag().toString().toLowerCase(Locale.ENGLISH).equals(
						m_sSelectedLangCode.toLowerCase(Locale.ENGLISH))) {
					((CheckBox) container.getChildAt(i).findViewById(R.id.checkbox)).setChecked(true);
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	/**
	 * Expects a JSON array of objects with "name", "qty" and an optional "code"; each becomes one
	 * row labelled, for example, "English (12)" and tagged "en-US". A parse error or a missing
	 * name or qty stops the loop, but rows already added stay.
	 */
	private void setLanguageList(String reviewLangFilter) {
		try {
			LayoutInflater layoutInflater;
			LinearLayout langWrap = (LinearLayout) findViewById(R.id.lang_list);

			JSONArray jsonArr = new JSONArray(reviewLangFilter);
			JSONObject jsonObj;
			View child;

			for (int i = 0; i < jsonArr.length(); i++) {
				View view = new View(getBaseContext());
				layoutInflater = LayoutInflater.from(getBaseContext());
				// Inflated with attachToRoot false so the row gets langWrap's layout params but is
				// attached only by the addView below.
				child = layoutInflater.inflate(R.layout.selectable_list_item, langWrap, false);
				jsonObj = jsonArr.getJSONObject(i);
				TextView langTxt = (TextView) child.findViewById(R.id.name);
				CheckBox ckBox = (CheckBox) child.findViewById(R.id.checkbox);
				langTxt.setText(jsonObj.getString("name") + " (" + jsonObj.getString("qty") + ")");
				child.setTag(jsonObj.optString("code"));
				// The checkbox carries the same code as its row because checkBoxClick reads the
				// tag from the box, not the row.
				ckBox.setTag(jsonObj.optString("code"));

				// Rows with no reviews or no code are made non-clickable and their box INVISIBLE,
				// which keeps its space so labels stay aligned; resetToDefaultLanguage detects the
				// same rows by the "(0)" label suffix.
				if(jsonObj.getString("qty").equals("0") || !jsonObj.has("code")){
					child.findViewById(R.id.row_wrapper).setClickable(false);
					ckBox.setClickable(false);
					ckBox.setVisibility(View.INVISIBLE);
				}

				langWrap.addView(child);

			}

		} catch (Exception e) {
			Utils.handleException(e);
			Utils.setLog("FilterReviewsActivity", "setLanguageList", e.getMessage());
		}
	}

	/**
	 * Unticks every row; callers then tick exactly one, which is how single selection is kept.
	 */
	private void resetLang() {
		LinearLayout container = (LinearLayout) findViewById(R.id.lang_list);
		for (int i = 0; i < container.getChildCount(); i++) {
			((CheckBox) container.getChildAt(i).findViewById(R.id.checkbox)).setChecked(false);
		}
	}

	/**
	 * Ticks the preferred language if its row has reviews, else row 0 if it has reviews, else row
	 * 1; a fallback row that does not exist is skipped.
	 */
	private void resetToDefaultLanguage() {
		m_sSelectedLangCode = getPreferenceManager().getStringValue("languageCode", "en-US");
		if (m_sSelectedLangCode != null) {
			LinearLayout container = (LinearLayout) findViewById(R.id.lang_list);

			for (int i = 0; i < container.getChildCount(); i++) {
				// The preferred code only wins if its row's label, built as "name (qty)", does not
				// end in "(0)".
				if (((LinearLayout)container.getChildAt(i)).getTag().toString().toLowerCase(Locale.ENGLISH).equals(
						m_sSelectedLangCode.toLowerCase(Locale.ENGLISH)) && !((TextView) container.getChildAt(i).findViewById(R.id.name)).getText().toString().endsWith("(0)")) {
					((CheckBox) container.getChildAt(i).findViewById(R.id.checkbox)).setChecked(true);

					// Returning here leaves m_sSelectedLangCode equal to the preference value.
					return;
				}
			}

			// m_sSelectedLangCode is updated by these fallbacks to the code of the row that is
			// ticked.
			if(container.getChildCount() > 0 && container.getChildAt(0).findViewById(R.id.checkbox) != null) {
				if (!((TextView) container.getChildAt(0).findViewById(R.id.name)).getText().toString().endsWith("(0)")) {
					((CheckBox) container.getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
					m_sSelectedLangCode = container.getChildAt(0).getTag().toString();
					return;
				}
			}
			if(container.getChildCount() > 1 && container.getChildAt(1).findViewById(R.id.checkbox) != null) {
					((CheckBox) container.getChildAt(1).findViewById(R.id.checkbox)).setChecked(true);
					m_sSelectedLangCode = container.getChildAt(1).getTag().toString();
			}
		}
	}
	
	/**
	 * Un-highlights the control at m_nSelectedSortById, restoring the dark down arrow and clearing
	 * its tag; it must run before that id is overwritten, or the wrong control would be reset.
	 */
	private void resetLastSortBy(){
		View view = findViewById(m_nSelectedSortById);
			if(view instanceof TextView) {
				((TextView)view).setBackgroundResource(R.color.transparent);
				((TextView)view).setTextColor(Utils.getColor(this, R.color.black));
			}else if(view instanceof LinearLayout) {
				((LinearLayout) view).setBackgroundResource(R.color.transparent);
				((TextView)((LinearLayout) view).getChildAt(0)).setTextColor(Utils.getColor(this, R.color.black));
				ImageView arrow = (ImageView) ((LinearLayout) view).getChildAt(1);
				arrow.setImageResource(R.drawable.arrow_down);
				arrow.setTag(null);
			}
	}

	/**
	 * resetLang unticks the clicked box too, so the following toggle always ticks it; clicking an
	 * already-ticked box therefore leaves it ticked rather than clearing the choice.
	 */
	public void checkBoxClick(View view) {
		try {
			resetLang();
			((CheckBox)view).setChecked(!((CheckBox)view).isChecked());
			m_sSelectedLangCode = view.getTag().toString();
		} catch (Exception ex) {
			Utils.handleException(ex);
			Utils.setLog("FilterReviewsActivity", "checkBox_OnClick", ex.getMessage());
		}
	}
	
	/**
	 * Delegates to the row's own checkbox so tapping the row or the box has the same effect.
	 */
	public void row_OnClick(View view) {
		checkBoxClick(view.findViewById(R.id.checkbox));
	}

	public void sortBy_OnClick(View view) {
		// Clicking the control that is already highlighted skips the reset, so it simply stays
		// highlighted.
		if(m_nSelectedSortById != view.getId()){
			resetLastSortBy();
		} 
			m_nSelectedSortById = view.getId();
		
		// Only TextView controls are highlighted here; the rating LinearLayout is highlighted by
		// the dialog button handlers.
		if(view instanceof TextView) {
			((TextView)view).setBackgroundResource(R.color.green);
			((TextView)view).setTextColor(Utils.getColor(this, R.color.white));
		}
			
		try {

			// Only the two listed ids change m_nSortBy; any other id leaves the previous ordinal
			// in place.
			switch (view.getId()) {
				case R.id.sortby_most_helpful:
					m_nSortBy = Constants.ProductReviewExpressions.MostHelpFul.ordinal();
					break;

				case R.id.sortby_date:
					m_nSortBy = Constants.ProductReviewExpressions.ReviewTimeDesc.ordinal();
					break;

				default:
					break;
			}
		} catch (Exception e) {
			Utils.setLog("FilterReviewsActivity", "sortBy_OnClick", e.getMessage());
			m_nSortBy = 0;
		}
	}

	/**
	 * Order matters: rows are cleared before the default is ticked, and the old sort control is
	 * reset while m_nSelectedSortById still points at it, before most-helpful becomes the
	 * selection.
	 */
	public void reset_OnClick(View view) {
		resetLang();
		resetToDefaultLanguage();
		resetLastSortBy();
		m_nSelectedSortById = R.id.sortby_most_helpful;
		m_nSortBy = Constants.ProductReviewExpressions.MostHelpFul.ordinal();
		((TextView)findViewById(R.id.sortby_most_helpful)).setBackgroundResource(R.color.green);
		((TextView)findViewById(R.id.sortby_most_helpful)).setTextColor(Utils.getColor(this, R.color.white));

	}

	/**
	 * langCode may be null here if no language was ever set or chosen.
	 */
	public void apply_OnClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("langCode", m_sSelectedLangCode);
		intent.putExtra("sortBy", m_nSortBy);
		setResult(RESULT_OK, intent);
		finish();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	/**
	 * Button 1 maps to RatingValueDesc with a down arrow, button 2 to RatingValue with an up
	 * arrow.
	 */
	public void rating_onClick(View v) {
		showSortPopupDialog(v, getResources().getString(R.string.select_rating), getResources().getString(R.string.high_to_low), "RatingValueDesc", getResources().getString(R.string.low_to_high), "RatingValue");
	}

	/**
	 * v must be a LinearLayout whose child 1 is an ImageView, or the cast below throws; the sort
	 * names go to valueOf, so each must be an exact ProductReviewExpressions constant name. A null
	 * button text leaves that button unconfigured.
	 */
	public void showSortPopupDialog(final View v, String dlgTitle, String btn1Text, final String button1SortName, String btn2Text, final String button2SortName) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_filter_dialog);
		// Touching outside does not dismiss the dialog, so the user must pick a button or press
		// back.
		dialog.setCanceledOnTouchOutside(false);
		TextView tvDialogTitle = (TextView) dialog.findViewById(R.id.title);

		if (dlgTitle != null) {
			tvDialogTitle.setText(dlgTitle);
			tvDialogTitle.setVisibility(View.VISIBLE);
		}
		final ImageView arrow = (ImageView) ((LinearLayout) v).getChildAt(1);
		if (btn1Text != null) {
			TextView tvFirstButton;
			tvFirstButton = (TextView) dialog.findViewById(R.id.btn1);
			tvFirstButton.setText(btn1Text);
			tvFirstButton.setVisibility(View.VISIBLE);
			tvFirstButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					
					// Same order as sortBy_OnClick: reset the previous control before storing this
					// one's id.
					if(m_nSelectedSortById != v.getId()){
						resetLastSortBy();
					} 
					m_nSelectedSortById = v.getId();
					arrow.setImageResource(R.drawable.arrow_down_white);
					arrow.setTag("down");
					m_nSortBy = Constants.ProductReviewExpressions.valueOf(button1SortName).ordinal();
					dialog.dismiss();
					((LinearLayout) v).setBackgroundResource(R.color.green);
					((TextView)((LinearLayout) v).getChildAt(0)).setTextColor(Utils.getColor(FilterReviewsActivity.this, R.color.white));
				}
			});
		}

		if (btn2Text != null) {
			TextView tvSecondButton;
			tvSecondButton = (TextView) dialog.findViewById(R.id.btn2);
			tvSecondButton.setText(btn2Text);
			tvSecondButton.setVisibility(View.VISIBLE);

			tvSecondButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					if(m_nSelectedSortById != v.getId()){
						resetLastSortBy();
					} 
					m_nSelectedSortById = v.getId();
					arrow.setImageResource(R.drawable.arrow_up_white);
					arrow.setTag("up");
					m_nSortBy = Constants.ProductReviewExpressions.valueOf(button2SortName).ordinal();
					dialog.dismiss();
					((LinearLayout) v).setBackgroundResource(R.color.green);
					((TextView)((LinearLayout) v).getChildAt(0)).setTextColor(Utils.getColor(FilterReviewsActivity.this, R.color.white));
				}
			});
		}

		// Showing a dialog for an activity that is finishing can throw a BadTokenException, so it
		// is skipped then.
		if (!isFinishing()) {
			dialog.show();
		}
	}
}
