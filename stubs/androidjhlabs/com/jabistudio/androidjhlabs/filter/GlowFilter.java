// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.GlowFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class GlowFilter extends com.jhlabs.image.GlowFilter implements PixelFilter {
}
