// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.InvertFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class InvertFilter extends com.jhlabs.image.InvertFilter implements PixelFilter {
}
