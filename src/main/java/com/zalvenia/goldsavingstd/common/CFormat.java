/*
 * Static helpers that turn amounts into grouped decimal strings and reformat server timestamps of
 * the form yyyy-MM-dd'T'HH:mm:ss for display, several of them with a Thai locale. The date helpers
 * return an empty string instead of throwing when the input does not parse.
 */
package com.zalvenia.goldsavingstd.common;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CFormat {
    /**
     * Groups thousands and shows up to two decimals, dropping trailing zeros: 1234.5 gives
     * "1,234.5" and 1234.0 gives "1,234".
     */
    public static DecimalFormat MoneyFormat = new DecimalFormat("#,###,##0.##");
    /**
     * Like MoneyFormat but keeps up to six decimals.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("#,###,##0.######");
    public static SimpleDateFormat ThaiDateFormat
            = new SimpleDateFormat("dd MMM yyyy", new Locale("th", "TH"));
    public static SimpleDateFormat ThaiDateTimeFormat
            = new SimpleDateFormat("dd MMM yyyy HH.mm น.", new Locale("th", "TH"));
    public static SimpleDateFormat simpleDateFormat
            = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    public static SimpleDateFormat simpleDateFormatTh
            = new SimpleDateFormat("dd/MM/yyyy");
    public static SimpleDateFormat ThaiDateFormatFull
            = new SimpleDateFormat("dd MMMM yyyy", new Locale("th", "TH"));

    public static String toMoney(Double amt){
        return MoneyFormat.format(amt);
    }
    /**
     * Builds a pattern with exactly decimalPlace fixed digits: 2 gives "#,###,##0.00", so 1234.5
     * becomes "1,234.50"; 0 or a negative count gives no decimal part, so 1234.4 becomes "1,234".
     */
    public static String toMoney(Double amt, int decimalPlace){
        String format = "#,###,##0";
        if(decimalPlace>0){
            format+=".";
            for (int i=0; i < decimalPlace; i++) {
                format+="0";
            }
        }

        DecimalFormat moneyFormat = new DecimalFormat(format);
        return moneyFormat.format(amt);
    }
    /**
     * format is any SimpleDateFormat pattern, applied with a Thai locale; input that does not
     * match the timestamp pattern yields "".
     */
    public static String toDate(String date, String format){
        SimpleDateFormat dtf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat result = new SimpleDateFormat(format, new Locale("th", "TH"));
        try {
            Date d = dtf.parse(date);
            return result.format(d);
        } catch (ParseException e) {
            return "";
        }
    }
    /**
     * Returns dd/MM/ followed by the Buddhist Era year, which is the parsed year plus 543, so a
     * year of 2000 is written as 2543.
     */
    public static String to_ddMMMyyyy(String datetimestring){
        try {
            String yyyy = new SimpleDateFormat("yyyy").format(simpleDateFormat.parse(datetimestring));
            // Buddhist Era year
            Integer yearTH = Integer.valueOf(yyyy) + 543;
            String date_ddMM = new SimpleDateFormat("dd/MM/").format(simpleDateFormat.parse(datetimestring));
            return date_ddMM + (yearTH);
        }catch (ParseException e){
            return "";
        }

    }
    public static String to_ddMMMyyyyHHmm(String datetimestring){
        try {
            Date date = simpleDateFormat.parse(datetimestring);
            return ThaiDateTimeFormat.format(date);
        }catch (ParseException e){
            return "";
        }

    }
    /**
     * Keeps up to six decimals; the two-argument form builds the same fixed-decimal pattern as
     * toMoney.
     */
    public static String toDecimal(Double amt){
        return decimalFormat.format(amt);
    }
    public static String toDecimal(Double amt, int decimalPlace){
        String format = "#,###,##0";
        if(decimalPlace>0){
            format+=".";
            for (int i=0; i < decimalPlace; i++) {
                format+="0";
            }
        }

        DecimalFormat moneyFormat = new DecimalFormat(format);
        return moneyFormat.format(amt);
    }
}
