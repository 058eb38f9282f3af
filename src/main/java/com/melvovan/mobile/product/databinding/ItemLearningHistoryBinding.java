/*
 * Binds the item_learning_history layout: a CardView root with an image, an inner card, and three
 * text views. inflate creates the tree and passes it to bind, which looks up the five children one
 * by one in a fixed order and stops at the first one that is absent. Each method catches any
 * exception, passes it to HandleExceptionUtils.handleException with its name and "Product", and
 * returns null. A null result therefore means inflating or binding failed.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemLearningHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView learnHistoryBlogImg;

  @NonNull
  public final CardView learnHistoryBlogImgCard;

  @NonNull
  public final TextView learnHistoryBlogTitle;

  @NonNull
  public final TextView learnHistoryDate;

  @NonNull
  public final TextView learnHistoryShare;

  private ItemLearningHistoryBinding(@NonNull CardView rootView,
      @NonNull ImageView learnHistoryBlogImg, @NonNull CardView learnHistoryBlogImgCard,
      @NonNull TextView learnHistoryBlogTitle, @NonNull TextView learnHistoryDate,
      @NonNull TextView learnHistoryShare) {
    this.rootView = rootView;
    this.learnHistoryBlogImg = learnHistoryBlogImg;
    this.learnHistoryBlogImgCard = learnHistoryBlogImgCard;
    this.learnHistoryBlogTitle = learnHistoryBlogTitle;
    this.learnHistoryDate = learnHistoryDate;
    this.learnHistoryShare = learnHistoryShare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
    return rootView;}
    catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e,"Product"); return null;}
  }

  @NonNull
  public static ItemLearningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // A null parent leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemLearningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    View root = inflater.inflate(R.layout.item_learning_history, parent, false);
    // attachToParent is applied by hand after inflating with false, so root is always the card
    // itself. With a null parent and true, addView throws and null comes back.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);}
    catch (Exception e) {HandleExceptionUtils.handleException("inflate", e,"Product"); return null;}
  }

  @NonNull
  public static ItemLearningHistoryBinding bind(@NonNull View rootView) {
    try {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order: image, inner card, title, date, share. For example, if title
      // and share are both missing, the title check breaks first and id names
      // learn_history_blog_title.
      id = R.id.learn_history_blog_img;
      ImageView learnHistoryBlogImg = ViewBindings.findChildViewById(rootView, id);
      if (learnHistoryBlogImg == null) {
        break missingId;
      }

      id = R.id.learn_history_blog_img_card;
      CardView learnHistoryBlogImgCard = ViewBindings.findChildViewById(rootView, id);
      if (learnHistoryBlogImgCard == null) {
        break missingId;
      }

      id = R.id.learn_history_blog_title;
      TextView learnHistoryBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnHistoryBlogTitle == null) {
        break missingId;
      }

      id = R.id.learn_history_date;
      TextView learnHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (learnHistoryDate == null) {
        break missingId;
      }

      id = R.id.learn_history_share;
      TextView learnHistoryShare = ViewBindings.findChildViewById(rootView, id);
      if (learnHistoryShare == null) {
        break missingId;
      }

      // Reached only after all five checks pass. The cast to CardView runs last, so a root of
      // another type fails here rather than before the lookups.
      return new ItemLearningHistoryBinding((CardView) rootView, learnHistoryBlogImg,
          learnHistoryBlogImgCard, learnHistoryBlogTitle, learnHistoryDate, learnHistoryShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This throw is caught by the same try, so the named id reaches handleException and the caller
    // gets null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));}
    catch (Exception e) {HandleExceptionUtils.handleException("bind", e,"Product"); return null;}
  }
}
