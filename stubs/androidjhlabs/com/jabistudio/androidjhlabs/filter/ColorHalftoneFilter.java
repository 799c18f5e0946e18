// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.ColorHalftoneFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class ColorHalftoneFilter extends com.jhlabs.image.ColorHalftoneFilter implements PixelFilter {
}
