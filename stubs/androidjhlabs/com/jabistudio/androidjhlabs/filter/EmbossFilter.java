// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.EmbossFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class EmbossFilter extends com.jhlabs.image.EmbossFilter implements PixelFilter {
}
