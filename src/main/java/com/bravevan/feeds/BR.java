/*
 * Integer ids that name binding variables. setVariable compares against item and items, and _all
 * stands for every property.
 */
package com.bravevan.feeds;

public class BR {
  public static int _all = 0;

  public static int count = 1;

  public static int expanded = 2;

  public static int index = 3;

  public static int item = 4;

  public static int items = 5;

  public static int selected = 6;

  public static int story = 7;

  public static int storyItem = 8;
}
