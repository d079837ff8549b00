/*
 * Formats a numeric string to a fixed number of decimal places; for example, "3.14159" with 2
 * gives "3.14" through the pattern "0.00". Non-numeric input throws NumberFormatException.
 */
package com.raldenix.motion.common.utils;

import java.text.DecimalFormat;

public class DataUtils
{
    public static String getDoubleForDecimal(String data, int decimal)
    {
        String parttern = "0.";
        for (int i = 0; i < decimal; i++)
        {
            parttern += "0";
        }
        DecimalFormat df = new DecimalFormat(parttern);
        return df.format(Double.parseDouble(data));
    }
}
