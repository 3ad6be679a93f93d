/*
 * Turns a text field's editor action into a call to CaptureAbstractAdapter's static
 * _lambda$B53iImGaicqEU6zthFdfGmWMowo method. Six values are fixed at construction, and each
 * onEditorAction forwards them followed by the TextView, action id and KeyEvent. It returns that
 * method's boolean as the consumed flag the listener contract expects.
 */
package com.rennetec.iii.ui.visits.capture;

import android.view.KeyEvent;
import android.widget.TextView;

import com.rennetec.iii.db.model.FactElementReport;
import com.rennetec.iii.db.model.FactElementReportDetail;
import com.rennetec.iii.ui.InputVH;

public final class _$$Lambda$CaptureAbstractAdapter$B53iImGaicqEU6zthFdfGmWMowo implements TextView.OnEditorActionListener {
    public final InputVH f$0;
    public final CaptureAbstractAdapter f$1;
    /**
     * The int and boolean are copies taken at construction, so later changes at the caller never
     * reach this listener. The object fields share references instead.
     */
    public final int f$2;
    public final FactElementReport.FactCaptureHolder f$3;
    public final boolean f$4;
    public final FactElementReportDetail f$5;

    public _$$Lambda$CaptureAbstractAdapter$B53iImGaicqEU6zthFdfGmWMowo(InputVH inputVH, CaptureAbstractAdapter captureAbstractAdapter, int i, FactElementReport.FactCaptureHolder factCaptureHolder, boolean z, FactElementReportDetail factElementReportDetail) {
        this.f$0 = inputVH;
        this.f$1 = captureAbstractAdapter;
        this.f$2 = i;
        this.f$3 = factCaptureHolder;
        this.f$4 = z;
        this.f$5 = factElementReportDetail;
    }

    /**
     * The KeyEvent is forwarded even when Android passes null, as it does for actions that do not
     * come from an Enter key.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return CaptureAbstractAdapter._lambda$B53iImGaicqEU6zthFdfGmWMowo(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, textView, i, keyEvent);
    }
}
