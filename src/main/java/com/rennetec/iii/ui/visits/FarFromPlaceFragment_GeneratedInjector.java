package com.rennetec.iii.ui.visits;

/**
 * Field injection hook for FarFromPlaceFragment; it has no constructor parameters.
 */
public interface FarFromPlaceFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected members on the instance passed in.
   */
  void injectFarFromPlaceFragment(FarFromPlaceFragment farFromPlaceFragment);
}
