package com.jaldezo.qris.sdk.internal.helpers;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

/**
* A simple formatter class to format price in string format
* */
public final class PriceFormatter {
    public static final PriceFormatter INSTANCE = new PriceFormatter();

    private PriceFormatter() {
    }

    public final String formatIdr(double doubleVal) {
        return format(Double.valueOf(doubleVal));
    }

    public final String formatIdr(int amount) {
        return formatIdr((double) amount);
    }

    public final String formatIdr(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        // Throws NumberFormatException on text that does not parse, unlike format(String), which
        // returns "Rp0".
        return formatIdr(Double.parseDouble(amount));
    }

    /**
     * This function formats a number into string regarding Indonesian Rupiah format standard
     *
     * @param d
     * @return String value of amount which formatted regarding IDR format standard, otherwise
     * return Rp0 if amount is null
     */
    public final String format(Double d) {
        String price;
        if (d == null) return "Rp0";

        // The sign is handled separately so it goes before the prefix: -1500.0 gives "-Rp1.500",
        // not "Rp-1.500".
        boolean isNegative = d < 0.0;

        price = "Rp";
        // The ",.0f" pattern rounds to a whole number with grouping separators from the default
        // locale; the swap below expects commas, e.g. 1234567.6 gives "1,234,568".
        String format = String.format("%1$,.0f", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(d.doubleValue()))}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        String sb = price + format;
        Pattern compile = Pattern.compile(",");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Intrinsics.checkNotNullParameter(sb, "input");
        // Commas become dots for Rupiah grouping: "Rp1,234,568" becomes "Rp1.234.568".
        String replaceAll = compile.matcher(sb).replaceAll(".");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
        return isNegative ? "-" + replaceAll : replaceAll;
    }


    /**
     * This function formats a number into string regarding Indonesian Rupiah format standard
     *
     * @param str
     * @return String value of amount which formatted regarding IDR format standard, otherwise
     * return Rp0 if amount cannot be parsed
     */
    public final String format(String str) {
        Intrinsics.checkNotNullParameter(str, "amount");
        try {
            // Unlike format(Double), a negative value keeps its sign after the prefix: "-1500"
            // gives "Rp-1.500". Text that does not parse returns "Rp0".
            String format = String.format("%1$,.0f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(str))}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            String sb = "Rp" + format;
            Pattern compile = Pattern.compile(",");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            Intrinsics.checkNotNullParameter(sb, "input");
            String replaceAll = compile.matcher(sb).replaceAll(".");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
            return replaceAll;
        } catch (Exception e) {
            e.printStackTrace();
            return "Rp0";
        }
    }

    /**
     * This function trims the amount and removes a leading minus sign
     *
     * @param str
     * @return the trimmed amount without a leading minus sign, otherwise
     * return Rp0 if the trimmed amount is empty
     */
    public final String convertNegativeToPositive(String str) {
        Intrinsics.checkNotNullParameter(str, "amount");
        try {
            boolean isEmpty;
            String obj = StringsKt.trim(str).toString();
            if (obj.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (isEmpty) {
                return "Rp0";
            }
            // Only one leading minus is removed, so "--5" gives "-5". Only empty input gets the
            // "Rp0" result; every other result has no "Rp" prefix.
            if (StringsKt.startsWith(obj, "-", false)) {
                String substring = obj.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                return substring;
            }
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return StringsKt.trim(str).toString();
        }
    }

    /**
     * This function formats a number into string regarding Indonesian Rupiah format standard
     *
     * @param amount
     * @return String value of amount which formatted regarding IDR format standard, otherwise
     * return the amount unchanged if it cannot be parsed
     */
    public final String formatPercentage(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");

        try {
            // Output matches format(String), "Rp" prefix included; only the failure result
            // differs, which here is the input unchanged.
            String format = String.format("%1$,.0f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(amount))}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            String price = "Rp" + format;
            Pattern compile = Pattern.compile(",");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            Intrinsics.checkNotNullParameter(price, "input");
            String replaceAll = compile.matcher(price).replaceAll(".");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
            return replaceAll;
        } catch (Exception e) {
            e.printStackTrace();
            return amount;
        }
    }

    /**
     * This function removes the dots from a formatted price and parses it
     *
     * @param amount
     * @return the parsed value, otherwise return 0 if amount cannot be parsed
     */
    public final double formatPriceToDouble(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");

        try {
            // Every dot is removed: "1.500" gives 1500.0, and "12.5" gives 125.0. Text still
            // carrying "Rp" does not parse and yields 0.
            String replace = StringsKt.replace(amount, ".", "", false);
            return Double.parseDouble(replace);
        } catch (Exception e) {
            e.printStackTrace();
            return Double.parseDouble("0");
        }
    }

    /**
     * This function parses a string into a double
     *
     * @param s
     * @return the parsed value, otherwise return 0 if amount cannot be parsed
     */
    public final double formatStringToDouble(String s) {
        Intrinsics.checkNotNullParameter(s, "amount");
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            e.printStackTrace();
            return Double.parseDouble("0");
        }
    }

    /**
     * This function formats a number with the German currency format, drops its last character
     * and prefixes it with "Rp "
     *
     * @param d
     * @return the formatted value, otherwise return Rp 0 if formatting fails
     */
    public final String formatWithRpBigDecimal(Double d) {
        String format;
        Locale idLocale = new Locale("de", "DE");
        try {
            // The de-DE currency format puts the euro sign last, e.g. 1500.0 gives "1.500,00 €";
            // cutting the last character drops only the sign, so the two decimals and the space
            // before it stay. A null value fails here and yields "Rp 0".
            format = NumberFormat.getCurrencyInstance(idLocale).format(d);
            Intrinsics.checkNotNull(format);
            format = "Rp " + format.substring(0, format.length() - 1);
            return format;
        } catch (Exception e) {
            e.printStackTrace();
            return "Rp 0";
        }
    }

    /**
     * This function formats a number with dots as thousand separators and without the Rp prefix
     *
     * @param amount
     * @return the formatted value, otherwise return 0 if amount cannot be parsed
     */
    public final String formatWithoutRp(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");

        try {
            // Same rounding and grouping as format(String), without the prefix: "1234567.6" gives
            // "1.234.568", and a minus sign is kept.
            String format = String.format("%1$,.0f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(amount))}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Pattern compile = Pattern.compile(",");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            String replaceAll = compile.matcher(format).replaceAll(".");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
            return replaceAll;
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }
}
