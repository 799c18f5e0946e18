// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.GrayscaleFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class GrayscaleFilter extends com.jhlabs.image.GrayscaleFilter implements PixelFilter {
}
