// Stand-in for com.google.android.material.divider.MaterialDivider (absent from material 1.4.0,
// the served version this app's resources need): a thin horizontal rule, 1dp thick and grey
// unless the layout or the code sets another height or background.
package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MaterialDivider extends View {
    private final int thickness;

    public MaterialDivider(Context context) {
        this(context, null);
    }

    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        thickness = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#1F000000"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : thickness;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
