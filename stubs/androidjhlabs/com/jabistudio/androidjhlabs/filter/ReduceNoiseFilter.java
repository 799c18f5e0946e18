// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.ReduceNoiseFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class ReduceNoiseFilter extends com.jhlabs.image.ReduceNoiseFilter implements PixelFilter {
}
