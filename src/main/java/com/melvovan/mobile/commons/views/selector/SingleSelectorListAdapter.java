/*
 * Provides a RecyclerView adapter for a radio-button list of strings where at most one row is
 * selected. A parallel Boolean list holds each row's selected flag; a row click clears every flag,
 * sets its own and redraws the whole list, and binding a selected row records its position in
 * lastSelected for getLastSelected.
 */
package com.melvovan.mobile.commons.views.selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectorListAdapter extends RecyclerView.Adapter<SingleSelectorListAdapter.SingleSelectorViewHolder>{
    private List<String> items;
    /**
     * Kept in step with items by the constructor and addItem.
     */
    private List<Boolean> selected = new ArrayList<>();
    /**
     * The field default is 0, so before any selected row is bound getLastSelected reports row 0
     * even though nothing is chosen.
     */
    private int lastSelected;

    public SingleSelectorListAdapter(List<String> items) {
        this.items = items;
        if (items != null) {
            // One false flag per initial item; a null list leaves selected empty and getItemCount
            // then returns 0 through its catch.
            for (int i = 0; i < items.size(); i++) selected.add(false);
        }
    }

    @Override
    public SingleSelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selector_item, parent, false);
            return new SingleSelectorViewHolder(view);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Commons");
        }
        return null;
    }

    @Override
    public int getItemCount() {
        try {
            return items.size();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getItemCount", e, "Commons");
        }
        return 0;
    }

    public void addItem(String item) {
        try {
            items.add(item);
            // Appending a false flag keeps selected the same length as items, so onBindViewHolder
            // can index both with one position.
            selected.add(false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("addItem", e, "Commons");
        }
    }

    @Override
    public void onBindViewHolder(SingleSelectorViewHolder holder, int position) {
        try {
            String item = items.get(position);
            boolean isSelected = selected.get(position);
            holder.title.setText(item);

            if (isSelected) {
                holder.radioButton.setChecked(true);
                lastSelected = position;
            } else {
                holder.radioButton.setChecked(false);
            }

            holder.selectorItem.setOnClickListener(v -> {
                try {
                    // The click handler uses the position captured at bind time. Example with
                    // items A, B, C: clicking B leaves flags false, true, false, and
                    // notifyDataSetChanged rebinds the rows, which checks only B's radio button
                    // and sets lastSelected to 1.
                    for (int i = 0; i < selected.size(); i++) selected.set(i, false);
                    selected.set(position, true);
                    holder.radioButton.setChecked(true);
                    this.notifyDataSetChanged();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$onBindViewHolder$0", e, "Commons");
                }
            });

        } catch (Exception e) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Commons");
        }

    }

    /**
     * Caches the row container, title and radio button looked up from selector_item so binding
     * needs no further view lookups.
     */
    static class SingleSelectorViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout selectorItem;
        TextView title;
        RadioButton radioButton;

        public SingleSelectorViewHolder(final View itemView) {
            super(itemView);
            selectorItem = (RelativeLayout) itemView.findViewById(R.id.selector_item);
            title = (TextView) itemView.findViewById(R.id.selector_item_title);
            radioButton = (RadioButton) itemView.findViewById(R.id.radio_btn);
        }
    }

    public int getLastSelected() {
        try {
            return lastSelected;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLastSelected", e, "Commons");
        }
        return 0;
    }
}
