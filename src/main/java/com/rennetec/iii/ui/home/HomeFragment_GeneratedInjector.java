/*
 * Declares the single method a component uses to inject a HomeFragment's fields.
 */
package com.rennetec.iii.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
