// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.OilFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class OilFilter extends com.jhlabs.image.OilFilter implements PixelFilter {
}
