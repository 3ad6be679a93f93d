/*
 * Declares the method through which injection fills a SendCodeFragment.
 */
package com.rennetec.iii.ui.profile.validation;

public interface SendCodeFragment_GeneratedInjector {
  void injectSendCodeFragment(SendCodeFragment sendCodeFragment);
}
