// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.HighPassFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class HighPassFilter extends com.jhlabs.image.HighPassFilter implements PixelFilter {
}
