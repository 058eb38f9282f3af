/*
 * Fragment that shows a list of items with questions and reasons and lets the user add items, pick
 * reasons, take photos and continue. Every public method, and the private
 * requestCameraPermissions, is a thin wrapper. Each builds an AspectJ join point and passes a
 * closure to CrashHandleAspect.interceptTryAndCatch, and that closure calls the matching static
 * _aroundBody method, where the real logic lives. onCreateView creates the presenter and adapter,
 * so any later method that reaches them depends on onCreateView having run first. User actions,
 * activity results and permission results flow to the presenter, and the presenter pushes
 * refreshed questions back through updateListView.
 */
package com.melvovan.mobile.postpay.rma;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.core.content.ContextCompat;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.ui.views.interfaces.OnPageSelectedInterface;
import com.melvovan.mobile.commons.utils.legacy.PermissionDialogUtil;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;
import com.melvovan.mobile.postpay.rma.models.Answer;
import com.melvovan.mobile.postpay.rma.models.ItemLevelQuestion;
import com.melvovan.mobile.postpay.rma.presenters.RmaIssueInfoInteractor;
import com.melvovan.mobile.postpay.rma.presenters.RmaItemIssuePresenter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves as the click listener for both the add-item control and the continue button, and as the
 * view that the presenter drives.
 */
public class RmaItemIssueFragment extends RmaFragment implements RmaContract.IssueInfo.Item.View, View.OnClickListener, OnPageSelectedInterface, RmaContract.Rmaable {


  /**
   * Assigned in onCreateView from the inflated layout. The presenter validates it when continue is
   * tapped, and getItemList returns it.
   */
  ListView itemList;
  /**
   * Assigned in onCreateView; a tap on it reaches onClick, which asks the presenter to add an
   * item.
   */
  TextView addAnotherItem;
  /**
   * Tag for the debug log written when onClick receives an unhandled view id.
   */
  private static final String TAG = RmaItemIssueFragment.class.getSimpleName();
  /**
   * Request code for the combined camera and storage request. onRequestPermissionsResult acts only
   * on results that carry this code.
   */
  private static final int REQUEST_STORAGE_CAMERA_PERMISSIONS = 1;
  /**
   * Created in onCreateView and null before then, so onClick, onActivityResult, takePhoto,
   * onRequestPermissionsResult and getAnswers all need onCreateView to have run.
   */
  private RmaContract.IssueInfo.Item.Presenter presenter;
  /**
   * Built in onCreateView from the presenter's answers. updateListView refills it, and getAdapter
   * returns it.
   */
  private RmaItemAdapter adapter;
  /**
   * Keyed by product id; removeAddedPid deletes entries from it.
   */
  private SparseArrayCompat<Answer> selectedItems = new SparseArrayCompat<>();
  /**
   * Handed to the adapter constructor in onCreateView together with itemLevelReasons.
   */
  private ArrayList<String> questions = new ArrayList<>();
  private SparseArrayCompat<String> itemLevelReasons = new SparseArrayCompat<>();

