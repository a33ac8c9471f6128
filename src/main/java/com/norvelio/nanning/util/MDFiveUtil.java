/*
 * Produces the lowercase hexadecimal MD5 digest of a string, either through the static getAuth
 * shortcut or by constructing an instance and calling compute.
 */
package com.norvelio.nanning.util;

import java.security.MessageDigest;

public class MDFiveUtil {

    public static String getAuth(String str) {
        MDFiveUtil md=new MDFiveUtil(str);
        return md.compute();
    }

    private String inStr;
    private MessageDigest md5 = null;

    public MDFiveUtil(String str) {
        this.inStr = str;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String compute() {
        // Each char is narrowed to its low 8 bits, so only characters up to U+00FF map one-to-one
        // onto bytes.
        char[] charArray = inStr.toCharArray();
        byte[] byteArray = new byte[charArray.length];

        for (int i = 0; i < charArray.length; i++)
            byteArray[i] = (byte) charArray[i];
        byte[] md5Bytes = md5.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            int val = ((int) md5Bytes[i]) & 0xff;
            // Pads single-digit values so every byte gives two hex characters; for example 0x0a
            // becomes "0a", and the 16 digest bytes give 32 characters.
            if (val < 16)
                hexValue.append("0");
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }
}
