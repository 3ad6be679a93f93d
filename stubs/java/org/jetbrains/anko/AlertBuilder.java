// Stand-in for org.jetbrains.anko.AlertBuilder (Anko 0.10.8, not served by the registry).
// Only the members the app calls. A Java interface, because the app calls both the property
// `isCancelable = false` and the setter `setCancelable(false)` on it.
package org.jetbrains.anko;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AlertBuilder<D extends DialogInterface> {
    Context getCtx();

    boolean isCancelable();

    void setCancelable(boolean value);

    View getCustomView();

    void setCustomView(View view);

    void positiveButton(String buttonText, Function1<? super DialogInterface, Unit> onClicked);

    void positiveButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked);

    void negativeButton(String buttonText, Function1<? super DialogInterface, Unit> onClicked);

    D build();

    D show();
}
