package com.gmail.szilard.gerlei.inhalatortaginfo.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.BitSet;

/**
 * Bytes to different types (strings, integers) conversion methods.
 */
public class ByteConversionUtil {

  private final static int BYTE_OFFSET_32_BIT = 4;
  private final static char[] hexArray = "0123456789ABCDEF".toCharArray();

  /**
   * Convert a byte array to a hexadecimal String (with the length of 2 character per byte). The result string starts with '0x' prefix.
   */
  public static String byteArrayToHex(final byte[] bytes) {
    // Each byte becomes exactly two characters. For example, {0x1F, (byte) 0xA0} gives "0x1FA0".
    final char[] hexChars = new char[bytes.length * 2];
    for (int j = 0; j < bytes.length; j++) {
      // The mask undoes sign extension, so v is always 0..255 and both nibbles index hexArray
      // within 0..15.
      final int v = bytes[j] & 0xFF;
      hexChars[j * 2] = hexArray[v >>> 4];
      hexChars[j * 2 + 1] = hexArray[v & 0x0F];
    }
    final String hexStr = "0x";
    // An empty array yields "0x00" rather than a bare "0x".
    return hexStr + ((hexChars.length > 0) ? new String(hexChars) : "00");
  }

  /**
   * Convert a byte array to hexadecimal Strings. One byte converted to one element of the hex String array.
   */
  public static String[] byteArrayToHexArray(final byte[] bytes) {
    final String[] hexStrings = new String[bytes.length];
    for (int j = 0; j < bytes.length; j++) {
      // Every element is produced with its own "0x" prefix, such as "0x0A".
      hexStrings[j] = byteArrayToHex(new byte[] { bytes[j] });
    }
    return hexStrings;
  }

  /**
   * Join the elements of a String array: every group of {@code splitAtByte} elements is preceded by
   * {@code separator}, and every element is followed by {@code splitLetter}.
   */
  public static String splitArrayWith(final String[] input, final int splitAtByte, final String splitLetter,
      final String separator) {
    final StringBuilder strB = new StringBuilder();
    // splitAtByte must be at least 1 because the outer loop advances by it. For example, input {a,
    // b, c} with splitAtByte 2, splitLetter " " and separator "|" gives "|a b |c ".
    for (int j = 0; j < input.length; j = j + splitAtByte) {
      strB.append(separator);
      for (int k = j; k < j + splitAtByte; k++) {
        // The last group may be shorter than splitAtByte, so indices past the end are skipped.
        if (k < input.length) {
          strB.append(input[k]);
          strB.append(splitLetter);
        }
      }
    }
    return strB.toString();
  }

  /**
   * Convert one byte to short value.
   */
  public static short byteToUnsignedInt8(final byte bytes) {
    return getUnsignedInt8(getByteBufferInstance(new byte[] { bytes }));
  }

  /**
   * Convert one byte to long value.
   */
  public static long byteToUnsignedInt(final byte bytes) {
    // The result is always 0..255, even though the return type is long.
    return getUnsignedInt8(getByteBufferInstance(new byte[] { bytes }));
  }

  /**
   * Convert an array of 4 bytes to long value.
   */
  public static long byteArrayToUnsignedInt(final byte[] bytes) {
    // The length must be exactly 4. The bytes are read big-endian, so {0xFF, 0xFF, 0xFF, 0xFF}
    // gives 4294967295.
    if (bytes.length != BYTE_OFFSET_32_BIT) {
      throw new IllegalStateException();
    }

    return getUnsignedInt(getByteBufferInstance(bytes));
  }

  /**
   * Convert a single byte to its unsigned value, or read the first two bytes as a little-endian signed short.
   * Returns 0 if the array is too short to read a short from.
   */
  public static int byteArrayToInt(final byte[] bytes) {
    // A single byte is returned unsigned (0..255). Longer arrays are read signed instead.
    if (bytes.length == 1) {
      return byteToUnsignedInt8(bytes[0]);
    } else {
      final ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
      // Unlike the other readers here, this one is little-endian and signed. For example, {0x01,
      // 0x02} gives 513 and {0xFF, 0xFF} gives -1. Bytes after the first two are ignored.
      byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
      byteBuffer.asShortBuffer();
      try {
        return byteBuffer.getShort();
      } catch (final Exception e) {
        return 0;
      }

    }
  }

  /**
   * Convert an array of 2 bytes to an unsigned short value.
   */
  public static int byteArrayToUnsignedShort(final byte[] bytes) {
    if (bytes.length != 2) {
      throw new IllegalStateException();
    }

    return getUnsignedShort(getByteBufferInstance(bytes));
  }

  /**
   * Convert an array of bytes to unsigned 32-bit values, one per 4 bytes.
   */
  public static long[] byteArrayToUnsignedIntArray(final byte[] bytes) {
    final ByteBuffer byteBuffer = getByteBufferInstance(bytes);
    // Trailing bytes beyond a multiple of 4 are ignored. Each getInt call advances the shared
    // buffer by 4 bytes.
    final int length = bytes.length / 4;
    final long[] rv = new long[length];
    for (int i = 0; i < length; i++) {
      rv[i] = getUnsignedInt(byteBuffer);
    }
    return rv;
  }

  /**
   * Convert bytes into BitSets.
   */
  public static BitSet fromByte(final byte... bytes) {
    // The loop shifts the bytes in place, so it works on a copy to leave the caller's array
    // unchanged.
    byte[] cloneOfBytes = bytes.clone();
    BitSet b = new BitSet(cloneOfBytes.length*8);
    for(int j =0;j<cloneOfBytes.length;j++) {
        int k=j*8;
        int x = j*8;
        for(;k<x+8;k++) {
            // Bits are stored least significant first, with bit i of byte j at index j*8+i. For
            // example, 0x05 sets indices 0 and 2.
            b.set(k, (cloneOfBytes[j]&0x1)==1);
            // The shift sign-extends negative bytes. Only the low bit is read on each of the 8
            // passes, so all original bits are still recovered.
            cloneOfBytes[j] =(byte) (cloneOfBytes[j]>>1);
        }
    }
    return b;
}

  private static ByteBuffer getByteBufferInstance(final byte[] input) {
    return ByteBuffer.wrap(input).order(ByteOrder.BIG_ENDIAN);
  }

  private static long getUnsignedInt(final ByteBuffer byteBuffer) {
    // The long mask keeps values at or above 2^31 positive.
    return byteBuffer.getInt() & 0xffffffffL;
  }

  private static int getUnsignedShort(final ByteBuffer byteBuffer) {
    return byteBuffer.getShort() & 0xffff;
  }

  private static short getUnsignedInt8(final ByteBuffer byteBuffer) {
    return (short) (byteBuffer.get() & 0xff);
  }

}
