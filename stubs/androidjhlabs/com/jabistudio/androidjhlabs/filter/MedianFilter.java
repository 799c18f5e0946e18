// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.MedianFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class MedianFilter extends com.jhlabs.image.MedianFilter implements PixelFilter {
}
