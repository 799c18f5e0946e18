// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.DiffuseFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class DiffuseFilter extends com.jhlabs.image.DiffuseFilter implements PixelFilter {
}
