/*
 * Static helpers for text taken from views or strings: emptiness and equality checks on trimmed
 * view text, an 11-digit number pattern check, two-decimal formatting and timestamp formatting.
 * isEmpty and equals both go through getText, which decides how each input type is read.
 */
package com.norvelio.nanning.util;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class TextUtil {


    public static boolean isEmpty(Object str) {
        if (str == null) {
            return true;
        }
        // getText returns null for anything that is not a TextView or a String, so such objects
        // count as empty. View text is trimmed, so a whitespace-only field is empty, while a
        // String is tested as it is.
        return TextUtils.isEmpty(getText(str));
    }

    public static boolean isPhoneNumber(String number) {
        // The pattern requires exactly 11 digits with a leading 1, so 10 or 12 digits fail; number
        // must be non-null.
        String num = "^1[0-9]{10}$";
        return Pattern.compile(num).matcher(number).matches();
    }

    /**
     * 如果输入是TextView或EditText则返回去掉首尾空白的文本，是String则返回其自身，否则返回null。
     */
    public static String getText(Object o) {
        if (o == null) {
            return null;
        }
        String text = null;
        if (o instanceof TextView) {
            text = ((TextView) o).getText().toString().trim();
        }
        if (o instanceof EditText) {
            text = ((EditText) o).getText().toString().trim();
        }
        if (o instanceof String) {
            text = (String) o;
        }
        return text;
    }

    /**
     * 判断editText1和editText2均不为空且内容相同
     */
    public static boolean equals(EditText editText1, EditText editText2) {
        if (editText1 == null || editText2 == null) {
            return false;
        }
        String text1 = getText(editText1);
        String text2 = getText(editText2);
        // Both texts are trimmed, so leading or trailing spaces never make two fields differ.
        return text1.equals(text2);
    }

    public static String get2FString(Object o) {
        if (o == null) {
            return null;
        }

        // o must be a floating type such as Double or Float, since an Integer makes format throw.
        // The default locale picks the decimal separator; for example, 3.14159 gives 3.14.
        return String.format("%.2f", o);
    }

    public static String transferLongToDate(Long millSec) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Uses the device's default time zone, and a null millSec throws on unboxing.
        Date date = new Date(millSec);
        return sdf.format(date);
    }

}
