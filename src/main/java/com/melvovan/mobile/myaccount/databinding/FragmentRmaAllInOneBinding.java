/*
 * Wraps the inflated fragment_rma_all_in_one layout in an object that holds direct references to
 * its views. inflate builds the view tree and hands it to bind, which looks up each child by
 * resource ID and passes them all to the private constructor. The one-argument inflate just
 * delegates to the three-argument form with no parent. Every static entry point catches any
 * exception, forwards it with a method tag and the "MyAccount" tag to
 * HandleExceptionUtils.handleException, and then returns null, so callers can receive null instead
 * of a binding.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and is
 * set once from the views bind found.
 */
public final class FragmentRmaAllInOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llRmaContainer;

  @NonNull
  public final ConstraintLayout llSectionFindASolution;

  @NonNull
  public final LinearLayoutCompat llSectionRmaSubmit;

  @NonNull
  public final RecyclerView rmaRvFindASolution;

  /**
   * The same object as rootView: bind fills it by casting the root view, not by an ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView rvRmaChooseItems;

  @NonNull
  public final LinearLayoutCompat sectionFindASolution;

  @NonNull
  public final LinearLayoutCompat sectionRmaSubmit;

  @NonNull
  public final TextView tvRmaChooseItemsEdit;

  @NonNull
  public final TextView tvRmaChooseItemsTitle;

  @NonNull
  public final View tvRmaChooseItemsTitleSepLine;

  @NonNull
  public final TextView tvRmaContinue;

  @NonNull
  public final TextView tvRmaFindASolution;

  @NonNull
  public final TextView tvRmaFindASolutionEdit;

  @NonNull
  public final View tvRmaFindASolutionTitleSepLine;

  @NonNull
  public final TextView tvRmaSubmit;

  @NonNull
  public final View tvRmaSubmitYourReturnTitleSepLine;

  @NonNull
  public final View viewBottomSepLine;

  /**
   * Only stores references. bind does all the checking first and calls this only after every
   * looked-up view proved non-null.
   */
  private FragmentRmaAllInOneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llRmaContainer, @NonNull ConstraintLayout llSectionFindASolution,
      @NonNull LinearLayoutCompat llSectionRmaSubmit, @NonNull RecyclerView rmaRvFindASolution,
      @NonNull LinearLayoutCompat root, @NonNull RecyclerView rvRmaChooseItems,
      @NonNull LinearLayoutCompat sectionFindASolution,
      @NonNull LinearLayoutCompat sectionRmaSubmit, @NonNull TextView tvRmaChooseItemsEdit,
      @NonNull TextView tvRmaChooseItemsTitle, @NonNull View tvRmaChooseItemsTitleSepLine,
      @NonNull TextView tvRmaContinue, @NonNull TextView tvRmaFindASolution,
      @NonNull TextView tvRmaFindASolutionEdit, @NonNull View tvRmaFindASolutionTitleSepLine,
      @NonNull TextView tvRmaSubmit, @NonNull View tvRmaSubmitYourReturnTitleSepLine,
      @NonNull View viewBottomSepLine) {
    this.rootView = rootView;
    this.llRmaContainer = llRmaContainer;
    this.llSectionFindASolution = llSectionFindASolution;
    this.llSectionRmaSubmit = llSectionRmaSubmit;
    this.rmaRvFindASolution = rmaRvFindASolution;
    this.root = root;
    this.rvRmaChooseItems = rvRmaChooseItems;
    this.sectionFindASolution = sectionFindASolution;
    this.sectionRmaSubmit = sectionRmaSubmit;
    this.tvRmaChooseItemsEdit = tvRmaChooseItemsEdit;
    this.tvRmaChooseItemsTitle = tvRmaChooseItemsTitle;
    this.tvRmaChooseItemsTitleSepLine = tvRmaChooseItemsTitleSepLine;
    this.tvRmaContinue = tvRmaContinue;
    this.tvRmaFindASolution = tvRmaFindASolution;
    this.tvRmaFindASolutionEdit = tvRmaFindASolutionEdit;
    this.tvRmaFindASolutionTitleSepLine = tvRmaFindASolutionTitleSepLine;
    this.tvRmaSubmit = tvRmaSubmit;
    this.tvRmaSubmitYourReturnTitleSepLine = tvRmaSubmitYourReturnTitleSepLine;
    this.viewBottomSepLine = viewBottomSepLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the layout's root no parent-derived layout parameters and
   * attaches it nowhere.
   */
  @NonNull
  public static FragmentRmaAllInOneBinding inflate(@NonNull LayoutInflater inflater) {
    try {return inflate(inflater, null, false);}catch(Exception e){HandleExceptionUtils.handleException("inflate",e,"MyAccount");return null;}
  }

  @NonNull
  public static FragmentRmaAllInOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view. Attaching is then done by hand below, so bind still receives the
    // layout's own root; with attachToRoot true the inflater would return parent instead.
    try {View root = inflater.inflate(R.layout.fragment_rma_all_in_one, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent throws a
    // NullPointerException here, which the catch turns into a null result.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can itself return null, and that null is passed straight through.
    return bind(root);}catch(Exception e){HandleExceptionUtils.handleException("inflate",e,"MyAccount");return null;}
  }

  /**
   * rootView must be the LinearLayoutCompat at the top of this layout; a root of any other type
   * fails the casts below and ends in a null result through the catch.
   */
  @NonNull
  public static FragmentRmaAllInOneBinding bind(@NonNull View rootView) {
    try {// Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out of it with id still holding the ID that failed,
    // which skips the constructor call. Lookups run in field order, so when several views are
    // absent, the first one in that order is the one reported.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, which is why
      // the root view is cast further down rather than looked up.
      id = R.id.ll_rma_container;
      LinearLayout llRmaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRmaContainer == null) {
        break missingId;
      }

      id = R.id.ll_section_find_a_solution;
      ConstraintLayout llSectionFindASolution = ViewBindings.findChildViewById(rootView, id);
      if (llSectionFindASolution == null) {
        break missingId;
      }

      id = R.id.ll_section_rma_submit;
      LinearLayoutCompat llSectionRmaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSectionRmaSubmit == null) {
        break missingId;
      }

      id = R.id.rma_rv_find_a_solution;
      RecyclerView rmaRvFindASolution = ViewBindings.findChildViewById(rootView, id);
      if (rmaRvFindASolution == null) {
        break missingId;
      }

      // No lookup is needed here, because the root field is the passed view itself.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.rv_rma_choose_items;
      RecyclerView rvRmaChooseItems = ViewBindings.findChildViewById(rootView, id);
      if (rvRmaChooseItems == null) {
        break missingId;
      }

      id = R.id.section_find_a_solution;
      LinearLayoutCompat sectionFindASolution = ViewBindings.findChildViewById(rootView, id);
      if (sectionFindASolution == null) {
        break missingId;
      }

      id = R.id.section_rma_submit;
      LinearLayoutCompat sectionRmaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sectionRmaSubmit == null) {
        break missingId;
      }

      id = R.id.tv_rma_choose_items_edit;
      TextView tvRmaChooseItemsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvRmaChooseItemsEdit == null) {
        break missingId;
      }

      id = R.id.tv_rma_choose_items_title;
      TextView tvRmaChooseItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRmaChooseItemsTitle == null) {
        break missingId;
      }

      id = R.id.tv_rma_choose_items_title_sep_line;
      View tvRmaChooseItemsTitleSepLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRmaChooseItemsTitleSepLine == null) {
        break missingId;
      }

      id = R.id.tv_rma_continue;
      TextView tvRmaContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvRmaContinue == null) {
        break missingId;
      }

      id = R.id.tv_rma_find_a_solution;
      TextView tvRmaFindASolution = ViewBindings.findChildViewById(rootView, id);
      if (tvRmaFindASolution == null) {
        break missingId;
      }

      id = R.id.tv_rma_find_a_solution_edit;
      TextView tvRmaFindASolutionEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvRmaFindASolutionEdit == null) {
        break missingId;
      }

      id = R.id.tv_rma_find_a_solution_title_sep_line;
      View tvRmaFindASolutionTitleSepLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRmaFindASolutionTitleSepLine == null) {
        break missingId;
      }

      id = R.id.tv_rma_submit;
      TextView tvRmaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRmaSubmit == null) {
        break missingId;
      }

      id = R.id.tv_rma_submit_your_return_title_sep_line;
      View tvRmaSubmitYourReturnTitleSepLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRmaSubmitYourReturnTitleSepLine == null) {
        break missingId;
      }

      id = R.id.view_bottom_sep_line;
      View viewBottomSepLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSepLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentRmaAllInOneBinding((LinearLayoutCompat) rootView, llRmaContainer,
          llSectionFindASolution, llSectionRmaSubmit, rmaRvFindASolution, root, rvRmaChooseItems,
          sectionFindASolution, sectionRmaSubmit, tvRmaChooseItemsEdit, tvRmaChooseItemsTitle,
          tvRmaChooseItemsTitleSepLine, tvRmaContinue, tvRmaFindASolution, tvRmaFindASolutionEdit,
          tvRmaFindASolutionTitleSepLine, tvRmaSubmit, tvRmaSubmitYourReturnTitleSepLine,
          viewBottomSepLine);
    }
    // Reached only through a break. For example, if tv_rma_continue is absent, id still holds
    // R.id.tv_rma_continue, and getResourceName turns it into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException thrown here is caught by this same method's catch and reported
    // under "bind", and null is returned, so callers see null rather than the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));}catch(Exception e){HandleExceptionUtils.handleException("bind",e,"MyAccount");return null;}
  }
}
