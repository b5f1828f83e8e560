/*
 * Turns bytes, digit strings and text into codeword chars appended to a StringBuilder. Bytes are
 * packed six at a time into base-900 digits, digit runs become base-900 through BigInteger, and
 * text becomes values 0–29 across four submodes, which are then paired into one char each. The
 * reverse tables, built once from the alphabets, drive the text submode choices.
 */
package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class CompactionCodec {

  //@formatter:off
  public static final byte[] alphabetA = {};

  public static final byte[] alphabetB = {};

  //Reverse tables for chars 0-127
  public static final byte[] reverseA = new byte[128];
  public static final byte[] reverseB = new byte[128];
  //@formatter:on

  static {
    // Every entry starts at -1, meaning not in the alphabet; only positive alphabet bytes then get
    // their index, so later lookups test for -1.
    Arrays.fill(reverseA, (byte) -1);
    for (int i = 0; i < alphabetA.length; i++) {
      if (alphabetA[i] > 0)
        reverseA[alphabetA[i]] = (byte) i;
    }
    Arrays.fill(reverseB, (byte) -1);
    for (int i = 0; i < alphabetB.length; i++) {
      if (alphabetB[i] > 0)
        reverseB[alphabetB[i]] = (byte) i;
    }
  }

  /*
   * Compress the bytes using Compaction Mode
   */
  public static void encodeBytes(byte[] bytes, int count, int startMode, StringBuilder sb) {

    // The marker depends on input: 913 for one byte when startMode is 0, 924 when count is a
    // multiple of 6, else 901; a count of 0 falls into the multiple-of-6 case.
    if (count == 1 && startMode == 0) {
      sb.append((char) 913);
    } else if ((count % 6) == 0) {
      sb.append((char) 924);
    } else {
      sb.append((char) 901);
    }

    char[] chars = new char[5];
    int idx, k;

    //>=6 bytes can be compressed using base 900
    for (idx = 0; (idx + 6) <= count; idx += 6) {
      // Six bytes form a 48-bit big-endian value; five base-900 digits reach 900^5, about 5.9e14,
      // which covers 2^48, so no digit is lost.
      long value = 0L;
      for (k = 0; k < 6; k++) {
        value = (value << 8) + (bytes[idx + k] & 0xff);
      }
      // Digits come out least significant first and are appended in reverse, so bytes 0,0,0,0,0,1
      // give value 1 and emit 0,0,0,0,1.
      for (k = 0; k < 5; k++) {
        chars[k] = (char) (value % 900);
        value /= 900;
      }
      for (k = 4; k >= 0; k--) {
        sb.append(chars[k]);
      }
    }

    //Encode trailing bytes only if applicable
    for (k = idx; k < count; k++) {
      // The count % 6 leftover bytes are emitted as their unsigned values 0–255, one char each.
      sb.append((char) (bytes[k] & 0xff));
    }
  }
  /*
   * Compress the msg using Numeric Mode
   */
  public static void encodeNumeric(int start, int length, String str, StringBuilder sb) {

    StringBuilder buff = new StringBuilder(length / 3 + 1);
    BigInteger num900 = BigInteger.valueOf(900);
    BigInteger numZERO = BigInteger.valueOf(0);
    int idx = 0;

    while (idx < length) {
      buff.setLength(0);
      // Chunks hold at most 44 digits; the prefixed '1' keeps leading zeros, so "000" becomes 1000
      // = 1*900+100 and appends 1 then 100. A non-digit makes BigInteger throw
      // NumberFormatException.
      int len = Math.min(44, length - idx);
      String part = '1' + str.substring(start + idx, start + idx + len);
      BigInteger bigint = new BigInteger(part);

      do {
        buff.append((char) bigint.mod(num900).intValue());
        bigint = bigint.divide(num900);
      } while (!bigint.equals(numZERO));

      //append the digits in reverse order
      for (int j = buff.length() - 1; j >= 0;) {
        sb.append(buff.charAt(j));
        j--;
      }
      idx += len;
    }
  }
  /*
   * Compress the msg using Text Compaction
   */
  public static int encodeText(CharSequence msg, int start, int len2, StringBuilder sb, int submode) {

    // A latch changes submode and uses continue to reprocess the same char without advancing p,
    // while a shift appends a value and keeps the submode. The first char is read before the
    // length check, so len2 must be at least 1, and each char must be below 128 to index the
    // reverse tables.
    StringBuilder tmp = new StringBuilder(len2);
    int p = 0;

    while (true) {

      int ch = msg.charAt(start + p);

      switch (submode) {
        case 0: // alpha

          // UPPER, SPACE
          if (isUpperOrSpace((char) ch)) {
            if (ch == 32) {
              tmp.append((char) 26); //space
            } else {
              tmp.append((char) (ch - 65));
            }
          } else if (isLowerOrSpace((char) ch)) {
            // Lower Mode
            submode = 1;
            tmp.append((char) 27); //ll
            continue;
          } else if (reverseA[ch] != -1) {
            submode = 2;
            tmp.append((char) 28); //ml
            continue;
          } else {
            tmp.append((char) 29); // ps

            //Shift 1 Punctuation
            tmp.append((char) reverseB[ch]);
          }
          break;
        // In lower mode an uppercase letter is shifted with 27 and its index 0–25 while the
        // submode stays 1.
        case 1: // lower

          //LOWER, SPACE
          if (isLowerOrSpace((char) ch)) {
            if (ch == 32) {
              tmp.append((char) 26); //space
            } else {
              tmp.append((char) (ch - 97));
            }
          } else if (isUpperOrSpace((char) ch)) {
            // Alpha Shift
            tmp.append((char) 27); //as
            //shift one uppercase

            tmp.append((char) (ch - 65));
          } else if (reverseA[ch] != -1) {
            submode = 2;
            tmp.append((char) 28); //ml
            continue;
          } else {
            tmp.append((char) 29); // ps

            //Shift 1 Punctuation
            tmp.append((char) reverseB[ch]);
          }
          break;

        case 2: // mixed

          if (reverseA[ch] != -1) {
            tmp.append((char) reverseA[ch]);
          } else if (isUpperOrSpace((char) ch)) {
            submode = 0;
            tmp.append((char) 28); //al
            continue;
          } else if (isLowerOrSpace((char) ch)) {
            submode = 1;
            tmp.append((char) 27); //ll
            continue;
          } else {
            // A char that is neither a letter nor in the mixed set latches to punctuation when the
            // char after it is punctuation too; otherwise it is shifted once with 29.
            if (start + p + 1 < len2) {
              char ns = msg.charAt(start + p + 1);
              if ((reverseB[ns] != -1)) {
                submode = 3;
                tmp.append((char) 25); //pl
                continue;
              }
            }
            tmp.append((char) 29); // ps

            //Shift 1 Punctuation
            tmp.append((char) reverseB[ch]);
          }
          break;

        default: // punctuation
          // Punctuation mode returns to alpha on the first char it cannot map, appending 29 and
          // reprocessing that char in submode 0.
          if (reverseB[ch] == -1) {
            // back to alpha
            submode = 0;
            tmp.append((char) 29);
            continue;
          }
          tmp.append((char) reverseB[ch]);
          break;

      }

      p++;
      if (p >= len2) {
        break;
      }
    }

    int len = tmp.length();
    int dec = 0;

    // Values are paired as 30*first+second: tmp 1,2,3 gives 32, then the odd 3 is padded with 29
    // as 3*30+29 = 119.
    for (int i = 0; i < len; i++) {
      if (i % 2 != 0) {
        dec = (30 * dec) + tmp.charAt(i);
        sb.append((char) dec);
      } else {
        dec = tmp.charAt(i);
      }
    }

    if (len % 2 != 0) {
      sb.append((char) (29 + (30 * dec))); //+ps
    }

    // The final submode is returned so a following call can continue from it.
    return submode;
  }

  /**
   * Both predicates accept space, so in each submode the order of the checks decides how a space
   * is encoded.
   */
  public static boolean isLowerOrSpace(char ch) {
    return (ch == ' ') || (ch >= 'a' && ch <= 'z');
  }

  public static boolean isUpperOrSpace(char ch) {
    return (ch == ' ') || (ch >= 'A' && ch <= 'Z');
  }

  public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;
}
