package com.dortevo.aria;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dortevo.aria";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 10;

  public static final String VERSION_NAME = "1.4.0";

  public static final String google_oauth_key = "GOOGLE_OAUTH_CLIENT_ID_PLACEHOLDER";

  public static final String cloud_functions_checkLoginId = "https://functions.example/checkLoginId";

  public static final String cloud_functions_getUserData = "https://functions.example/getUserData";

  public static final String cloud_functions_setClinicForUser = "https://functions.example/setClinicForUser";

  public static final String cloud_functions_removeClinicFromUser = "https://functions.example/removeClinicFromUser";

  public static final String cloud_functions_getRandomQuote = "https://functions.example/getRandomQuote";

  public static final String cloud_functions_getChart = "https://functions.example/getChart";

  public static final String cloud_functions_pefFiResult = "https://functions.example/getPefFiResult?userId=";
}
