// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.OffsetFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class OffsetFilter extends com.jhlabs.image.OffsetFilter implements PixelFilter {
}