  /**
   * Static parts describing each wrapped method. ajc$preClinit fills them, and each wrapper uses
   * one when it calls Factory.makeJP.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  private static JoinPoint.StaticPart ajc$tjp_1 = null;
  private static JoinPoint.StaticPart ajc$tjp_10 = null;
  private static JoinPoint.StaticPart ajc$tjp_11 = null;
  private static JoinPoint.StaticPart ajc$tjp_12 = null;
  private static JoinPoint.StaticPart ajc$tjp_13 = null;
  private static JoinPoint.StaticPart ajc$tjp_14 = null;
  private static JoinPoint.StaticPart ajc$tjp_15 = null;
  private static JoinPoint.StaticPart ajc$tjp_16 = null;
  private static JoinPoint.StaticPart ajc$tjp_2 = null;
  private static JoinPoint.StaticPart ajc$tjp_3 = null;
  private static JoinPoint.StaticPart ajc$tjp_4 = null;
  private static JoinPoint.StaticPart ajc$tjp_5 = null;
  private static JoinPoint.StaticPart ajc$tjp_6 = null;
  private static JoinPoint.StaticPart ajc$tjp_7 = null;
  private static JoinPoint.StaticPart ajc$tjp_8 = null;
  private static JoinPoint.StaticPart ajc$tjp_9 = null;

  static {
    // Fills every static part during class initialisation, so they are set before any wrapper
    // builds a join point from them.
    ajc$preClinit();
  }

  // Join point descriptions used by CrashHandleAspect for every wrapped method
  private static void ajc$preClinit() {
    // Each makeSJP call records one wrapped method's name, declaring type, parameter types and
    // names, and return type.
    Factory factory = new Factory("RmaItemIssueFragment.java", RmaItemIssueFragment.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment", "", "",
            "", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment"), 54);
    ajc$tjp_1 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment",
            "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
            "inflater:parent:savedInstanceState", "", "android.view.View"), 60);
    ajc$tjp_10 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "goToReturn", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment", "", "",
            "", "void"), 162);
    ajc$tjp_11 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "removeAddedPid", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment", "int",
            "pid", "", "void"), 167);
    ajc$tjp_12 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "updateListView", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment",
            "java.util.ArrayList:androidx.collection.SparseArrayCompat:androidx.collection.SparseArrayCompat",
            "questions:itemLevelReasons:itemMap", "", "void"), 178);
    ajc$tjp_13 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onPageSelected", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment", "",
            "", "", "void"), 191);
    ajc$tjp_14 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getAnswers", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment", "", "",
            "", "java.util.List"), 196);
    ajc$tjp_15 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onRequestPermissionsResult",
            "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment", "int:[Ljava.lang.String;:[I",
            "requestCode:permissions:grantResults", "", "void"), 202);
    ajc$tjp_16 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1002", "lambda$takePhoto$0", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment",
            "", "", "", "void"), 116);
    ajc$tjp_2 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment",
            "android.view.View", "view", "", "void"), 81);
    ajc$tjp_3 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onActivityResult", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment",
            "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 98);
    ajc$tjp_4 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "takePhoto", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment", "int",
            "requestCode", "", "void"), 104);
    ajc$tjp_5 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "showSpinnerDialog", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment",
            "java.lang.String:java.util.ArrayList:com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner",
            "title:data:spinner", "", "void"), 128);
    ajc$tjp_6 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getPhotoListWrapper", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment",
            "", "", "", "android.widget.LinearLayout"), 138);
    ajc$tjp_7 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "inflatePhotoLayoutToPhotoListWrapper",
            "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment", "android.widget.LinearLayout", "photoListWrapper",
            "", "android.view.View"), 144);
    ajc$tjp_8 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getAdapter", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment", "", "",
            "", "com.melvovan.mobile.postpay.rma.RmaItemAdapter"), 150);
    ajc$tjp_9 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getItemList", "com.melvovan.mobile.postpay.rma.RmaItemIssueFragment", "", "",
            "", "android.widget.ListView"), 156);
  }

  /**
   * Static factory routed through the crash advice. Because the method is static, the join point
   * has no this or target.
   */
  public static RmaItemIssueFragment newInstance() {
    try {
      // Only the join point goes into the closure state, because newInstance_aroundBody0 needs no
      // fragment.
      JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {point};
      // linkClosureAndJoinPoint ties the join point to the closure before the advice receives it.
      return (RmaItemIssueFragment) aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure1(args)
              .linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      // rethrow lets any Throwable from the advice leave this method without a throws clause.
      throw rethrow(throwable);
    }
  }

  static final RmaItemIssueFragment newInstance_aroundBody0(JoinPoint point) {
    // The actual creation is a plain no-argument constructor call.
    return new RmaItemIssueFragment();
  }

