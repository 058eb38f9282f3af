/*
 * Lets the user pick a whole number from 1 to 144, starting at the value given to newInstance, and
 * on SET hands the chosen value to the host activity through OnSetInterface before closing. The
 * host activity is cast to OnSetInterface on attach, so it must implement that interface. Each
 * shown number goes through Utils.convertArabicNumbersToDecimal before display.
 */
package com.melvovan.dialog;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.util.Utils;

public class NumberPickerDialogFragment extends AppCompatDialogFragment {

    private static final String TAG = "NumberPickerDialog";

    private OnSetInterface onSetInterface;

    public NumberPickerDialogFragment() {

    }

    public static NumberPickerDialogFragment newInstance(int currentValue) {
        NumberPickerDialogFragment fragment = new NumberPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("currentValue", currentValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onAttach(Activity activity) {
        // An activity that does not implement OnSetInterface throws ClassCastException here, when
        // the fragment is attached.
        onSetInterface = (OnSetInterface) activity;

        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.number_picker_dialog, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "Dialog ViewCreated");
        super.onViewCreated(view, savedInstanceState);
        final NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.numberpicker);
        // Blocking focus for the picker's child views keeps its inner text field from taking
        // focus, so the number is chosen by scrolling instead of typing.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Returns the value with any arabic numbers replace with equal latin ones
                return Utils.convertArabicNumbersToDecimal(Integer.toString(value));
            }
        });
        numberPicker.setMaxValue(144);
        numberPicker.setMinValue(1);
        // The value is set after the range, so it is checked against 1 to 144 rather than the
        // picker's default range.
        numberPicker.setValue(getArguments().getInt("currentValue"));
        // With wrapping off, scrolling past 144 does not go back around to 1.
        numberPicker.setWrapSelectorWheel(false);

        //Setup SET button
        TextView setButton = (TextView) view.findViewById(R.id.set);
        setButton.setVisibility(View.VISIBLE);
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is delivered before dismiss, while the fragment is still attached.
                onSetInterface.onSet(numberPicker.getValue());
                dismiss();
            }
        });
    }
}
