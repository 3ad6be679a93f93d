/*
 * Accepts an edit only when the text it would produce parses as an int between the bounds.
 * Returning null keeps the edit, and returning "" drops the typed characters; a deletion still
 * goes through, because its source is already empty.
 */
package com.fenvolin.visionlibrary.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private int min;
    private int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Throws NumberFormatException if either string is not an integer.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // New text replaces the selected range at the cursor position.
            // Empty or unparsable text is rejected.
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            // Values beyond int range, and a lone "-", throw here and are rejected.
            int value = Integer.parseInt(result);
            if(isInRange(min, max, value))
                return null;
        } catch (NumberFormatException ignored){ }
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Bounds may come in either order: isInRange(10, 1, 5) checks 1..10 and returns true.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

}
