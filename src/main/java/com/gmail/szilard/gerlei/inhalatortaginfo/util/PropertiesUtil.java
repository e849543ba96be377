package com.gmail.szilard.gerlei.inhalatortaginfo.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Property keys and accessors for the inhalator tag properties file.
 */
public class PropertiesUtil {

  private static final String PROPERTIES_FILE_NAME = "inhalator_tag";
  private static final String PROPERTIES_FILE_EXT = "properties";

  public static final String MAGIC_NUMBER = "magicNum";
  public static final String FW_VER = "fwVersion";
  public static final String NDEF_RECORD_PAYLOAD_BYTE_LENGTH = "ndefRecordPayloadByteLength";

  public static final String NUM_OF_NDEF_RECORDS = "numOfNdefRecords";

  public static final String BATTERY_LIMIT_FIRST = "batteryLimitFirst";
  public static final String BATTERY_LIMIT_SECOND = "batteryLimitSecond";
  public static final String BATTERY_LIMIT_THIRD = "batteryLimitThird";
  public static final String BATTERY_LIMIT_FOURTH = "batteryLimitFourth";

  /**
   * Convenience method to get the {@code int} property from the properties file.
   * @return the parsed int from the String
   * @throws IOException if the file cant be openend
   */
  public static int getIntProperty(final String key, final Context ctx) throws IOException {
    // A missing key or non-numeric value throws NumberFormatException.
    return Integer.parseInt(getProperty(key, ctx));
  }

  /**
   * Convenience method to get the {@code int[]} property from the properties file.
   * @return the parsed string as comma separated int engries
   * @throws IOException if the file cant be openend
   */
  public static List<Integer> getIntArrayProperty(final String key, final Context ctx) throws IOException {
    // Entries are not trimmed, so "1, 2" fails on " 2". A missing key fails with
    // NullPointerException on split.
    final String[] parts = getProperty(key, ctx).split(",");
    final List<Integer> rv = new ArrayList<>();
    for (final String part : parts) {
      rv.add(Integer.parseInt(part));
    }
    return rv;
  }

  private static String getProperty(final String key, final Context ctx) throws IOException {
    final Properties props = new Properties();
    // The asset file "inhalator_tag.properties" is opened and parsed again on every lookup.
    final InputStream is = ctx.getAssets().open(PROPERTIES_FILE_NAME + "." + PROPERTIES_FILE_EXT);
    try {
      props.load(is);
    } finally {
      is.close();
    }
    // A missing key returns null here.
    return props.getProperty(key);
  }

}
