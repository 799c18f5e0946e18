// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.StampFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class StampFilter extends com.jhlabs.image.StampFilter implements PixelFilter {
}
