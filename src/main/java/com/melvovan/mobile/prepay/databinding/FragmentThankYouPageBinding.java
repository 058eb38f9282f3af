/*
 * Binds the views of the thank-you layout to typed fields so callers can reach each widget without
 * searching the view tree. The inflate methods build R.layout.fragment_thank_you_page, optionally
 * add it to a parent, and hand its root to bind. bind looks up every required child by id and
 * stops at the first one that is absent. Two children are included layouts, which bind wraps in
 * their own binding classes before passing them, with the found views, to the private constructor.
 * Exceptions in getRoot and in both inflate methods are reported to HandleExceptionUtils under the
 * "Checkout" tag.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braze.ui.banners.BannerView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Holds one final reference per bound child. Every field is set once in the constructor, and bind
 * builds no instance while any lookup has failed, so a finished binding never has an empty slot.
 */
public final class FragmentThankYouPageBinding implements ViewBinding {
  /**
   * The layout's top-level ScrollView. It is private and reached only through getRoot, whose
   * return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addEmailButton;

  @NonNull
  public final LinearLayout addEmailPanel;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final BannerView brazeBanner;

  /**
   * A ComposeView, so its content comes from Compose code that calls setContent, not from child
   * views declared in the layout.
   */
  @NonNull
  public final ComposeView cvWarning;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView highScore;

  @NonNull
  public final LinearLayout kakaoShareButton;

  @NonNull
  public final ImageView kakaoShareImage;

  @NonNull
  public final TextView lowScore;

  @NonNull
  public final LinearLayout moduleBlog;

  @NonNull
  public final ConstraintLayout npsSurveyEntryPoint;

  @NonNull
  public final RecyclerView npsSurveyScore;

  @NonNull
  public final TextView npsSurveyTitle;

  @NonNull
  public final TextView orderNumberText;

  /**
   * This is not a view but the binding of an included layout. bind builds it from the child with
   * id order_receipt_document_collection_warning_msg, and the inner views are reached through this
   * object.
   */
  @NonNull
  public final OrderreviewShippingWarningItemBinding orderReceiptDocumentCollectionWarningMsg;

  @NonNull
  public final ComposeView orderedItemListCompose;

  /**
   * Also a nested binding, created in bind from the included layout's root with id
   * pending_message_banner.
   */
  @NonNull
  public final InfoMessageBannerBinding pendingMessageBanner;

  @NonNull
  public final RecyclerView peopleAlsoBoughtList;

  @NonNull
  public final LinearLayout peopleAlsoBoughtModule;

  @NonNull
  public final RecyclerView recommendationList;

  @NonNull
  public final LinearLayout recommendationModule;

  @NonNull
  public final RecyclerView recyclerviewBlog;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout smsUpdateButton;

  @NonNull
  public final ImageView smsUpdateImage;

  @NonNull
  public final TextView smsUpdateText;

  @NonNull
  public final LinearLayout updateEmailButton;

  @NonNull
  public final TextView updateEmailText;

  @NonNull
  public final TextView uploadDocumentsButton;

  @NonNull
  public final TextView viewOrderDetail;

