/*
 * Declares the single method through which a SplashActivity receives its injected members.
 */
package com.rennetec.iii.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
