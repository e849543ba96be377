package com.dortevo.aria.data;

/**
 * Both values are compile-time constants copied into every class that reads them.
 */
public class DataConstants {
  public static final int POINTS_ON_SCREEN=800;
  public static final int STEP_COUNT = 8;
}
