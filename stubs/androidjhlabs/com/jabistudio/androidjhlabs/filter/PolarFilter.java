// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.PolarFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class PolarFilter extends com.jhlabs.image.PolarFilter implements PixelFilter {
}
