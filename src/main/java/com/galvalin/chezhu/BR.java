/*
 * Assigns each bindable variable name a distinct int id, with _all at zero.
 */
package com.galvalin.chezhu;

public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int progress = 4;

  public static final int viewHolder = 1;
}
