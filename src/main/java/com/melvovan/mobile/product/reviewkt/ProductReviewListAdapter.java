/*
 * Binds each MyReviewsItem in a list to a row that shows the product, the user's own review, its
 * rating stars, review images, a status disclaimer and a rewards line. getView inflates a row or
 * reuses one through ItemHolder, fills the product part, then calls setClickListener,
 * handleProductReview and renderReviewIncentive in that order. The violation map, filled through
 * setViolationMap, is state shared across rows: it hides the edit button for listed products, and
 * it swaps the edit action for an error toast. Most methods catch their own exceptions and pass
 * them to HandleExceptionUtils with a method label, and getView returns null if its own body
 * throws.
 */
package com.melvovan.mobile.product.reviewkt;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fullstory.FS;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.Paths;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.commons.utils.CMSUtils;
import com.melvovan.mobile.commons.utils.HtmlTextHelperKtKt;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.content.mylist.view.ToastError;
import com.melvovan.mobile.content.mylist.view.ToastMessageView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.review.dialog.HelpfulTipPopupWindow;
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem;
import com.melvovan.mobile.product.reviews.models.myreviews.PendingRewards;
import com.melvovan.mobile.product.reviews.models.myreviews.ProductInfo;
import com.melvovan.mobile.product.reviews.models.myreviews.ProductReview;
import com.melvovan.mobile.service.LoginService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.koin.java.KoinJavaComponent;

/**
 * Adapter over the same list object that is handed to ArrayAdapter, so getCount and mProdRevList
 * describe the same items.
 */
public class ProductReviewListAdapter extends ArrayAdapter<MyReviewsItem>
{
	private static final String TAG = ProductReviewListAdapter.class.getSimpleName();
	/**
	 * Maps a product id to a violation message. setViolationMap only ever adds entries, and no
	 * shown code removes them.
	 */
	private final Map<Integer, String> violationMap = new HashMap<>();
	private final Activity mActivity;
	/**
	 * Kept so getView can read items by position directly. Changes made to this list outside the
	 * adapter show up after notifyDataSetChanged.
	 */
	private final List<MyReviewsItem> mProdRevList;
	private final int mLayoutResourceId;
	
	public ProductReviewListAdapter(Activity context, Fragment fragment, int layoutResourceId, List<MyReviewsItem> prodInfoList)
	{
		super(context, layoutResourceId, prodInfoList);
		mActivity = context;
		mLayoutResourceId = layoutResourceId;
		mProdRevList = prodInfoList;
	}

