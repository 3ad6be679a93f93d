/*
 * Holds typed references to the views of the capture_metric_fragment layout. The inflate overloads
 * build the tree from R.layout.capture_metric_fragment and hand its root to bind. bind looks up
 * the 14 required children in declaration order and returns a binding only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID. Unlike
 * CaptureFragmentBinding, the private rootView field here is the inflated root itself.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

/**
 * Fields are final and assigned once by the private constructor, so an instance always refers to
 * the tree it was bound to.
 */
public final class CaptureMetricFragmentBinding implements ViewBinding {
    public final TextView clickHere;
    public final LinearLayout emptyList;
    public final FrameLayout filterFrameProduct;
    public final LinearLayout layoutMoreProduct;
    public final LinearLayout llListMetrics;
    public final TextView messageLoadingProducts;
    public final TextView noProductFoundDsc;
    /**
     * A descendant whose ID is R.id.parentView, not the parent of the root view and not the root
     * itself.
     */
    public final LinearLayout parentView;
    public final TextView pendingReportsBanner;
    public final ProgressBar progressBar;
    public final LinearLayout relativeProgressModule;
    /**
     * The view handed to bind, cast to FrameLayout. getRoot exposes it.
     */
    private final FrameLayout rootView;
    public final RecyclerView rvListElement;
    public final LinearLayout unclickableLayout;
    public final TextView usingScannerTextView;

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Reached only through bind, which supplies non-null views. Many parameters share TextView or
     * LinearLayout, so argument order must match the call in bind exactly, or fields get swapped
     * silently.
     */
    private CaptureMetricFragmentBinding(FrameLayout rootView, TextView clickHere, LinearLayout emptyList, FrameLayout filterFrameProduct, LinearLayout layoutMoreProduct, LinearLayout llListMetrics, TextView messageLoadingProducts, TextView noProductFoundDsc, LinearLayout parentView, TextView pendingReportsBanner, ProgressBar progressBar, LinearLayout relativeProgressModule, RecyclerView rvListElement, LinearLayout unclickableLayout, TextView usingScannerTextView) {
        this.rootView = rootView;
        this.clickHere = clickHere;
        this.emptyList = emptyList;
        this.filterFrameProduct = filterFrameProduct;
        this.layoutMoreProduct = layoutMoreProduct;
        this.llListMetrics = llListMetrics;
        this.messageLoadingProducts = messageLoadingProducts;
        this.noProductFoundDsc = noProductFoundDsc;
        this.parentView = parentView;
        this.pendingReportsBanner = pendingReportsBanner;
        this.progressBar = progressBar;
        this.relativeProgressModule = relativeProgressModule;
        this.rvListElement = rvListElement;
        this.unclickableLayout = unclickableLayout;
        this.usingScannerTextView = usingScannerTextView;
    }

    /**
     * With no parent, the root is neither attached nor given container layout params; the caller
     * adds getRoot() where needed.
     */
    public static CaptureMetricFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CaptureMetricFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching is done separately so bind always
        // receives the layout's own root.
        View root2 = inflater.inflate(R.layout.capture_metric_fragment, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    /**
     * Each lookup searches rootView and its descendants and casts to the field's type. A wrong
     * widget class under a matching ID throws ClassCastException.
     */
    public static CaptureMetricFragmentBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id = R.id.clickHere;
        TextView clickHere = (TextView) rootView.findViewById(R.id.clickHere);
        if (clickHere != null) {
            id = R.id.emptyList;
            LinearLayout emptyList = (LinearLayout) rootView.findViewById(R.id.emptyList);
            if (emptyList != null) {
                id = R.id.filterFrameProduct;
                FrameLayout filterFrameProduct = (FrameLayout) rootView.findViewById(R.id.filterFrameProduct);
                if (filterFrameProduct != null) {
                    id = R.id.layoutMoreProduct;
                    LinearLayout layoutMoreProduct = (LinearLayout) rootView.findViewById(R.id.layoutMoreProduct);
                    if (layoutMoreProduct != null) {
                        id = R.id.llListMetrics;
                        LinearLayout llListMetrics = (LinearLayout) rootView.findViewById(R.id.llListMetrics);
                        if (llListMetrics != null) {
                            id = R.id.messageLoadingProducts;
                            TextView messageLoadingProducts = (TextView) rootView.findViewById(R.id.messageLoadingProducts);
                            if (messageLoadingProducts != null) {
                                id = R.id.noProductFoundDsc;
                                TextView noProductFoundDsc = (TextView) rootView.findViewById(R.id.noProductFoundDsc);
                                if (noProductFoundDsc != null) {
                                    id = R.id.parentView;
                                    LinearLayout parentView = (LinearLayout) rootView.findViewById(R.id.parentView);
                                    if (parentView != null) {
                                        id = R.id.pendingReportsBanner;
                                        TextView pendingReportsBanner = (TextView) rootView.findViewById(R.id.pendingReportsBanner);
                                        if (pendingReportsBanner != null) {
                                            id = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
                                            if (progressBar != null) {
                                                id = R.id.relativeProgressModule;
                                                LinearLayout relativeProgressModule = (LinearLayout) rootView.findViewById(R.id.relativeProgressModule);
                                                if (relativeProgressModule != null) {
                                                    id = R.id.rvListElement;
                                                    RecyclerView rvListElement = (RecyclerView) rootView.findViewById(R.id.rvListElement);
                                                    if (rvListElement != null) {
                                                        id = R.id.unclickableLayout;
                                                        LinearLayout unclickableLayout = (LinearLayout) rootView.findViewById(R.id.unclickableLayout);
                                                        if (unclickableLayout != null) {
                                                            id = R.id.usingScannerTextView;
                                                            TextView usingScannerTextView = (TextView) rootView.findViewById(R.id.usingScannerTextView);
                                                            if (usingScannerTextView != null) {
                                                                // Runs only after all 14 checks pass. Casting
                                                                // rootView to FrameLayout fails with
                                                                // ClassCastException if the layout's root is another
                                                                // type.
                                                                return new CaptureMetricFragmentBinding((FrameLayout) rootView, clickHere, emptyList, filterFrameProduct, layoutMoreProduct, llListMetrics, messageLoadingProducts, noProductFoundDsc, parentView, pendingReportsBanner, progressBar, relativeProgressModule, rvListElement, unclickableLayout, usingScannerTextView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that returned null. For example, if clickHere through
        // llListMetrics are found but messageLoadingProducts is not, the message ends with a name
        // of the form package:id/messageLoadingProducts.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
