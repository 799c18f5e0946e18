// Stand-in for AndroidJHLabs (not served): reads a drawable's pixels for the filters.
package com.jabistudio.androidjhlabs.filter.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class AndroidUtils {

    /**
     * The ARGB pixels of a BitmapDrawable's bitmap, row by row.
     */
    public static int[] drawableToIntArray(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }
}
