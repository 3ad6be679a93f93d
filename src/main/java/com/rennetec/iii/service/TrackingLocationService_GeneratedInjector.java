/*
 * Declares one entry point that injects dependencies into an existing TrackingLocationService.
 */
package com.rennetec.iii.service;

public interface TrackingLocationService_GeneratedInjector {
  void injectTrackingLocationService(TrackingLocationService trackingLocationService);
}