	/**
	 * Uses the view-holder pattern: findViewById runs only when a row is first inflated, and
	 * recycled rows get their ItemHolder back from the row tag.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		try {
			View row = convertView;
			final boolean isNewReview;
			ItemHolder holder;
			// A null convertView means no recycled row is available, so a new one is inflated
			// without attaching it to the parent, and its views are cached in a fresh holder.
			if(row == null)
			{
				row = mActivity.getLayoutInflater().inflate(mLayoutResourceId, parent, false);
				holder = new ItemHolder();
				holder.vProductInfo = row.findViewById(R.id.productInfo_btn);
				holder.ivProdImg = row.findViewById(R.id.prod_info_img);
				holder.tvProdName = row.findViewById(R.id.product_info_text);
				holder.shareImg = row.findViewById(R.id.share_img);
				holder.shareLl = row.findViewById(R.id.share_ll);
				holder.ivRatingImg = row.findViewById(R.id.rating_img);
				holder.tvReviewTitle = row.findViewById(R.id.review_title);
				holder.tvReviewText = row.findViewById(R.id.review_text);
				holder.tvMore = row.findViewById(R.id.more_content);
				holder.tvReviewDate = row.findViewById(R.id.review_date);
				holder.tvWriteReview = row.findViewById(R.id.write_review_button);
				holder.vWriteReviewContainer = row.findViewById(R.id.write_review_container);
				holder.llReviewImagesContainer = row.findViewById(R.id.review_images_container);
				holder.llReviewInfoContainer = row.findViewById(R.id.review_info_container);
				holder.reviewDisclaimerWrapper = row.findViewById(R.id.review_disclaimer_wrapper);
				holder.reviewIncentiveWrapper = row.findViewById(R.id.review_incentive_wrapper);
				holder.reviewDisclaimerIcon = row.findViewById(R.id.review_disclaimer_icon);
				holder.reviewDisclaimerText = row.findViewById(R.id.review_disclaimer_text);
				holder.reviewRevenue = row.findViewById(R.id.review_revenue);
				// Stores the review text view on the "more" view's tag. The "more" click handler
				// does not read this tag; it finds the text view through its parent layout.
				holder.tvMore.setTag(holder.tvReviewText);

				row.setTag(holder);
			}
			else
			{
				holder = (ItemHolder) row.getTag();
			}
			final MyReviewsItem model;
			// Guards reads past the end of the list. For example, with size 3 and position 4, the
			// method returns null before calling get.
			if (mProdRevList.size() < position) {
				return null;
			} else {
				model = mProdRevList.get(position);
			}
			// Resets the image to a placeholder in its loading state before the new URL is set, so
			// a recycled row does not briefly show the previous product's image.
			holder.ivProdImg.setImageDrawable(Utils.getDrawable(mActivity, R.drawable.icon_placeholder_small));
			holder.ivProdImg.setLoadingState();

			// The product id as a string, or "" when the product info or its id is null. An id of
			// 1234 becomes "1234".
			String pid = "";
			ProductInfo productInfo = model.getProductInfo();
			if (productInfo != null && productInfo.getProductId() != null) {
				pid = Integer.toString(productInfo.getProductId());
			}
			// The id is stored under the prod_id key on three views. edit_OnClick later reads it
			// back from the clicked write-review container to build the intent.
			holder.tvReviewText.setTag(R.id.prod_id, pid);
			holder.shareImg.setTag(R.id.prod_id, pid);
			holder.vWriteReviewContainer.setTag(R.id.prod_id, pid);

			ProductReview productReview = model.getProductReview();

			// A missing review means the row invites a new review. The plain product share icon
			// appears only in that case.
			isNewReview = productReview == null;
			if (isNewReview) {
				holder.shareImg.setVisibility(VISIBLE);
			} else {
				holder.shareImg.setVisibility(GONE);
			}

			// The review share bar follows isShareable, which is independent of the share icon
			// above. Only a published review that is not frozen shows it.
			if (isShareable(model)) {
				holder.shareLl.setVisibility(VISIBLE);
			} else {
				holder.shareLl.setVisibility(GONE);
			}

			// The listener captures this row's isNewReview and productInfo, so it is rebuilt on
			// every bind rather than kept with a recycled row.
			holder.vWriteReviewContainer.setOnClickListener(v -> {
				try {
					editOnClickById(v, isNewReview, productInfo != null ? productInfo.getProductId() : null);
				} catch (Exception exception) {
					HandleExceptionUtils.handleException("lambda$getView$0", exception, "Product");
				}
			});
			if (productInfo != null) {
				holder.tvProdName.setText(productInfo.getDisplayName());
				holder.ivProdImg.setImageUrl(mActivity, productInfo.getProductImageUrl());
			}
			// Position and pid are saved on the holder because setProductReviewImage reads the pid
			// back when it builds the share text.
			holder.setPosition(position);
			holder.setPid(pid);

			// Order matters: handleProductReview sets the review text and its tag before the
			// "more" toggle can swap them, and renderReviewIncentive hides or shows sections that
			// depend on the same review.
			setClickListener(pid, holder, model);
			handleProductReview(holder, model);
			renderReviewIncentive(holder, model);
			return row;
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("getView", exception, "Product");
			return null;
		}
	}
	
	/**
	 * Attaches the product-info, share and "more" listeners. Each listener closes over this bind's
	 * pid and model, so rebinding a recycled row replaces them.
	 */
	private void setClickListener(String pid, ItemHolder itemHolder, MyReviewsItem model) {
		try {
			// Opens product details only when the row has product info and the activity implements
			// BaseActivityInterface; otherwise the tap does nothing.
			itemHolder.vProductInfo.setOnClickListener(v -> {
				try {
					if (model.getProductInfo() != null) {
						if(mActivity instanceof BaseActivityInterface) {
							((BaseActivityInterface)mActivity).goToProductInfo(pid, null);
						}
					}
				} catch (Exception exception) {
					HandleExceptionUtils.handleException("lambda$setClickListener$1", exception, "Product");
				}
			});

			setShareClickListener(itemHolder, model);

			// Toggles between truncated and full review text by swapping the text view's displayed
			// text with its tag, then flips the label between "more" and "less".
			itemHolder.tvMore.setOnClickListener(v -> {
				try {
					LinearLayout linearLayout = (LinearLayout) v.getParent();
					TextView reviewText = linearLayout.findViewById(R.id.review_text);

					// A null tag means handleReviewContent never stored a full text, so there is
					// nothing to swap.
					if(reviewText != null && reviewText.getTag() != null) {
						String tag = reviewText.getText().toString();
						reviewText.setText(reviewText.getTag().toString());
						reviewText.setTag(tag);

						TextView textView = ((TextView)v);
						// The current label decides the next one. If it reads "more", the full
						// text was just shown and the label becomes "less"; any other label turns
						// back to "more".
						if(textView.getText().equals(getContext().getResources().getString(R.string.ids_lbl_more))) {
							textView.setText(getContext().getResources().getString(R.string.ids_lbl_less));
						} else {
							textView.setText(getContext().getString(R.string.ids_lbl_more));
						}
					}
				} catch (Exception exception) {
					HandleExceptionUtils.handleException("lambda$setClickListener$2", exception, "Product");
				}
			});
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("setClickListener", exception, "Product");
		}
	}

