// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.ContourFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class ContourFilter extends com.jhlabs.image.ContourFilter implements PixelFilter {
}
