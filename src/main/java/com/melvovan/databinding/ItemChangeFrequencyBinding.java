/*
 * Binds the item_change_frequency layout, a ConstraintLayout root with one radio button and one
 * label, and exposes both as fields. inflate builds the view tree, optionally adds it to the
 * parent and hands it to bind. bind verifies both children before constructing the holder.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemChangeFrequencyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton frequencyItemItemRadio;

    @NonNull
    public final TextView frequencyItemText;

    private ItemChangeFrequencyBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton frequencyItemItemRadio, @NonNull TextView frequencyItemText) {
        this.rootView = rootView;
        this.frequencyItemItemRadio = frequencyItemItemRadio;
        this.frequencyItemText = frequencyItemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_change_frequency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeFrequencyBinding bind(@NonNull View rootView) {
        // frequency_item_item_radio is checked first. If both children are missing, the message
        // names only the radio button, because the search stops at the first null.
        int id = R.id.frequency_item_item_radio;
        RadioButton frequencyItemItemRadio = rootView.findViewById(R.id.frequency_item_item_radio);
        if (frequencyItemItemRadio != null) {
            id = R.id.frequency_item_text;
            TextView frequencyItemText = rootView.findViewById(R.id.frequency_item_text);
            if (frequencyItemText != null) {
                return new ItemChangeFrequencyBinding((ConstraintLayout) rootView, frequencyItemItemRadio, frequencyItemText);
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
