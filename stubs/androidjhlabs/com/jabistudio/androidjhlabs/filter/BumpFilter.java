// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.BumpFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class BumpFilter extends com.jhlabs.image.BumpFilter implements PixelFilter {
}
