// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.TwirlFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class TwirlFilter extends com.jhlabs.image.TwirlFilter implements PixelFilter {
}
