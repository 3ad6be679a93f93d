package com.fenvolin.visionlibrary.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a field to integers within min..max in either order.
 */
public class InputFilterMinMax implements InputFilter {

    private int min;
    private int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Throws NumberFormatException for non-numeric bounds.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
        try {
            // New text replaces the selected range at the cursor position.
            // Empty or unparsable text is rejected.
            String result = spanned.subSequence(0, i2).toString()
                    + charSequence.subSequence(i, i1).toString()
                    + spanned.subSequence(i3, spanned.length()).toString();
            int value = Integer.parseInt(result);
            if(isInRange(min, max, value))
                return null;
        } catch (NumberFormatException ignored){ }
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

}
