/*
 * Declares one method that fills the injectable fields of an ErrorLoggerReceiver.
 */
package com.rennetec.iii.broadcast;

public interface ErrorLoggerReceiver_GeneratedInjector {
  void injectErrorLoggerReceiver(ErrorLoggerReceiver errorLoggerReceiver);
}
