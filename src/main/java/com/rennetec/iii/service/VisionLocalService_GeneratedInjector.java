/*
 * Declares one entry point that injects dependencies into an existing VisionLocalService.
 */
package com.rennetec.iii.service;

public interface VisionLocalService_GeneratedInjector {
  void injectVisionLocalService(VisionLocalService visionLocalService);
}
