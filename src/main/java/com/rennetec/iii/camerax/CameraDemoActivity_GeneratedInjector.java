/*
 * Declares one method that fills the injectable fields of a CameraDemoActivity.
 */
package com.rennetec.iii.camerax;

public interface CameraDemoActivity_GeneratedInjector {
  void injectCameraDemoActivity(CameraDemoActivity cameraDemoActivity);
}
