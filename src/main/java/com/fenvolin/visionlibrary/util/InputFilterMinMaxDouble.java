/*
 * Double form of the min/max filter: it rebuilds the text the edit would produce, parses it as a
 * double and keeps the edit only when the value lies between the bounds.
 */
package com.fenvolin.visionlibrary.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMaxDouble implements InputFilter {

    private double min;
    private double max;

    public InputFilterMinMaxDouble(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMaxDouble(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Removes the replaced range first, then inserts the whole source at dstart; dest
            // "1.5" with "5" selected and "7" typed gives "1." and then "1.7".
            String stringValue = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length());
            double value = Double.parseDouble(
                    stringValue.substring(0, dstart)+
                            source.toString()+
                            stringValue.substring(dstart, stringValue.length())
            );
            if(isInRange(min, max, value))
                return null;
        } catch (NumberFormatException ignored){ }
        return "";
    }

    private boolean isInRange(double a, double b, double c) {
        // NaN fails both comparisons, so a parsed "NaN" is rejected.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

}
