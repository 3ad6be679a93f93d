/*
 * Assigns fixed integer ids, 0 through 4, to five named binding keys.
 */
package com.rennetec.iii;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int handlers = 2;

  public static final int typeProfile = 3;

  public static final int viewModel = 4;
}