  /**
   * Typed as a plain View because bind looks it up as View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ConstraintLayout warningBanner;

  @NonNull
  public final LinearLayout whatsappUpdateButton;

  @NonNull
  public final ImageView whatsappUpdateImage;

  @NonNull
  public final TextView whatsappUpdateText;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. Each argument is
   * therefore a live view, or a nested binding, taken from the same inflated tree as rootView.
   */
  private FragmentThankYouPageBinding(@NonNull ScrollView rootView, @NonNull TextView addEmailButton,
      @NonNull LinearLayout addEmailPanel, @NonNull TextView addressText,
      @NonNull BannerView brazeBanner, @NonNull ComposeView cvWarning,
      @NonNull ImageView emailImage, @NonNull TextView emailText, @NonNull TextView highScore,
      @NonNull LinearLayout kakaoShareButton, @NonNull ImageView kakaoShareImage,
      @NonNull TextView lowScore, @NonNull LinearLayout moduleBlog,
      @NonNull ConstraintLayout npsSurveyEntryPoint, @NonNull RecyclerView npsSurveyScore,
      @NonNull TextView npsSurveyTitle, @NonNull TextView orderNumberText,
      @NonNull OrderreviewShippingWarningItemBinding orderReceiptDocumentCollectionWarningMsg,
      @NonNull ComposeView orderedItemListCompose,
      @NonNull InfoMessageBannerBinding pendingMessageBanner,
      @NonNull RecyclerView peopleAlsoBoughtList, @NonNull LinearLayout peopleAlsoBoughtModule,
      @NonNull RecyclerView recommendationList, @NonNull LinearLayout recommendationModule,
      @NonNull RecyclerView recyclerviewBlog, @NonNull LinearLayout shareButton,
      @NonNull ImageView shareImage, @NonNull LinearLayout smsUpdateButton,
      @NonNull ImageView smsUpdateImage, @NonNull TextView smsUpdateText,
      @NonNull LinearLayout updateEmailButton, @NonNull TextView updateEmailText,
      @NonNull TextView uploadDocumentsButton, @NonNull TextView viewOrderDetail,
      @NonNull View viewSeparator, @NonNull ConstraintLayout warningBanner,
      @NonNull LinearLayout whatsappUpdateButton, @NonNull ImageView whatsappUpdateImage,
      @NonNull TextView whatsappUpdateText) {
    this.rootView = rootView;
    this.addEmailButton = addEmailButton;
    this.addEmailPanel = addEmailPanel;
    this.addressText = addressText;
    this.brazeBanner = brazeBanner;
    this.cvWarning = cvWarning;
    this.emailImage = emailImage;
    this.emailText = emailText;
    this.highScore = highScore;
    this.kakaoShareButton = kakaoShareButton;
    this.kakaoShareImage = kakaoShareImage;
    this.lowScore = lowScore;
    this.moduleBlog = moduleBlog;
    this.npsSurveyEntryPoint = npsSurveyEntryPoint;
    this.npsSurveyScore = npsSurveyScore;
    this.npsSurveyTitle = npsSurveyTitle;
    this.orderNumberText = orderNumberText;
    this.orderReceiptDocumentCollectionWarningMsg = orderReceiptDocumentCollectionWarningMsg;
    this.orderedItemListCompose = orderedItemListCompose;
    this.pendingMessageBanner = pendingMessageBanner;
    this.peopleAlsoBoughtList = peopleAlsoBoughtList;
    this.peopleAlsoBoughtModule = peopleAlsoBoughtModule;
    this.recommendationList = recommendationList;
    this.recommendationModule = recommendationModule;
    this.recyclerviewBlog = recyclerviewBlog;
    this.shareButton = shareButton;
    this.shareImage = shareImage;
    this.smsUpdateButton = smsUpdateButton;
    this.smsUpdateImage = smsUpdateImage;
    this.smsUpdateText = smsUpdateText;
    this.updateEmailButton = updateEmailButton;
    this.updateEmailText = updateEmailText;
    this.uploadDocumentsButton = uploadDocumentsButton;
    this.viewOrderDetail = viewOrderDetail;
    this.viewSeparator = viewSeparator;
    this.warningBanner = warningBanner;
    this.whatsappUpdateButton = whatsappUpdateButton;
    this.whatsappUpdateImage = whatsappUpdateImage;
    this.whatsappUpdateText = whatsappUpdateText;
  }