  static final View onCreateView_aroundBody2(RmaItemIssueFragment fragment, LayoutInflater inflater, ViewGroup parent,
          Bundle savedInstanceState, JoinPoint point) {
    // A static body can't use super, so it calls the superclass onCreateView through a private
    // bridge; the view that call returns is not used.
    fragment.superOnCreateView(inflater, parent, savedInstanceState);
    // attachToRoot is false, so the inflated root is returned unattached and the fragment system
    // adds it to parent.
    View view = inflater.inflate(R.layout.fragment_rma_issueinfo_item, parent, false);
    fragment.itemList = view.findViewById(R.id.rma_info_item_list);
    fragment.addAnotherItem = view.findViewById(R.id.rma_info_item_add);
    // The fragment handles clicks for both the add control and the continue button; onClick tells
    // them apart by view id.
    fragment.addAnotherItem.setOnClickListener(fragment);
    view.findViewById(R.id.continue_button).setOnClickListener(fragment);
    // The interactor gets the activity and API manager, and the presenter wraps it. The presenter
    // must exist before the adapter, because the adapter takes presenter.getAnswers().
    RmaIssueInfoInteractor interactor = new RmaIssueInfoInteractor(fragment.getBaseActivity(), fragment.getApiManager());
    fragment.presenter = new RmaItemIssuePresenter(fragment, fragment.getBaseActivity(), interactor);
    // init receives the region from the RMA handler before any answers are read.
    fragment.presenter.init(fragment.getRmaHandler().getRegion());
    // The adapter receives the presenter's answers, this fragment, the questions and
    // itemLevelReasons fields, and the order number.
    fragment.adapter = new RmaItemAdapter(fragment.getActivity(), R.layout.rma_item, fragment.presenter.getAnswers(), fragment, fragment.questions, fragment.itemLevelReasons, fragment.getRmaHandler().getOrderNumber());
    fragment.itemList.setAdapter(fragment.adapter);
    return view;
  }

