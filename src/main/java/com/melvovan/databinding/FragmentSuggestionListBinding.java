/*
 * Binds the views of the suggestion-list layout into one object so that callers read typed fields
 * instead of calling findViewById themselves. inflate builds the view tree from the layout and
 * hands it to bind, which looks up four required child views by ID and stores them with the root.
 * The root must be a NestedScrollView, because bind casts it to that type. If any child is absent,
 * bind throws with the resource name of the missing ID, and no binding is returned.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentSuggestionListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView listSuggestionKeywords;

  @NonNull
  public final RecyclerView listSuggestionProducts;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  private FragmentSuggestionListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView listSuggestionKeywords, @NonNull RecyclerView listSuggestionProducts,
      @NonNull View separator1, @NonNull View separator2) {
    this.rootView = rootView;
    this.listSuggestionKeywords = listSuggestionKeywords;
    this.listSuggestionProducts = listSuggestionProducts;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout params
    // here; attaching is done separately, which keeps the returned root equal to the layout's own
    // top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before its null check, so a break leaves id holding the ID of the first
    // missing view. For example, if separator1 is absent, id is R.id.separator1 when the block
    // exits, and that ID is what the error message names.
    missingId: {
      id = R.id.list_suggestion_keywords;
      RecyclerView listSuggestionKeywords = rootView.findViewById(id);
      if (listSuggestionKeywords == null) {
        break missingId;
      }

      id = R.id.list_suggestion_products;
      RecyclerView listSuggestionProducts = rootView.findViewById(id);
      if (listSuggestionProducts == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root view itself is cast rather than
      // looked up.
      return new FragmentSuggestionListBinding((NestedScrollView) rootView, listSuggestionKeywords,
          listSuggestionProducts, separator1, separator2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
