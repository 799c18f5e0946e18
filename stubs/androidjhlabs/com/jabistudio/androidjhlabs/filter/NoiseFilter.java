// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.NoiseFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class NoiseFilter extends com.jhlabs.image.NoiseFilter implements PixelFilter {
}
