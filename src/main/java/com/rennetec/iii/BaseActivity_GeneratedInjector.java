/*
 * Declares one method that takes a BaseActivity to inject its members.
 */
package com.rennetec.iii;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
