/*
 * Binds each review item to a recycled list row: title, star image, customer line with a profile
 * link, shortened body text, photo strip, vendor response and verified-purchase badge. getView
 * inflates a row once and caches its views in an ItemHolder stored as a tag, then initView fills
 * that holder for the position. setImages and renderReviewImages handle the rating image and the
 * photos. Taps on the body text or the rating go to a shared review-click helper, and the report
 * button forwards to the FeedbackListener given at construction. setToTranslate refreshes the
 * rows, and the login callback set later is handed to the helper that shows new items.
 */
package com.melvovan.mobile.product.reviewkt;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.base.ui.views.interfaces.FeedbackListener;
import com.melvovan.mobile.commons.utils.CMSUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.StarUtil;
import com.melvovan.mobile.commons.utils.legacy.ColorUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.databinding.ReviewItemLayoutRBinding;
import com.melvovan.mobile.product.pdp.helper.ReviewsHelperKt;
import com.melvovan.mobile.product.plp.helper.ReviewHelper;
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem;
import com.melvovan.mobile.service.LoginCallback;
import com.melvovan.mobile.service.MyAccountService;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class ReviewListAdapter extends ArrayAdapter<IReviewsItem>{
	
	private final FragmentActivity mFragmentActivity;
	private final FeedbackListener mFeedbackListener;
	private final List<IReviewsItem> mList;
	private final int mLayoutResourceId;
	/**
	 * Checked per row in initView, and changing it through setToTranslate redraws the visible
	 * rows.
	 */
	private boolean mToTranslate = false;
	/**
	 * Null until setLoginCallback is called, so rows bound before then pass null to the helper.
	 */
	private LoginCallback loginCallback = null;

	/**
	 * Holds only the binding of the most recently inflated row, while recycled rows get their
	 * views through ItemHolder.
	 */
	ReviewItemLayoutRBinding binding = null;

	public ReviewListAdapter(FragmentActivity c, int layoutResourceId,
			List<IReviewsItem> data, FeedbackListener feedbackListener, boolean toTranslate) {
		// The superclass gets the same list, so its item count and initView's position lookups in
		// mList refer to the same items.
		super(c, layoutResourceId, data);
		mLayoutResourceId = layoutResourceId;
		mFragmentActivity = c;
		mList = data;
		mFeedbackListener = feedbackListener;
		mToTranslate = toTranslate;
	}

	public void setToTranslate(boolean toTranslate){
		try {
			mToTranslate = toTranslate;
			notifyDataSetChanged();
		} catch (Exception ex) {
			HandleExceptionUtils.handleException("setToTranslate", ex, "Product");
		}
	}
	public void setLoginCallback(LoginCallback callback) {
		try {
			loginCallback = callback;
		} catch (Exception ex) {
			HandleExceptionUtils.handleException("setLoginCallback", ex, "Product");
		}
	}
	@SuppressWarnings("ResultOfMethodCallIgnored")
	@Override
	public android.view.View getView(int position, android.view.View convertView,
			android.view.ViewGroup parent) {
		ItemHolder holder;
		try {
			View row = convertView;
			if (row == null) {
				LayoutInflater inflater = mFragmentActivity.getLayoutInflater();
				// attachToRoot is false because the list view attaches the returned row itself.
				row = inflater.inflate(mLayoutResourceId, parent, false);

				binding = ReviewItemLayoutRBinding.bind(row);

				holder = new ItemHolder();
				holder.vMachineTranslation = binding.machineTranslationIndicatorLayout.machineTranslationContainer;
				holder.tvReviewTitle = binding.reviewTitle;
				holder.btnReportAbuse = binding.reportButton;
				holder.ivRating = binding.ratingImg;
				holder.tvCustInfo = binding.custInfo;
				holder.tvReviewContent = binding.reviewText;
				holder.tvMore = binding.moreContent;
				holder.llReviewImagesContainer = binding.reviewImagesContainer;

				holder.vendorContainer = binding.vendorContainer;
				holder.txtVendorReviewText = binding.vendorReviewText;
				holder.txtVendorInfo = binding.vendorInfo;

				holder.verifiedPurchaseIndicator = binding.qaVerifiedPurchase.verifiedPurchaseLayout;


				// Stored under its own id key so it does not collide with the item id that
				// initView stores under R.id.review_title.
				row.setTag(R.id.review_row, holder);
			} else {
				// A recycled row already carries the holder set when it was first inflated.
				holder = (ItemHolder) convertView.getTag(R.id.review_row);
			}

			initView(position, row, holder);

			return row;
		} catch (Exception ex) {
			HandleExceptionUtils.handleException("getView", ex, "Product");
		}
		// Reached only after an exception, in which case the list gets a null row.
		return null;
	}

	private void initView(int position, View row, ItemHolder holder) {
		try {
			final IReviewsItem i = mList.get(position);
			if (mFragmentActivity != null) {

				ReviewHelper.Companion.showNewItems(mFragmentActivity, row, i, loginCallback);
			}
			row.setTag(R.id.review_title, i.getItemId());
			String nTitle;
			String nText;
			// The machine-translation indicator is shown only when translation is on, the item's
			// flag is non-null and true, and both title and text are non-empty. Otherwise it is
			// hidden, so a recycled row drops any earlier state.
			if (mToTranslate && i.isItemTranslated() != null && i.isItemTranslated()
					&& !StringUtil.isNullOrEmpty(i.getItemReviewTitle())
					&& !StringUtil.isNullOrEmpty(i.getItemReviewText())) {
				nTitle = i.getItemReviewTitle();
				nText = i.getItemReviewText();
				holder.vMachineTranslation.setVisibility(View.VISIBLE);
			} else {
				nTitle = i.getItemReviewTitle();
				nText = i.getItemReviewText();
				holder.vMachineTranslation.setVisibility(View.GONE);
			}

			holder.tvReviewTitle.setText(nTitle);

			String nPosedText = null;
			Spannable profileLinkSpannableStr = null;
			// Opens the reviewer's profile page, built by MyAccountService from the item's profile
			// link.
			ClickableSpan clickableProfileLink = new ClickableSpan() {
				@Override
				public void onClick(View view) {
					try {
						if (mFragmentActivity != null) {
							mFragmentActivity.startActivity(KoinJavaComponent.<MyAccountService>get(MyAccountService.class).provideMePageIntent(
									mFragmentActivity, i.getItemCustomerProfileLink(), null));
						}
					} catch (Exception ex) {
						HandleExceptionUtils.handleException("onClick", ex, "Product");
					}
				}
			};
			String nameSpan;
			// Falls back to a generic customer label when the nickname is null or empty.
			if (!StringUtil.isNullOrEmpty(i.getItemCustomerNickname())) {
				nameSpan = i.getItemCustomerNickname();
			} else {
				nameSpan = mFragmentActivity.getResources().getString(R.string.ids_lbl_melvovan_customer);
			}
			// The template's first placeholder gets the name, and {1} then gets the short-month
			// posted date.
			nPosedText = CMSUtils.parameterReplace(mFragmentActivity.getString(R.string.ids_txt_posted_by_on), nameSpan);
			nPosedText = nPosedText.replace("{1}", Utils.getFormattedDateShortMonth(i.getItemPostedDate()));
			// Colors the name substring with the theme's primary color and makes it clickable. If
			// this returns null, the plain text is shown without a link.
			profileLinkSpannableStr = StringUtil.formatSubstringInText(nPosedText,
					nameSpan,
					clickableProfileLink, true, ColorUtilsKt.attrColor(getContext().getTheme(),
							R.attr.colorPrimary));

			if (profileLinkSpannableStr != null) {
				// LinkMovementMethod is what lets the ClickableSpan receive taps.
				holder.tvCustInfo.setMovementMethod(LinkMovementMethod.getInstance());
				holder.tvCustInfo.setBackgroundResource(R.drawable.transparent_rectangle);
				holder.tvCustInfo.setText(profileLinkSpannableStr, TextView.BufferType.SPANNABLE);
			} else {
				holder.tvCustInfo.setText(nPosedText);
			}
			String content = "";
			if (nText == null) {
				content = "";
			} else {
				content = nText.trim();
			}
			// Bodies longer than 200 characters after trimming are cut. A 250-character text shows
			// its first 200 characters plus "...", keeps the full text as the view's tag and shows
			// the More label. A text of exactly 200 characters is shown in full.
			int shortContentLength = 200;
			boolean longer = false;
			if (content.length() > shortContentLength) {
				longer = true;
			}
			if (longer) {
				String shortContent = content.substring(0, shortContentLength);
				Context context = holder.tvReviewContent.getContext();
				holder.tvReviewContent.setText(context.getString(R.string.concat_no_space, shortContent, "..."));

				holder.tvReviewContent.setTag(content);
				holder.tvMore.setText(mFragmentActivity.getString(R.string.ids_lbl_more));
				holder.tvMore.setVisibility(View.VISIBLE);
			} else {
				holder.tvReviewContent.setText(content);
				// Hidden explicitly so a row recycled from a long review does not keep its More
				// label.
				holder.tvMore.setVisibility(View.GONE);
			}

			holder.tvReviewContent.setOnClickListener(view -> {
				try {
					ReviewsHelperKt.handleClickReviewEvent(mFragmentActivity,String.valueOf(i.getItemProductId()),i.getItemId());
				} catch (Exception ex) {
					HandleExceptionUtils.handleException("lambda$initView$0", ex, "Product");
				}
			});
			holder.btnReportAbuse.setOnClickListener(view -> {
				try {
					// Passes false, and the report handling itself lives in the listener.
					mFeedbackListener.feedbackRequest(view, false);
				} catch (Exception ex) {
					HandleExceptionUtils.handleException("lambda$initView$1", ex, "Product");
				}
			});
			setImages(holder, i);

			renderReviewImages(i, holder);

			// Vendor Section
			if (i.getItemVendorCommentContent() != null) {
				// The vendor block appears only when comment content exists. Its date is put into
				// a template that is then parsed as HTML.
				holder.txtVendorReviewText.setText(i.getItemVendorCommentContent());

				String nPosedVendorCommentDate = CMSUtils.parameterReplace(mFragmentActivity.getString(R.string.ids_response_from_manufacturer), Utils.getFormattedDateShortMonth(i.getItemVendorCommentPostedDate()));

				holder.txtVendorInfo.setText(Html.fromHtml(nPosedVendorCommentDate));
				holder.vendorContainer.setVisibility(View.VISIBLE);
			} else {
				holder.vendorContainer.setVisibility(View.GONE);
			}
			// Verified Purchase
			ReviewHelper.Companion.showVerifiedPurchaseIcon(holder.verifiedPurchaseIndicator, i);

		} catch (Exception ex) {
			// Errors are only logged here, and only a failure of the logging itself reaches the
			// shared handler.
			try {
				Utils.setLog("ReviewListAdapter", "getView 2", ex.getMessage());
			} catch (Exception e) {
				HandleExceptionUtils.handleException("initView", e, "Product");
			}
		}
	}

	/**
	 * The share link is built only when the product id is present. Otherwise null is passed and
	 * the images are still populated.
	 */
	private void renderReviewImages(IReviewsItem item, ItemHolder holder) {
		try {
			String link = null;
			if (item.getItemProductId() != null) {
				// Fills the share_review format with the mobile web base URL, product id, review
				// id and profile link, in that order.
				link = String.format(mFragmentActivity.getString(R.string.share_review),
						Paths.getMobileWebUrl(), item.getItemProductId().toString(),
						item.getItemId(), item.getItemCustomerProfileLink());
			}
			holder.llReviewImagesContainer.populateData(
					item.getItemImages(),
					link);
		} catch (Exception ex) {
			HandleExceptionUtils.handleException("renderReviewImages", ex, "Product");
		}
	}

	/**
	 * View cache kept on each row so the binding lookups happen once per inflated row.
	 */
	static class ItemHolder {
		TextView tvReviewContent;
		TextView tvMore;
		TextView tvReviewTitle;
		ImageView ivRating;
		TextView tvCustInfo;
		TextView btnReportAbuse;
		View shareView;
		View vMachineTranslation;
		ReviewImagesScrollView llReviewImagesContainer;
		TextView txtVendorReviewText;
		View vendorContainer;
		TextView txtVendorInfo;

		View verifiedPurchaseIndicator;
	}

	private void setImages(ItemHolder holder, final IReviewsItem i) {
		try {
			String mSelectedRating = null;
			if (i.getItemRatingValue() != null) {
				// Integer division by 10, so a value of 45 becomes "4" and 9 becomes "0". A null
				// value leaves the string null, which takes the clearing branch below.
				mSelectedRating = String.valueOf(i.getItemRatingValue().intValue() / 10);
			}
			if (!StringUtil.isNullOrEmpty(mSelectedRating)) {
				// The remote-config flag decides whether the stars are drawn as the background,
				// with the image drawable cleared, or as the image drawable.
				if (RemoteConfigKt.isNewRatingStarEnable()) {
					holder.ivRating.setImageDrawable(null);
					holder.ivRating.setBackground(StarUtil.getNewRatingDrawable(getContext(), mSelectedRating));
				} else {
					holder.ivRating.setImageDrawable(StarUtil.getRatingDrawable(getContext(), mSelectedRating));
				}

				holder.ivRating.setOnClickListener(view -> {
					try {
						ReviewsHelperKt.handleClickReviewEvent(mFragmentActivity,String.valueOf(i.getItemProductId()),i.getItemId());
					} catch (Exception ex) {
						HandleExceptionUtils.handleException("lambda$setImages$2", ex, "Product");
					}
				});
			} else {
				// Clears both image slots and the listener so a recycled row neither shows nor
				// reacts to an earlier rating.
				holder.ivRating.setImageDrawable(null);
				holder.ivRating.setBackground(null);
				holder.ivRating.setOnClickListener(null);
			}
		} catch (Exception ex) {
			try {
				NonBusinessUtils.handleException(ex);
				Utils.setLog("ReviewListAdapter", "getView 1", ex.getMessage());
			} catch (Exception e) {
				HandleExceptionUtils.handleException("setImages", e, "Product");
			}
		}
	}
}
