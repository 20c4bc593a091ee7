/*
 * Subtracts two decimal strings exactly with BigDecimal and renders the difference with two
 * fraction digits, e.g. "5.5" minus "2" gives "3.50"; a null or unparsable operand yields "0.00".
 */
package com.ky.app.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BigDecimalUtil {

    /**
     * Locale.US fixes the decimal separator to a dot whatever the device locale.
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

    /**
     * 减法(oneStringNumber 减 anotherStringNumber)
     * @param anotherStringNumber
     * @return
     */
    public static String subtract(String oneStringNumber, String anotherStringNumber) {
      try {
        BigDecimal oneBigDecimal  = new BigDecimal(oneStringNumber);
        BigDecimal anotherBigDecimal  = new BigDecimal(anotherStringNumber);
        BigDecimal sub = oneBigDecimal.subtract(anotherBigDecimal);
        return decimalFormat.format(sub);
      } catch (Exception e) {
        return "0.00";
      }
    }

}
