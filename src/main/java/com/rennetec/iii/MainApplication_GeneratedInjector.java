/*
 * Declares one method that takes a MainApplication to inject its members.
 */
package com.rennetec.iii;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
