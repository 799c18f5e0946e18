// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.SphereFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class SphereFilter extends com.jhlabs.image.SphereFilter implements PixelFilter {
}
