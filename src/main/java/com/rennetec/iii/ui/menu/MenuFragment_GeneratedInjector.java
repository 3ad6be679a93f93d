/*
 * Declares the single method through which dependencies are injected into MenuFragment.
 */
package com.rennetec.iii.ui.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
