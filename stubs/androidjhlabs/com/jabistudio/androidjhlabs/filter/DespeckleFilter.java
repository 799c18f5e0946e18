// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.DespeckleFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class DespeckleFilter extends com.jhlabs.image.DespeckleFilter implements PixelFilter {
}
