// Stand-in for AndroidJHLabs (not served): the int[] entry point that its filters offer, handed on to
// the served com.jhlabs.image filter over a TYPE_INT_ARGB BufferedImage.
package com.jabistudio.androidjhlabs.filter;

import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

public interface PixelFilter extends BufferedImageOp {

    /**
     * Filters width x height ARGB pixels, rows width apart, and returns the result in the same form.
     */
    default int[] filter(int[] pixels, int width, int height) {
        BufferedImage source = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        source.setRGB(0, 0, width, height, pixels, 0, width);
        return filter(source, null).getRGB(0, 0, width, height, null, 0, width);
    }
}
