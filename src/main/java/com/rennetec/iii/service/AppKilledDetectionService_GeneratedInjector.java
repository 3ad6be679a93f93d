/*
 * Declares one entry point that injects dependencies into an existing AppKilledDetectionService.
 */
package com.rennetec.iii.service;

public interface AppKilledDetectionService_GeneratedInjector {
  void injectAppKilledDetectionService(AppKilledDetectionService appKilledDetectionService);
}
