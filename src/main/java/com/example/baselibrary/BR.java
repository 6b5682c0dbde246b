package com.example.baselibrary;

/**
 * Ids of the binding expression variables used in the layout files.
 */
public class BR {
  /**
   * Binding variable ids. They must agree with the ids used by the generated bindings.
   */
  public static final int _all = 0;
  public static final int showEmptyView = 1;
  public static final int bank = 2;
  public static final int mViewModel = 3;
  public static final int data = 4;
  public static final int viewModel = 5;
  public static final int bean = 6;
}
