// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.MinimumFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class MinimumFilter extends com.jhlabs.image.MinimumFilter implements PixelFilter {
}
