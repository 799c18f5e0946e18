// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.WaterFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class WaterFilter extends com.jhlabs.image.WaterFilter implements PixelFilter {
}
