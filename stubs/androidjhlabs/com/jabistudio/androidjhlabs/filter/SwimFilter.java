// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.SwimFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class SwimFilter extends com.jhlabs.image.SwimFilter implements PixelFilter {
}
