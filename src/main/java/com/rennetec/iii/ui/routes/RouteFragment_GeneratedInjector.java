package com.rennetec.iii.ui.routes;

/**
 * Field injection hook for RouteFragment; it has no constructor parameters.
 */
public interface RouteFragment_GeneratedInjector {
  /**
   * Sets the injected fields of a fragment that already exists; nothing is returned.
   */
  void injectRouteFragment(RouteFragment routeFragment);
}
