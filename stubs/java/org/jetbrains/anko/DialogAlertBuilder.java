// Stand-in for Anko's alert builder (Anko 0.10.8, not served by the registry): builds a platform
// android.app.AlertDialog from what the app's alert { } blocks set.
package org.jetbrains.anko;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogAlertBuilder implements AlertBuilder<DialogInterface> {
    private final Context ctx;
    private final AlertDialog.Builder builder;
    /**
     * Held here and handed to the platform builder only in build(); Anko passes each setting
     * straight to its builder and its getters throw, while this stub's getters return the stored
     * values.
     */
    private boolean cancelable = true;
    private View customView;

    public DialogAlertBuilder(Context ctx) {
        this.ctx = ctx;
        this.builder = new AlertDialog.Builder(ctx);
    }

    public void setMessage(CharSequence message) {
        builder.setMessage(message);
    }

    @Override
    public Context getCtx() {
        return ctx;
    }

    @Override
    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void setCancelable(boolean value) {
        cancelable = value;
    }

    @Override
    public View getCustomView() {
        return customView;
    }

    @Override
    public void setCustomView(View view) {
        customView = view;
    }

    @Override
    public void positiveButton(String buttonText, Function1<? super DialogInterface, Unit> onClicked) {
        builder.setPositiveButton(buttonText, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void positiveButton(int buttonTextResource, Function1<? super DialogInterface, Unit> onClicked) {
        builder.setPositiveButton(buttonTextResource, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public void negativeButton(String buttonText, Function1<? super DialogInterface, Unit> onClicked) {
        builder.setNegativeButton(buttonText, (dialog, which) -> onClicked.invoke(dialog));
    }

    @Override
    public DialogInterface build() {
        builder.setCancelable(cancelable);
        if (customView != null) {
            builder.setView(customView);
        }
        return builder.create();
    }

    @Override
    public DialogInterface show() {
        AlertDialog dialog = (AlertDialog) build();
        dialog.show();
        return dialog;
    }
}