  /**
   * Returns the ScrollView passed to the constructor. After inflate with attachToParent true, this
   * is the same object that was added to the parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Overload for callers that have no parent. It delegates with a null parent and attachToParent
   * false, so the root comes back detached. Because no parent is available to build layout params
   * from, the root's own layout_ size attributes are not applied.
   */
  @NonNull
  public static FragmentThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      // A failure in the three-argument inflate has already been reported there under "inflate".
      // It is reported a second time here under the same name and then propagates to the caller.
      throw e;
    }
  }

  @NonNull
  public static FragmentThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed with attachToRoot false so the inflater can build the root's layout
      // params from it, while attaching is left to the explicit addView below. As a result, bind
      // always receives the layout's own root and never the parent, which is what inflate returns
      // when attachToRoot is true.
      View root = inflater.inflate(R.layout.fragment_thank_you_page, parent, false);
      // When attachToParent is true, parent must be non-null. A null parent throws here, and the
      // catch below reports it and throws it on to the caller.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind has no try of its own, so a missing view surfaces here as its NullPointerException,
      // and this catch reports and rethrows it. If attachToParent was true, the root has already
      // been added to the parent by the time bind fails, and it stays there.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      throw e;
    }
  }

  /**
   * Builds the binding from a tree that is already inflated, either one made by inflate or a view
   * handed to a fragment. rootView must be a ScrollView and must contain every id below; otherwise
   * the final cast or the missing-view exception ends the call. Nothing in this method is caught,
   * so both kinds of error go straight to the caller.
   */
  @NonNull
  public static FragmentThankYouPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if add_email_button and add_email_panel are found but address_text is not, the
    // break leaves id at R.id.address_text, and the message built after the block names that
    // resource. Reaching the return at the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.add_email_button;
      // findChildViewById returns null when no descendant has the id, and each check below tests
      // for exactly that. The result is assigned to the declared type through a generic return, so
      // a view of a different class would fail with ClassCastException at the assignment, not at
      // the null check.
      TextView addEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (addEmailButton == null) {
        break missingId;
      }

      id = R.id.add_email_panel;
      LinearLayout addEmailPanel = ViewBindings.findChildViewById(rootView, id);
      if (addEmailPanel == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.braze_banner;
      BannerView brazeBanner = ViewBindings.findChildViewById(rootView, id);
      if (brazeBanner == null) {
        break missingId;
      }

      id = R.id.cvWarning;
      ComposeView cvWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvWarning == null) {
        break missingId;
      }

      id = R.id.email_image;
      ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.high_score;
      TextView highScore = ViewBindings.findChildViewById(rootView, id);
      if (highScore == null) {
        break missingId;
      }

      id = R.id.kakao_share_button;
      LinearLayout kakaoShareButton = ViewBindings.findChildViewById(rootView, id);
      if (kakaoShareButton == null) {
        break missingId;
      }

      id = R.id.kakao_share_image;
      ImageView kakaoShareImage = ViewBindings.findChildViewById(rootView, id);
      if (kakaoShareImage == null) {
        break missingId;
      }

      id = R.id.low_score;
      TextView lowScore = ViewBindings.findChildViewById(rootView, id);
      if (lowScore == null) {
        break missingId;
      }

      id = R.id.module_blog;
      LinearLayout moduleBlog = ViewBindings.findChildViewById(rootView, id);
      if (moduleBlog == null) {
        break missingId;
      }

      id = R.id.nps_survey_entry_point;
      ConstraintLayout npsSurveyEntryPoint = ViewBindings.findChildViewById(rootView, id);
      if (npsSurveyEntryPoint == null) {
        break missingId;
      }

      id = R.id.nps_survey_score;
      RecyclerView npsSurveyScore = ViewBindings.findChildViewById(rootView, id);
      if (npsSurveyScore == null) {
        break missingId;
      }

      id = R.id.nps_survey_title;
      TextView npsSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (npsSurveyTitle == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      // Looked up as a plain View because this is the root of an included layout. The binding
      // class for that layout is applied to it on the next statement.
      id = R.id.order_receipt_document_collection_warning_msg;
      View orderReceiptDocumentCollectionWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiptDocumentCollectionWarningMsg == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method unchanged. The labeled block
      // only handles the null case, so such a failure skips the missing-id message entirely.
      OrderreviewShippingWarningItemBinding binding_orderReceiptDocumentCollectionWarningMsg = OrderreviewShippingWarningItemBinding.bind(orderReceiptDocumentCollectionWarningMsg);

      id = R.id.ordered_item_list_compose;
      ComposeView orderedItemListCompose = ViewBindings.findChildViewById(rootView, id);
      if (orderedItemListCompose == null) {
        break missingId;
      }

      // A second included layout, handled the same way: a plain View lookup, then
      // InfoMessageBannerBinding.bind wraps the found root.
      id = R.id.pending_message_banner;
      View pendingMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (pendingMessageBanner == null) {
        break missingId;
      }
      // The wrapped binding, not the raw view, is what reaches the constructor and the
      // pendingMessageBanner field.
      InfoMessageBannerBinding binding_pendingMessageBanner = InfoMessageBannerBinding.bind(pendingMessageBanner);

      id = R.id.people_also_bought_list;
      RecyclerView peopleAlsoBoughtList = ViewBindings.findChildViewById(rootView, id);
      if (peopleAlsoBoughtList == null) {
        break missingId;
      }

      id = R.id.people_also_bought_module;
      LinearLayout peopleAlsoBoughtModule = ViewBindings.findChildViewById(rootView, id);
      if (peopleAlsoBoughtModule == null) {
        break missingId;
      }

      id = R.id.recommendation_list;
      RecyclerView recommendationList = ViewBindings.findChildViewById(rootView, id);
      if (recommendationList == null) {
        break missingId;
      }

      id = R.id.recommendation_module;
      LinearLayout recommendationModule = ViewBindings.findChildViewById(rootView, id);
      if (recommendationModule == null) {
        break missingId;
      }

      id = R.id.recyclerview_blog;
      RecyclerView recyclerviewBlog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBlog == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.sms_update_button;
      LinearLayout smsUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (smsUpdateButton == null) {
        break missingId;
      }

      id = R.id.sms_update_image;
      ImageView smsUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (smsUpdateImage == null) {
        break missingId;
      }

      id = R.id.sms_update_text;
      TextView smsUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (smsUpdateText == null) {
        break missingId;
      }

      id = R.id.update_email_button;
      LinearLayout updateEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailButton == null) {
        break missingId;
      }

      id = R.id.update_email_text;
      TextView updateEmailText = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailText == null) {
        break missingId;
      }

      id = R.id.upload_documents_button;
      TextView uploadDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocumentsButton == null) {
        break missingId;
      }

      id = R.id.view_order_detail;
      TextView viewOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetail == null) {
        break missingId;
      }

      // A plain View lookup matches any view with this id, whatever its class, so this check can
      // fail only when the id is absent.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.warning_banner;
      ConstraintLayout warningBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningBanner == null) {
        break missingId;
      }

      id = R.id.whatsapp_update_button;
      LinearLayout whatsappUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappUpdateButton == null) {
        break missingId;
      }

      id = R.id.whatsapp_update_image;
      ImageView whatsappUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsappUpdateImage == null) {
        break missingId;
      }

      id = R.id.whatsapp_update_text;
      TextView whatsappUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (whatsappUpdateText == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all children have been found. A tree whose
      // root is another type therefore fails with ClassCastException even when every id exists.
      return new FragmentThankYouPageBinding((ScrollView) rootView, addEmailButton, addEmailPanel,
          addressText, brazeBanner, cvWarning, emailImage, emailText, highScore, kakaoShareButton,
          kakaoShareImage, lowScore, moduleBlog, npsSurveyEntryPoint, npsSurveyScore,
          npsSurveyTitle, orderNumberText, binding_orderReceiptDocumentCollectionWarningMsg,
          orderedItemListCompose, binding_pendingMessageBanner, peopleAlsoBoughtList,
          peopleAlsoBoughtModule, recommendationList, recommendationModule, recyclerviewBlog,
          shareButton, shareImage, smsUpdateButton, smsUpdateImage, smsUpdateText,
          updateEmailButton, updateEmailText, uploadDocumentsButton, viewOrderDetail, viewSeparator,
          warningBanner, whatsappUpdateButton, whatsappUpdateImage, whatsappUpdateText);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name, so the message names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException. Callers that go through inflate see
    // it only after that method has reported it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
