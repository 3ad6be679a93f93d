/*
 * Declares one method that takes a BaseFragment to inject its members.
 */
package com.rennetec.iii;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
