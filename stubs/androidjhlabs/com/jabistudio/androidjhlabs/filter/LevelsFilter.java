// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.LevelsFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class LevelsFilter extends com.jhlabs.image.LevelsFilter implements PixelFilter {
}
