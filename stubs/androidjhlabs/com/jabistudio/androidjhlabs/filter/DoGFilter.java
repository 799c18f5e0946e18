// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.DoGFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class DoGFilter extends com.jhlabs.image.DoGFilter implements PixelFilter {
}
