/*
 * Field id 0, which change callbacks treat as meaning every field changed.
 */
package com.belnoza;

public class BR {
  public static final int _all = 0;
}
