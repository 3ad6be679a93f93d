/*
 * Declares one method that takes a MainActivity to inject its members.
 */
package com.rennetec.iii;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
