/*
 * Assigns each data-binding variable name used by the layouts a fixed int id. Generated bindings
 * compare against these ids in setVariable to decide which typed setter to call;
 * AsthmaBluetoothTutorialItemBindingImpl, for one, matches only bluetoothTutorialViewModel. The
 * ids run from 0 to 70 with no gaps, one per name in alphabetical order, so inserting a name
 * renumbers every name after it, and code must refer to the constants rather than raw numbers.
 */
package com.dortevo.aria;

/**
 * Holds only constants; all 71 ids are public static final ints, so javac inlines their values
 * into callers.
 */
public class BR {
  /**
   * Id 0 is the data binding convention for every property, passed to property-change
   * notifications when all bound values should refresh at once.
   */
  public static final int _all = 0;

  public static final int answer = 1;

  public static final int answerItem = 2;

  public static final int appSettingsViewModel = 3;

  public static final int baseBlowViewModel = 4;

  public static final int bluetoothConnectTutorialViewModel = 5;

  public static final int bluetoothConnectionUnsuccessViewModel = 6;

  /**
   * Value 7 is what AsthmaBluetoothTutorialItemBindingImpl.setVariable tests before casting the
   * argument to BluetoothTutorialViewModel.
   */
  public static final int bluetoothTutorialViewModel = 7;

  public static final int chooseClinicViewModel = 8;

  public static final int congestionViewModel = 9;

  public static final int congratsViewModel = 10;

  public static final int createAccountViewModel = 11;

  public static final int dataSharingViewModel = 12;

  public static final int day = 13;

  public static final int debugViewModel = 14;

  public static final int deviceChooserViewModel = 15;

  public static final int deviceSettingsViewModel = 16;

  public static final int doctorPWViewModel = 17;

  public static final int dotBg = 18;

  public static final int dotVisible = 19;

  public static final int editPersonalBestViewModel = 20;

  public static final int editPipeUsageDialogViewModel = 21;

  public static final int email = 22;

  public static final int enabled = 23;

  public static final int errorDialogViewModel = 24;

  public static final int forecastViewModel = 25;

  public static final int gainsViewModel = 26;

  public static final int healthViewModel = 27;

  public static final int helloViewModel = 28;

  public static final int inhaleResultViewModel = 29;

  public static final int issue = 30;

  public static final int issueViewModel = 31;

  public static final int issuesViewModel = 32;

  public static final int loginViewModel = 33;

  public static final int manualBlowViewModel = 34;

  public static final int marketingViewModel = 35;

  public static final int name = 36;

  public static final int oldPassword = 37;

  public static final int onBlowingResultViewModel = 38;

  public static final int onboardingResultViewModel = 39;

  public static final int passcodeViewModel = 40;

  public static final int password = 41;

  public static final int passwordAgain = 42;

  public static final int pbsuggestion = 43;

  public static final int personalInfoViewModel = 44;

  public static final int personalViewModel = 45;

  public static final int planViewModel = 46;

  public static final int profileViewModel = 47;

  public static final int qrViewModel = 48;

  public static final int quote = 49;

  public static final int quoteListViewModel = 50;

  public static final int quoteViewModel = 51;

  public static final int readInhalerViewModel = 52;

  public static final int reminder = 53;

  public static final int reminderViewModel = 54;

  public static final int reward = 55;

  public static final int rewardsViewModel = 56;

  public static final int setPasscodeViewModel = 57;

  public static final int smellViewModel = 58;

  public static final int surveyMiddleViewModel = 59;

  public static final int surveyStartViewModel = 60;

  public static final int symptomViewModel = 61;

  public static final int syncNfcViewModel = 62;

  public static final int systemViewModel = 63;

  public static final int title = 64;

  public static final int tutorialViewModel = 65;

  public static final int value = 66;

  public static final int vm = 67;

  public static final int voiceRecordingPopUpViewModel = 68;

  public static final int voiceRecordingProcessViewModel = 69;

  /**
   * Highest id in the table, so valid ids are 0 through 70 and any other int matches no variable
   * here.
   */
  public static final int welcomeViewModel = 70;
}
