// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.PosterizeFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class PosterizeFilter extends com.jhlabs.image.PosterizeFilter implements PixelFilter {
}
