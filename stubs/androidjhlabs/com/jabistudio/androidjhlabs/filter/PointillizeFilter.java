// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.PointillizeFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class PointillizeFilter extends com.jhlabs.image.PointillizeFilter implements PixelFilter {
}