  /**
   * Packs the fragment, the three arguments and the join point in the order that AjcClosure3.run
   * unpacks them.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{inflater, parent, savedInstanceState});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, inflater, parent, savedInstanceState, point};
      return (View) aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure3(args)
              .linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onClick_aroundBody4(RmaItemIssueFragment fragment, View v, JoinPoint point) {
    // Dispatches on view id. For example, a tap on continue_button validates the list, while a tap
    // on rma_info_item_add adds an item.
    int id = v.getId();
    if (id == R.id.continue_button) {
      // The presenter validates the item list view itself, so the list's current row views serve
      // as the input.
      fragment.presenter.validate(fragment.itemList);
    } else if (id == R.id.rma_info_item_add) {
      fragment.presenter.addItem();
    } else {
      // Any other view id does nothing except write a debug log.
      InstrumentInjector.log_d(TAG, "onclick nothing");
    }
  }

  /**
   * Wraps the click so the crash advice runs around onClick_aroundBody4.
   */
  @Override
  public void onClick(View v) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, v);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, v, point};
      aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onActivityResult_aroundBody6(RmaItemIssueFragment fragment, int requestCode, int resultCode,
          Intent data, JoinPoint point) {
    // All request and result codes go to the presenter unchanged; this fragment does no filtering.
    fragment.presenter.handleResult(requestCode, resultCode, data);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    try {
      // The join point arguments and the closure state are Object arrays, so both codes are boxed
      // with Conversions.intObject and unboxed again in AjcClosure7.
      JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this,
              new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, point};
      aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void takePhoto_aroundBody8(RmaItemIssueFragment fragment, int requestCode, JoinPoint point) {
    // Without a context (for example, when the fragment is not attached), the permission checks
    // can't run, so nothing happens.
    if (fragment.getContext() != null) {
      // If any one of camera, write-storage or read-storage is not granted, the explanatory dialog
      // is shown. The presenter takes the photo directly only when all three are granted.
      if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
              ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
              ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

        //Show permission dialog before requesting the permissions
        PermissionDialogUtil.INSTANCE.showDialog(fragment.getBaseActivity(), fragment.getString(R.string.permission_camera), () -> {
          // The lambda given to the dialog is the only path from takePhoto to the runtime
          // permission request.
          fragment.requestCameraPermissions();
        });

      } else {
        //Permissions are already granted
        fragment.presenter.takePhoto(64);
      }
    }
  }

  /**
   * Boxes the request code so it fits the join point and closure state; AjcClosure9 unboxes it.
   */
  @Override
  public void takePhoto(int requestCode) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(requestCode));
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, Conversions.intObject(requestCode), point};
      aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void requestCameraPermissions_aroundBody32(RmaItemIssueFragment fragment, JoinPoint point) {
    // Requests all three permissions under REQUEST_STORAGE_CAMERA_PERMISSIONS. The outcome arrives
    // in onRequestPermissionsResult, which takes the photo only if every permission is granted.
    fragment.requestPermissions(new String[]{ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,}, REQUEST_STORAGE_CAMERA_PERMISSIONS);
  }

  /**
   * Wrapped like the public methods so the crash advice also runs around the permission request.
   */
  private void requestCameraPermissions() {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, point};
      aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure33(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void showSpinnerDialog_aroundBody10(RmaItemIssueFragment fragment, String title, ArrayList<String> data,
          CustomFloatingEditTextSpinner spinner, JoinPoint point) {
    // Does nothing when there is no spinner or the option list is empty. data must be non-null,
    // because only spinner is null-checked.
    if (spinner != null && data.size() != 0) {
      // The RMA handler shows the dialog, with the select_reason string as its heading, and fills
      // the given spinner from data.
      fragment.getRmaHandler().showSpinnerDialog(fragment.getString(R.string.select_reason), data, spinner);
    }
  }

  @Override
  public void showSpinnerDialog(final String title, final ArrayList<String> data, final CustomFloatingEditTextSpinner spinner) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{title, data, spinner});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, title, data, spinner, point};
      aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure11(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final LinearLayout getPhotoListWrapper_aroundBody12(RmaItemIssueFragment fragment, JoinPoint point) {
    // Callers of getPhotoListWrapper on this fragment receive null.
    return null;
  }

  @Override
  public LinearLayout getPhotoListWrapper() {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, point};
      return (LinearLayout) aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure13(args)
              .linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final View inflatePhotoLayoutToPhotoListWrapper_aroundBody14(RmaItemIssueFragment fragment,
          LinearLayout photoListWrapper, JoinPoint point) {
    // Callers of inflatePhotoLayoutToPhotoListWrapper on this fragment receive null, whatever
    // layout they pass.
    return null;
  }

  @Override
  public View inflatePhotoLayoutToPhotoListWrapper(LinearLayout photoListWrapper) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, photoListWrapper);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, photoListWrapper, point};
      return (View) aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure15(args)
              .linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final RmaItemAdapter getAdapter_aroundBody16(RmaItemIssueFragment fragment, JoinPoint point) {
    // Returns the adapter field, which is null before onCreateView.
    return fragment.adapter;
  }

  @Override
  public RmaItemAdapter getAdapter() {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, point};
      return (RmaItemAdapter) aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure17(args)
              .linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final ListView getItemList_aroundBody18(RmaItemIssueFragment fragment, JoinPoint point) {
    // Returns the list view field, which is null before onCreateView.
    return fragment.itemList;
  }

  @Override
  public ListView getItemList() {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, point};
      return (ListView) aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure19(args)
              .linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void goToReturn_aroundBody20(RmaItemIssueFragment fragment, JoinPoint point) {
    // Navigation is delegated entirely to the RMA handler.
    fragment.getRmaHandler().goToReturn();
  }

  @Override
  public void goToReturn() {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, point};
      aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure21(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void removeAddedPid_aroundBody22(RmaItemIssueFragment fragment, int productId, JoinPoint point) {
    // Returns early if the map is null, so a missing map causes no exception.
    if (fragment.selectedItems == null) {
      return;
    }

    // Removing an id that is absent leaves the map unchanged. For example, removing 42 twice makes
    // the second call a no-op.
    fragment.selectedItems.remove(productId);
  }

  @Override
  public void removeAddedPid(int productId) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, Conversions.intObject(productId));
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, Conversions.intObject(productId), point};
      aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure23(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void updateListView_aroundBody24(RmaItemIssueFragment fragment, ArrayList<String> questions,
          SparseArrayCompat<String> itemLevelReasons, SparseArrayCompat<ItemLevelQuestion> itemMap, JoinPoint point) {
    // The reasons and item map are replaced, and the old questions are cleared, before the loop
    // re-adds each entry of questions in list order.
    fragment.adapter.setItemLevelReasons(itemLevelReasons);
    fragment.adapter.clearQuestions();
    fragment.adapter.setItemMap(itemMap);
    for (String item : questions) {
      fragment.adapter.addQuestion(item);
    }
    // Notifies the list only once, after every question is added, so it redraws with the full set.
    fragment.adapter.notifyDataSetChanged();
  }

  /**
   * Packs the three arguments after the fragment in the order AjcClosure25 reads them back.
   */
  @Override
  public void updateListView(ArrayList<String> questions, SparseArrayCompat<String> itemLevelReasons, SparseArrayCompat<ItemLevelQuestion> itemMap) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{questions, itemLevelReasons, itemMap});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, questions, itemLevelReasons, itemMap, point};
      aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure25(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The body is empty; the call only passes through the crash advice.
   */
  static final void onPageSelected_aroundBody26(RmaItemIssueFragment fragment, JoinPoint point) {

  }

  @Override
  public void onPageSelected() {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, point};
      aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure27(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final List<Answer> getAnswers_aroundBody28(RmaItemIssueFragment fragment, JoinPoint point) {
    // Reads the answers from the presenter rather than the adapter, so the result depends on the
    // presenter's current state.
    return fragment.presenter.getAnswers();
  }

  @Override
  public List<Answer> getAnswers() {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, point};
      return (List<Answer>) aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure29(args)
              .linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onRequestPermissionsResult_aroundBody30(RmaItemIssueFragment fragment, int requestCode,
          String[] permissions, int[] grantResults, JoinPoint point) {
    // The superclass gets the result first, before this fragment's own handling.
    fragment.superOnRequestPermissionsResult(requestCode, permissions, grantResults);
    // Results for any other request code are left to the superclass alone.
    if (requestCode == REQUEST_STORAGE_CAMERA_PERMISSIONS) {
      // An empty grant array means no decision was made, so nothing further happens.
      if (grantResults.length > 0) {
        // A single denial stops the flow. For example, grants [GRANTED, DENIED, GRANTED] return at
        // the second entry and no photo is taken.
        for (int grantResult : grantResults) {
          if (grantResult != PackageManager.PERMISSION_GRANTED) {
            // permission denied
            return;
          }
        }
        // permission granted
        fragment.presenter.takePhoto(64);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    try {
      // Boxes the request code for the join point and closure state; the arrays are stored as they
      // are.
      JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this,
              new Object[]{Conversions.intObject(requestCode), permissions, grantResults});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {this, Conversions.intObject(requestCode), permissions, grantResults, point};
      aspect.interceptTryAndCatch(new RmaItemIssueFragment$AjcClosure31(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates unchanged. The
    // RuntimeException return type lets callers write throw rethrow(throwable).
    throw (T) thrown;
  }

  /**
   * Bridge that lets the static onCreateView body reach the superclass implementation.
   */
  private View superOnCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    return super.onCreateView(inflater, parent, savedInstanceState);
  }

  /**
   * Bridge that lets the static permission-result body reach the superclass implementation.
   */
  private void superOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
