// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.BlurFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class BlurFilter extends com.jhlabs.image.BlurFilter implements PixelFilter {
}
