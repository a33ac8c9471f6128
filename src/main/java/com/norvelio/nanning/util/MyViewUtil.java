/*
 * Renders a number as a row of digit images by clearing the target ViewGroup and adding one
 * ImageView per character, using the drawables num_0 through num_9. The Integer and String
 * overloads run the same loop, but the String form keeps leading zeros that an Integer cannot
 * hold. A null value leaves the group empty.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvelio.nanning.R;

public class MyViewUtil {

    public static void creataNumImg(Context context, Integer num, ViewGroup viewGroup) {
        // Clearing happens before the null check, so passing null also erases digits shown
        // earlier.
        viewGroup.removeAllViews();
        if (num == null)
            return;
        char[] chars = String.valueOf(num).toCharArray();
        for (char aChar : chars) {
            String s = String.valueOf(aChar);
            // This is the default for any character that is not 0 to 9, so -42 shows as num_0,
            // num_4, num_2.
            int id = R.drawable.num_0;
            if ("0".equals(s)) {
                id = R.drawable.num_0;
            } else if ("1".equals(s)) {
                id = R.drawable.num_1;
            } else if ("2".equals(s)) {
                id = R.drawable.num_2;
            } else if ("3".equals(s)) {
                id = R.drawable.num_3;
            } else if ("4".equals(s)) {
                id = R.drawable.num_4;
            } else if ("5".equals(s)) {
                id = R.drawable.num_5;
            } else if ("6".equals(s)) {
                id = R.drawable.num_6;
            } else if ("7".equals(s)) {
                id = R.drawable.num_7;
            } else if ("8".equals(s)) {
                id = R.drawable.num_8;
            } else if ("9".equals(s)) {
                id = R.drawable.num_9;
            }
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(id);
            viewGroup.addView(imageView);
        }
    }

    public static void creataNumImg(Context context, String num, ViewGroup viewGroup) {
        viewGroup.removeAllViews();
        if (num == null)
            return;
        // String.valueOf returns a String argument unchanged, so "007" yields three images: num_0,
        // num_0, num_7.
        char[] chars = String.valueOf(num).toCharArray();
        for (char aChar : chars) {
            String s = String.valueOf(aChar);
            // Same default as the Integer form: letters, spaces or signs in the text each add a
            // num_0 image.
            int id = R.drawable.num_0;
            if ("0".equals(s)) {
                id = R.drawable.num_0;
            } else if ("1".equals(s)) {
                id = R.drawable.num_1;
            } else if ("2".equals(s)) {
                id = R.drawable.num_2;
            } else if ("3".equals(s)) {
                id = R.drawable.num_3;
            } else if ("4".equals(s)) {
                id = R.drawable.num_4;
            } else if ("5".equals(s)) {
                id = R.drawable.num_5;
            } else if ("6".equals(s)) {
                id = R.drawable.num_6;
            } else if ("7".equals(s)) {
                id = R.drawable.num_7;
            } else if ("8".equals(s)) {
                id = R.drawable.num_8;
            } else if ("9".equals(s)) {
                id = R.drawable.num_9;
            }
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(id);
            viewGroup.addView(imageView);
        }
    }

}
