/*
 * Static helpers that turn numbers into grouped money strings, and turn timestamps of the form
 * yyyy-MM-dd'T'HH:mm:ss into Thai-locale display text. toMoney and the two to_dd methods use the
 * shared formatter fields. The toMoney overload with a digit count, and toDate, build fresh
 * formatters on each call. Every date method returns an empty string instead of throwing when its
 * input does not parse.
 */
package com.zalvenia.goldsavingstd.helper;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatHelper {
    /**
     * Allows up to two decimals and drops trailing zeros: 1234.5 gives "1,234.5" and 1000.0 gives
     * "1,000".
     */
    public static DecimalFormat MoneyFormat = new DecimalFormat("#,###,##0.##");
    public static SimpleDateFormat ThaiDateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("th", "TH"));
    public static SimpleDateFormat ThaiDateTimeFormat = new SimpleDateFormat("dd MMM yyyy HH.mm น.", new Locale("th", "TH"));
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    public static String toMoney(Double value) {
        return MoneyFormat.format(value);
    }
    public static String toMoney(Double value , int desPoint) {
        // The fraction is fixed at desPoint digits. With 2 the pattern becomes "#,###,##0.00", so
        // 1234.5 gives "1,234.50". With 0 or less there is no fraction, so 1234.56 rounds to
        // "1,235".
        String symbol = "#,###,##0";
        if(desPoint>0) {
            symbol = symbol + ".";
            for (int i = 0; i < desPoint; i++) {
                symbol = symbol + "0";
            }
        }
        DecimalFormat df = new DecimalFormat(symbol);
        return df.format(value);
    }

    public static String toDate(String i,String o){
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputDateFormat = new SimpleDateFormat(o,new Locale("th","TH"));

        try {

            // parse reads from the start and ignores any text after the seconds field, so input
            // with fractional seconds still parses. Month names come from the Thai locale.
            return outputDateFormat.format(inputDateFormat.parse(i));
        }catch (ParseException e){
            return "";
        }
    }

    public static String to_ddMMMyyyy(String date){
        try {
            Date MyDate = simpleDateFormat.parse(date);
            return ThaiDateFormat.format(MyDate);
        } catch (ParseException e) {
            return "";
        }
    }
    public static String to_ddMMMyyyyHHmm(String date){
        try {
            Date MyDate = simpleDateFormat.parse(date);
            return ThaiDateTimeFormat.format(MyDate);
        } catch (ParseException e) {
            return "";
        }
    }
}
