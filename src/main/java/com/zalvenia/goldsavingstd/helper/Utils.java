/*
 * Small parsing and date helpers: a numeric-text check, a double parser that gives null on bad
 * input, and the current time formatted with a yyyy-MM-dd pattern, with each formatted result
 * logged.
 */
package com.zalvenia.goldsavingstd.helper;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {

    public static boolean isNumeric(String str)
    {
        // Accepts an optional minus sign, digits, and an optional point followed by digits. So
        // "-12.5" passes, while ".5", "1." and "1e3" do not. str must be non-null.
        return str.matches("-?\\d+(\\.\\d+)?");
    }
    public static Double parseDbl(String input) {
        Double result = null;
        try {
            // A NumberFormatException is caught and null is returned. Callers must check for null
            // before unboxing.
            result = Double.parseDouble(input);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static String makeApiDate(Date c) {
        String sACTIVE_DATE = "yyyy-MM-dd ";
        SimpleDateFormat df = new SimpleDateFormat(sACTIVE_DATE);
        String formattedDate = df.format(c);
        Log.i("Fn->Active","makeApiDate out put:" + formattedDate);
        return formattedDate;
    }

    public static String nowStr() {
        Date c = Calendar.getInstance().getTime();
        String curDate = makeApiDate(c);
        Log.i("Fn->Active","nowStr out put:" + curDate);
        return curDate;
    }
}
