/*
 * Holds data binding ids for the binding adapters module. The values are identical to the other BR
 * classes, with _all at 0 and the other names numbered from 1 in character-code order. Adapters
 * and bindings from different modules can therefore pass these ids to each other without
 * translating them.
 */
package com.sellevex.bindingadapters;

public class BR {
  /**
   * Raising a change for 0 makes bindings re-read all of their properties, not just one.
   */
  public static final int _all = 0;

  /**
   * The capital U puts this name before every lowercase name, which is why it has id 1.
   */
  public static final int UserDataStatic = 1;

  public static final int activated = 2;

  public static final int ad = 3;

  public static final int background = 4;

  public static final int collapsed = 5;

  public static final int content = 6;

  public static final int contentDescription = 7;

  public static final int detail1 = 8;

  public static final int detail2 = 9;

  public static final int detail3 = 10;

  public static final int detail4 = 11;

  public static final int detail5 = 12;

  public static final int divider = 13;

  public static final int enabled = 14;

  public static final int feature = 15;

  public static final int flag = 16;

  public static final int headerBinding = 17;

  public static final int headerData = 18;

  public static final int iconBinding = 19;

  public static final int image = 20;

  public static final int incommingConnection = 21;

  public static final int isSource = 22;

  public static final int item = 23;

  public static final int itemBinding = 24;

  public static final int loadingComplex = 25;

  public static final int locale = 26;

  public static final int message = 27;

  public static final int onClick = 28;

  public static final int option = 29;

  public static final int optionMonth = 30;

  public static final int optionWeek = 31;

  public static final int optionYear = 32;

  public static final int section = 33;

  public static final int selected = 34;

  public static final int showDivider = 35;

  public static final int srcButton = 36;

  public static final int text = 37;

  public static final int title = 38;

  public static final int user = 39;

  public static final int userEmail = 40;

  public static final int userNewPassword = 41;

  public static final int userProfile = 42;

  public static final int visibility = 43;

  public static final int vm = 44;

  public static final int vmItem = 45;

  public static final int vmLanguageSelector = 46;

  /**
   * This is the highest id, 47, which agrees with the 48-entry name table in DataBinderMapperImpl.
   */
  public static final int vmText = 47;
}
