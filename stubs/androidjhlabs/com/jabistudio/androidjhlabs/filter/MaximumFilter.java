// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.MaximumFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class MaximumFilter extends com.jhlabs.image.MaximumFilter implements PixelFilter {
}
