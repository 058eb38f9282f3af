/*
 * Shows the selector items as inflated rows in a LinearLayout and sends the user's choice back to
 * the host. onCreate builds a SingleSelectorListPresenter from the "items" argument, each onResume
 * has the presenter push the items into addItems, a row click stores that row's id and name, and
 * the apply button hands them to the presenter, which may call setResult to pass an Intent to the
 * IResultHandler captured in onAttach.
 */
package com.melvovan.mobile.commons.views.selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.SelectableModel;

import java.util.ArrayList;

public class SingleSelectorListFragment extends BaseFragment implements SelectorContract.View {
    LinearLayout selectorContainer;
    TextView applyButton;

    private SelectorContract.Presenter selectorListPresenter;
    private SelectorContract.IResultHandler resultHandler;
    /**
     * Starts at the presenter's DEFAULT sentinel, so pressing apply before any row is clicked
     * leaves the presenter doing nothing.
     */
    private int selectedId = Integer.valueOf(SingleSelectorListPresenter.DEFAULT);
    /**
     * Stays null until a row is clicked; it is set together with selectedId in the row listener.
     */
    private String name;

    public SingleSelectorListFragment() {
        // Required empty public constructor
    }

    public static SingleSelectorListFragment newInstance(ArrayList<Parcelable> items) {
        try {
            SingleSelectorListFragment fragment = new SingleSelectorListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", items);
            fragment.setArguments(bundle);
            return fragment;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("newInstance", e, "Commons");
        }
        return null;
    }

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);

            // The handler is only stored when the host implements IResultHandler; otherwise
            // resultHandler stays null and setResult cannot deliver the Intent.
            if (context instanceof SelectorContract.IResultHandler) {
                resultHandler = (SelectorContract.IResultHandler) context;
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onAttach", e, "Commons");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The presenter is created only when the "items" argument is present; when it is
            // missing the host activity is finished instead.
            if (getArguments() != null && getArguments().getStringArrayList("items") != null) {
                final ArrayList<SelectableModel> items = getArguments().getParcelableArrayList("items");
                selectorListPresenter = new SingleSelectorListPresenter(this, items);
            } else {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreate", e, "Commons");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.fragment_single_selector_list, container, false);
            bindView(view);
            return view;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreateView", e, "Commons");
        }
        return null;
    }

    @Override
    protected void bindView(View view) {
        try {
            this.selectorContainer = view.findViewById(R.id.selector_item_container);
            this.applyButton = view.findViewById(R.id.btn_apply);
            // The apply button forwards the current selectedId and name to the presenter through
            // apply_OnClick.
            view.findViewById(R.id.btn_apply).setOnClickListener(this::apply_OnClick);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bindView", e, "Commons");
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // Items are pushed on resume, which runs after onCreateView has bound
            // selectorContainer for addItems to fill.
            selectorListPresenter.initData();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onResume", e, "Commons");
        }
    }

    @Override
    public void addItems(ArrayList<SelectableModel> items) {
        try {
            for (int i = 0; i < items.size(); i++) {
                // Inactive items get no row and cannot be selected, so a row's index in the
                // container need not match its item index.
                if (items.get(i).isActive()) {
                    View itemView = LayoutInflater.from(getContext())
                            .inflate(R.layout.selector_item, selectorContainer, false);
                    TextView title = itemView.findViewById(R.id.selector_item_title);
                    title.setText(items.get(i).getName());
                    itemView.setOnClickListener(v -> {
                        try {

                            // The id and name come from tags set on this row further down, using
                            // view ids only as tag keys; they are read at click time, after setTag
                            // has run.
                            selectedId = (int) v.getTag(R.id.radio_btn);
                            name = (String) v.getTag(R.id.selector_item_title);
                            radioButtonClick((RadioButton) v.findViewById(R.id.radio_btn));
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$addItems$0", e, "Commons");
                        }
                    });
                    // The tag keys reuse the title and radio button view ids, holding the item's
                    // name and id for the click listener above.
                    itemView.setTag(R.id.selector_item_title, items.get(i).getName());
                    itemView.setTag(R.id.radio_btn, items.get(i).getId());
                    selectorContainer.addView(itemView);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addItems", e, "Commons");
        }
    }

    public void radioButtonClick(RadioButton radios) {
        try {

            // Every row's radio button is unchecked first and the clicked one is checked after, so
            // one stays checked. Example: three rows with the second checked; clicking the third
            // unchecks all three, then checks the third.
            for (int i = 0; i < selectorContainer.getChildCount(); i++) {
                ((RadioButton) selectorContainer.getChildAt(i).findViewById(R.id.radio_btn))
                        .setChecked(false);
            }
            radios.setChecked(true);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("radioButtonClick", e, "Commons");
        }
    }

    @Override
    public void displayError(String errorMessage) {
        try {
            Utils.showToastMessage(getContext(), errorMessage);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("displayError", e, "Commons");
        }
    }

    @Override
    public void setResult(Intent intent) {
        try {
            // Forwards the presenter's Intent to the IResultHandler captured in onAttach.
            resultHandler.setResult(intent);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setResult", e, "Commons");
        }
    }

    public void apply_OnClick(View view) {
        try {
            selectorListPresenter.applyClick(selectedId, name);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("apply_OnClick", e, "Commons");
        }
    }
}
