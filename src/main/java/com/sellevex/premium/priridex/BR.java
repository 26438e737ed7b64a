/*
 * Holds the same 48 property ids, 0 through 47, that this package's bindings read as BR.vm and
 * BR._all. Eleven fields are blank finals set in the static initializer; the rest are initialized
 * where they are declared.
 */
package com.sellevex.premium.priridex;

public class BR {
  /**
   * Because _all is assigned in the static block rather than at its declaration, it is not a Java
   * constant expression. Readers in other classes load it at run time, after this class
   * initializes, and it cannot be used as a switch case label; the bindings here compare it with
   * ==.
   */
  public static final int _all;

  public static final int UserDataStatic = 1;

  public static final int activated = 2;

  public static final int ad = 3;

  public static final int background = 4;

  public static final int collapsed = 5;

  public static final int content = 6;

  public static final int contentDescription = 7;

  public static final int detail1;

  public static final int detail2;

  public static final int detail3;

  public static final int detail4;

  public static final int detail5;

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

  public static final int option;

  public static final int optionMonth;

  public static final int optionWeek;

  public static final int optionYear;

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

  public static final int vm;

  public static final int vmItem = 45;

  public static final int vmLanguageSelector = 46;

  public static final int vmText = 47;

  static {
    // Each value here equals the matching entry in the other two tables, for example detail1 8
    // through detail5 12 and vm 44. The initializer runs once, when the class is first used,
    // before any of these fields can be read.
    _all = 0;
    detail1 = 8;
    detail2 = 9;
    detail3 = 10;
    detail4 = 11;
    detail5 = 12;
    option = 29;
    optionMonth = 30;
    optionWeek = 31;
    optionYear = 32;
    vm = 44;
  }
}
