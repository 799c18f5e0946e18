// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.HSBAdjustFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class HSBAdjustFilter extends com.jhlabs.image.HSBAdjustFilter implements PixelFilter {
}
