/*
 * Ids that setVariable compares to pick which binding variable to assign.
 */
package com.wellatra.app;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int device = 2;

  public static final int fragment = 3;

  public static final int itemClick = 4;
}
