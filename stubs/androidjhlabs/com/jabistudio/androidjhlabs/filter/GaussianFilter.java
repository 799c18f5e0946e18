// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.GaussianFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class GaussianFilter extends com.jhlabs.image.GaussianFilter implements PixelFilter {
}
