// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.CrystallizeFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class CrystallizeFilter extends com.jhlabs.image.CrystallizeFilter implements PixelFilter {
}
