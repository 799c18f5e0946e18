// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.DiffusionFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class DiffusionFilter extends com.jhlabs.image.DiffusionFilter implements PixelFilter {
}
