/*
 * Limits a decimal text field to a count of integer and fraction digits by matching a regex.
 */
package com.fenvolin.visionlibrary.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputFilterDecimalDigits implements InputFilter {
    Pattern mPattern;

    public InputFilterDecimalDigits(int integerDigits, int decimalDigits) {
        mPattern = Pattern.compile("[0-9]{0," + (integerDigits - 1) + "}+((\\.[0-9]{0," + (decimalDigits - 1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        // It tests the text as it was before the edit, so for (3,2) "12.3" still lets "4" in, and
        // "12.34" then blocks further typing.
        Matcher matcher = mPattern.matcher(dest);
        if (!matcher.matches())
            return "";
        return null;
    }
}
