// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.RGBAdjustFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class RGBAdjustFilter extends com.jhlabs.image.RGBAdjustFilter implements PixelFilter {
}
