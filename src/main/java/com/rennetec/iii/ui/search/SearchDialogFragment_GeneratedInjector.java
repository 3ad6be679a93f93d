/*
 * Declares a single method that takes a SearchDialogFragment to inject into.
 */
package com.rennetec.iii.ui.search;

public interface SearchDialogFragment_GeneratedInjector {
  void injectSearchDialogFragment(SearchDialogFragment searchDialogFragment);
}