	/**
	 * Wires two share paths: the bar shares a link to the user's own review, and the icon shares a
	 * product page link.
	 */
	private void setShareClickListener(ItemHolder itemHolder, MyReviewsItem model) {
		try {
			itemHolder.shareLl.setOnClickListener(v -> {
				try {
					// Review sharing needs both product info and a review. Objects.requireNonNull
					// throws on a null product id, and that exception is caught below.
					if (mActivity instanceof BaseActivityInterface && model.getProductInfo() != null && model.getProductReview() != null) {
						String text = String.format(mActivity.getString(R.string.share_review), Paths.
												getMobileWebUrl(),
										Objects.requireNonNull(model.getProductInfo().getProductId()).toString(),
										model.getProductReview().getReviewId(),
										model.getProductReview().getCustomerProfileLink());

						((BaseActivityInterface)mActivity).share(mActivity.getString(R.string.ids_lbl_share_rewards_code_sms), text, true);

						Bundle paramsBundle = new Bundle();
						paramsBundle.putString("action", "share");
						paramsBundle.putString("screen_name", "s_myreviews");
						// The review share is logged with logEventExcludeFA, while the product
						// share below uses logEvent.
						AnalyticsUtil.getInstance().logEventExcludeFA(new AnalyticsEvent.Builder()
								.asType(AnalyticsEvent.EventType.E_REVIEW_SHARE)
								.withBundle(paramsBundle).build()
						);
					}
				} catch (Exception exception) {
					HandleExceptionUtils.handleException("lambda$setShareClickListener$3", exception, "Product");
				}

			});
			// Builds the product link as mobile web url + "/pr/" + url name + "/" + id. For
			// example, url name "soap" and id 42 give ".../pr/soap/42".
			itemHolder.shareImg.setOnClickListener(v -> {
				try {
					if (model.getProductInfo() != null) {
						if(mActivity instanceof BaseActivityInterface) {
							((BaseActivityInterface)mActivity).share(mActivity.getString(R.string.ids_txt_share_product), Paths.getMobileWebUrl() + "/pr/" + model.getProductInfo().getUrlName() + "/" + model.getProductInfo().getProductId(), true);

							Bundle paramsBundle = new Bundle();
							paramsBundle.putString("action", "share");
							paramsBundle.putString("screen_name", "s_myreviews");
							AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
									.asType(AnalyticsEvent.EventType.E_PRODUCT_SHARE)
									.withBundle(paramsBundle).build()
							);
						}
					}
				} catch (Exception exception) {
					HandleExceptionUtils.handleException("lambda$setShareClickListener$4", exception, "Product");
				}
			});
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("setShareClickListener", exception, "Product");
		}
	}

	/**
	 * Shows the review block, or hides it and turns the button into "write a review" when no
	 * review exists.
	 */
	private void handleProductReview(ItemHolder itemHolder, MyReviewsItem model) {
		try {
			ProductReview productReview = model.getProductReview();
			ProductInfo productInfo = model.getProductInfo();
			if (productReview != null) {
				itemHolder.tvReviewTitle.setText(productReview.getReviewTitle());
				handleReviewContent(productReview, itemHolder);

				if (model.getProductReview() != null) {
					itemHolder.tvReviewDate.setText(Utils.getFormattedDateShortMonth(model.getProductReview().getPostedDate()));
				}

				setProductReviewImage(productReview, itemHolder, model);

				itemHolder.llReviewInfoContainer.setVisibility(VISIBLE);

				// A reviewed product whose id is in the violation map loses its edit button
				// entirely. Products without a review always keep the write button.
				if (productInfo != null && isInViolationMap(productInfo.getProductId())) {
					itemHolder.vWriteReviewContainer.setVisibility(GONE);
				} else {
					itemHolder.vWriteReviewContainer.setVisibility(VISIBLE);
				}

				itemHolder.tvWriteReview.setText(R.string.ids_lbl_edit_review);
			} else {
				itemHolder.llReviewInfoContainer.setVisibility(GONE);
				itemHolder.tvWriteReview.setText(R.string.ids_gen_write_a_review);
				itemHolder.vWriteReviewContainer.setVisibility(VISIBLE);
			}
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("handleProductReview", exception, "Product");
		}
	}

	/**
	 * If the review text is longer than MAX_VISIBLE_CHARS, it is truncated with "..." and the "more" toggle is shown;
	 * the full text is kept in the tag of the review text view
	 */
	private void handleReviewContent(ProductReview productReview, ItemHolder itemHolder) {
		try {
			// Reviews of up to 200 characters, counted after trim, are shown whole. A
			// 250-character review shows its first 200 characters plus "...", and all 250 are kept
			// in the tag for the "more" toggle.
			final int MAX_VISIBLE_CHARS = 200;
			String text = (productReview.getReviewText()!= null)? productReview.getReviewText().trim(): "";

			// The text is larger than the MAX, truncate it and show "More"
			if(text.length() > MAX_VISIBLE_CHARS) {
				// concat_no_space joins the cut text and "..." with the resource's format, so the
				// ellipsis follows the 200th character directly.
				itemHolder.tvReviewText.setText(itemHolder.tvReviewText.getContext().getString(R.string.concat_no_space, text.substring(0, MAX_VISIBLE_CHARS), "..."));
				itemHolder.tvReviewText.setTag(text);
				itemHolder.tvMore.setVisibility(VISIBLE);
				itemHolder.tvMore.setText(R.string.ids_lbl_more);
			} else {
				itemHolder.tvReviewText.setText(text);
				// Short texts hide the toggle. The tag on the text view is left as it is in this
				// branch.
				itemHolder.tvMore.setVisibility(View.GONE);
			}
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("handleReviewContent", exception, "Product");
		}
	}


	private void setProductReviewImage(ProductReview productReviewObj, ItemHolder itemHolder, MyReviewsItem model) {
		try {
			// Maps the rating to a drawable name: 4 gives "stars_4", and null or 0 both give
			// "stars_00".
			String ratingValue = (productReviewObj.getRatingValue() == null)?"": Integer.toString(productReviewObj.getRatingValue());
			ratingValue = (ratingValue.equals("") || ratingValue.equals("0"))?"00":ratingValue;

			// getIdentifier looks up the drawable by name at runtime and returns 0 when no
			// drawable with that name exists.
			int drawableResourceId = mActivity.getResources().getIdentifier("stars_" + ratingValue, "drawable", mActivity.getPackageName());
			Drawable drawable = Utils.getDrawable(mActivity, drawableResourceId);
			itemHolder.ivRatingImg.setImageDrawable(drawable);

			// The share text stays null unless the review is shareable, so images of other reviews
			// get no share content.
			String reviewImageShareContent = null;
			if (isShareable(model)) {
				reviewImageShareContent = String.format(getContext().getString(R.string.share_review),
						Paths.getMobileWebUrl(),
						itemHolder.getPid(),
						productReviewObj.getReviewId(),
						productReviewObj.getCustomerProfileLink());
			}
			itemHolder.llReviewImagesContainer.populateDataWithImagesItem(model.getProductReview().getImages(), reviewImageShareContent);
		} catch (Exception exception) {
			// Unlike the other methods, this one first reports failures through Utils.setLog under
			// the "getView" label, and passes them to HandleExceptionUtils only if that logging
			// throws too.
			try {
				Utils.setLog(TAG, "getView", exception.getMessage());
			} catch (Exception e) {
				HandleExceptionUtils.handleException("setProductReviewImage", e, "Product");
			}
		}
	}

	/**
	 * Runs the disclaimer before the rewards section. Both return quietly for rows without a
	 * review.
	 */
	private void renderReviewIncentive(ItemHolder itemHolder, MyReviewsItem myReviewsItem) {
		if (itemHolder != null && myReviewsItem != null) {
			try {
				renderReviewDisclaimer(itemHolder, myReviewsItem);
				renderReviewIncentiveSection(itemHolder, myReviewsItem);
			} catch (Exception exception) {
				HandleExceptionUtils.handleException("renderReviewIncentive", exception, "Product");
			}
		}
	}

	/**
	 * Chooses a rewards label and a click behaviour from revenue, status and frozen state, then
	 * underlines the label.
	 */
	private void renderReviewIncentiveSection(ItemHolder itemHolder, MyReviewsItem myReviewsItem) {
		try {
			ProductReview productReview = myReviewsItem.getProductReview();
			if (productReview == null) {
				itemHolder.reviewIncentiveWrapper.setVisibility(GONE);
				return;
			}
			itemHolder.reviewIncentiveWrapper.setVisibility(VISIBLE);
			// A null status counts as -1 and a null frozen flag as false, so neither can match the
			// special cases below.
			int status = productReview.getStatus() != null ? productReview.getStatus(): -1;
			boolean frozen = productReview.isFrozen() != null ? productReview.isFrozen(): false;
			// Any positive revenue wins over status. For example, revenue 2.5 is formatted through
			// rewards_format and treated as earning.
			boolean isEarningRewards = productReview.getRevenue() != null && productReview.getRevenue() > 0;
			String revenueToDisplay;
			if (isEarningRewards) {
				revenueToDisplay = String.format(getContext().getString(R.string.rewards_format), getContext().getString(R.string.ids_gen_rewards),
						productReview.getRevenue());
			} else if (status == 1 || frozen) {
				revenueToDisplay = getContext().getString(R.string.ids_my_review_no_rewards);
				isEarningRewards = false;
			} else {
				revenueToDisplay = String.format(getContext().getString(R.string.rewards_format), getContext().getString(R.string.ids_gen_rewards),
						0f);
				isEarningRewards = true;
			}
			itemHolder.reviewRevenue.setText(revenueToDisplay);
			// OR-ing in the underline flag keeps the paint flags already set on the view.
			itemHolder.reviewRevenue.setPaintFlags(itemHolder.reviewRevenue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

			// One bundle is shared by the click handler, which writes its "label" into it on each
			// tap before logging.
			Bundle paramsBundle = new Bundle();
			paramsBundle.putString("screen_name", "s_myreviews");
			setReviewRevenue(isEarningRewards, itemHolder, paramsBundle, myReviewsItem);
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("renderReviewIncentiveSection", exception, "Product");
		}
	}

	/**
	 * Replaces the rewards label's click listener on every bind, so a recycled row never keeps the
	 * previous item's behaviour.
	 */
	private void setReviewRevenue(boolean isEarningRewards, ItemHolder itemHolder, Bundle paramsBundle, MyReviewsItem model) {
		try {
			if (isEarningRewards) {
				itemHolder.reviewRevenue.setOnClickListener(view -> {
					try {
						paramsBundle.putString("label", "Rewards");
						AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
								.asType(AnalyticsEvent.EventType.E_REVIEW_EARNING)
								.withBundle(paramsBundle).build()
						);

						// The item is handed to the fragment through its companion rather than
						// through arguments, and the context is cast to FragmentActivity to reach
						// its fragment manager.
						RewardEarningsFragment fragment = RewardEarningsFragment.Companion.newInstance();
						RewardEarningsFragment.Companion.setMyReviewsItem(model);

						fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(),
								RewardEarningsFragment.class.getName());
					} catch (Exception exception) {
						HandleExceptionUtils.handleException("lambda$setReviewRevenue$5", exception, "Product");
					}
				});
			} else {
				itemHolder.reviewRevenue.setOnClickListener(view -> {
					try {
						if (getContext() == null) {
							return;
						}
						paramsBundle.putString("label", "Pending");
						AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
								.asType(AnalyticsEvent.EventType.E_REVIEW_EARNING)
								.withBundle(paramsBundle).build()
						);
						String pendingRewardsDesc = getContext().getString(R.string.ids_ugc_pending_rewards_desc);
						PendingRewards pedingRewards = model.getPendingRewards();
						// An empty or missing pending reward count falls back to "1", which is
						// then substituted into the description text.
						String rewards = pedingRewards != null ? pedingRewards.getRewards() : null;
						rewards = TextUtils.isEmpty(rewards) ? "1" : rewards;

						pendingRewardsDesc = CMSUtils.parameterReplace(pendingRewardsDesc, Objects.requireNonNull(rewards));

						new HelpfulTipPopupWindow(itemHolder.reviewRevenue.getContext(), itemHolder.reviewRevenue,
								pendingRewardsDesc, null, null).show();
					} catch (Exception exception) {
						HandleExceptionUtils.handleException("lambda$setReviewRevenue$6", exception, "Product");
					}
				});
			}
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("setReviewRevenue", exception, "Product");
		}
	}

	/**
	 * Starts from a hidden disclaimer with no click listener, so a recycled row keeps nothing from
	 * its last bind before status decides what to show.
	 */
	private void renderReviewDisclaimer(ItemHolder itemHolder, MyReviewsItem item) {
		try {
			itemHolder.reviewDisclaimerWrapper.setVisibility(GONE);
			itemHolder.reviewDisclaimerText.setOnClickListener(null);
			if (item.getProductReview() == null) {
				return;
			}

			int status = item.getProductReview().getStatus() != null ? item.getProductReview().getStatus(): -1;
			// Comparing with Boolean.TRUE treats a null frozen flag as not frozen.
			boolean frozen = item.getProductReview().isFrozen() != null && item.getProductReview().isFrozen() == Boolean.TRUE;

			// Status 1 or frozen shows the submitted style and the pending message, and this
			// branch takes priority over status 2.
			if (status == 1 || frozen) {
				itemHolder.reviewDisclaimerWrapper.setVisibility(VISIBLE);
				itemHolder.reviewDisclaimerWrapper.setBackground(ContextCompat.getDrawable(getContext(),
						R.drawable.review_item_disclaimer_bg_submitted));
				itemHolder.reviewDisclaimerText.setText(Html.fromHtml(getContext().
						getString(R.string.ids_my_review_pending)));
				FS.Resources_setImageResource(itemHolder.reviewDisclaimerIcon, R.drawable.lined_info);
			} else if (status == 2) {
				itemHolder.reviewDisclaimerWrapper.setVisibility(VISIBLE);
				itemHolder.reviewDisclaimerWrapper.setBackground(ContextCompat.getDrawable(getContext(),
						R.drawable.review_item_disclaimer_bg_blocked));

				String violationTranslation = item.getProductReview().getViolationTranslation();
				if (!StringUtil.isNullOrEmpty(violationTranslation)) {
					FS.Resources_setImageResource(itemHolder.reviewDisclaimerIcon, R.drawable.lined_info_error);
					itemHolder.reviewDisclaimerText.setText(HtmlTextHelperKtKt.getClickableHtml(getContext(), violationTranslation, NonBusinessUtils.getColor(getContext(), R.color.primary_green)));
					// LinkMovementMethod is what makes the spans from getClickableHtml respond to
					// taps; setLinksClickable alone would not.
					itemHolder.reviewDisclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
					itemHolder.reviewDisclaimerText.setLinksClickable(true);
				} else {
					itemHolder.reviewDisclaimerText.setText(Html.fromHtml(getContext().
							getResources().getString(R.string.ids_my_review_blocked_app)));
					// The listener casts mActivity to BaseActivityInterface without checking, so a
					// ClassCastException here is caught and passed to the handler.
					itemHolder.reviewDisclaimerText.setOnClickListener(view -> {
						try {
							((BaseActivityInterface)mActivity).launchWebviewFromReview("", PreferenceManager.getInstance().getMobileWebDomain() + "/ugc/terms");
						} catch (Exception exception) {
							HandleExceptionUtils.handleException("lambda$renderReviewDisclaimer$7", exception, "Product");
						}
					});
				}
			}
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("renderReviewDisclaimer", exception, "Product");
		}
	}

	/**
	 * Returns the item count as the number of view types, or 1 for an empty list so the value is
	 * never below one. A failure returns 0.
	 */
	@Override
	public int getViewTypeCount() {
		try {
			return (getCount() != 0) ? getCount() : 1;
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("getViewTypeCount", exception, "Product");
			return 0;
		}
	}

	/**
	 * Merges new entries into the existing map and redraws every row, so edit buttons and click
	 * actions reflect the added violations.
	 */
	public void setViolationMap(Map<Integer, String> violationMap) {
		try {
			if (violationMap != null)
				this.violationMap.putAll(violationMap);

			notifyDataSetChanged();
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("setViolationMap", exception, "Product");
		}
	}

	/**
	 * True only for a non-null id present as a key, even when its message is empty.
	 */
	private boolean isInViolationMap(Integer prodId) {
		if (prodId != null) {
			try {
				if (this.violationMap.containsKey(prodId)) {
					return true;
				}
			} catch (Exception exception) {
				HandleExceptionUtils.handleException("isInViolationMap", exception, "Product");
			}
		}
		return false;
	}

	/**
	 * Null id or no entry gives null. editOnClickById treats null and empty messages the same way.
	 */
	private String getMessageFromViolationMap(Integer prodId) {
		if (prodId == null)
			return null;

		try {
			return this.violationMap.get(prodId);
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("getMessageFromViolationMap", exception, "Product");
			return null;
		}
	}

	/**
	 * Shareable means a review exists, its status is exactly 3 and it is not frozen. A null status
	 * or missing review gives false.
	 */
	private boolean isShareable(MyReviewsItem reviewsItem) {
		try {
			if (reviewsItem.getProductReview() == null) {
				return false;
			}
			ProductReview productReview = reviewsItem.getProductReview();
			boolean isFrozen = productReview.isFrozen() != null && productReview.isFrozen() == Boolean.TRUE;
			return productReview.getStatus() != null && productReview.getStatus() == 3 && !isFrozen;
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("isShareable", exception, "Product");
			return false;
		}
	}

	/**
	 * Caches a row's views so that rebinding avoids findViewById, and carries the bound position
	 * and product id string.
	 */
	private static class ItemHolder
	{
		private CustomImageViewWithProgressBar ivProdImg;
		private TextView tvProdName, tvReviewTitle, tvReviewText, tvMore, tvReviewDate, tvWriteReview;
		private View vProductInfo, vWriteReviewContainer;
		private AppCompatImageView shareImg;
		private ViewGroup shareLl;
		private ImageView ivRatingImg;
		private ReviewImagesScrollView llReviewImagesContainer;
		private LinearLayout llReviewInfoContainer;
		private ConstraintLayout reviewIncentiveWrapper;
		private LinearLayout reviewDisclaimerWrapper;
		private TextView reviewDisclaimerText, reviewRevenue;
		private ImageView reviewDisclaimerIcon;

		private int position;
		private String pid;

		public int getPosition() {
			try {
				return position;
			} catch (Exception exception) {
				HandleExceptionUtils.handleException("getPosition", exception, "Product");
				return 0;
			}
		}

		public void setPosition(int position) {
			try {
				this.position = position;
			} catch (Exception exception) {
				HandleExceptionUtils.handleException("setPosition", exception, "Product");
			}
		}

		public String getPid() {
			try {
				return pid;
			} catch (Exception exception) {
				HandleExceptionUtils.handleException("getPid", exception, "Product");
				return null;
			}
		}

		public void setPid(String pid) {
			try {
				this.pid = pid;
			} catch (Exception exception) {
				HandleExceptionUtils.handleException("setPid", exception, "Product");
			}
		}
	}

	/**
	 * A non-empty violation message for the product blocks editing and shows an error toast 83 dp
	 * from the edge; otherwise the tap goes to edit_OnClick.
	 */
	private void editOnClickById(final View v, final boolean isNewReview, Integer pid) {
		try {
			String inViolationMap = getMessageFromViolationMap(pid);
			if (inViolationMap != null && !inViolationMap.isEmpty()) {
				if (mActivity != null) {
					ToastMessageView toastMessageView = new ToastMessageView(mActivity);
					toastMessageView.setMessage(inViolationMap);
					toastMessageView.setToastVariation(ToastError.INSTANCE);
					toastMessageView.show(mActivity, NonBusinessUtils.dpToPx(83));
				}
			} else {
				edit_OnClick(v, isNewReview);
			}
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("editOnClickById", exception, "Product");
		}
	}

	/**
	 * Logs a login landing event for signed-out users, labelled write_review or edit_review, then
	 * launches the review screen through LoginService in either case.
	 */
	private void edit_OnClick(final View v, final boolean isNewReview)
	{
		try {
			if (!MelvoVanAccountManager.isLoggedIn()) {
				AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
						.asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
						.withBundle(AnalyticsBundleFactory.getRedirectToLoginPage(isNewReview
								? "write_review"
								: "edit_review"))
						.build()
				);
			}

			if(mActivity != null)
			{
				// The product id comes from the prod_id tag set in getView on the clicked
				// container, so this view must carry that tag or toString fails on null.
				Intent intentWriteReview = WriteReviewActivity.Companion.newIntent(mActivity, v.getTag(R.id.prod_id).toString(), null, "s_productreview");
				LoginService loginService = KoinJavaComponent.get(LoginService.class);
				loginService.launchSecureActivity(mActivity, intentWriteReview);
				// Runs right after the launch so the new screen slides up from the bottom while
				// the current one stays in place.
				mActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
			}
		} catch (Exception exception) {
			HandleExceptionUtils.handleException("edit_OnClick", exception, "Product");
		}
	}
}
