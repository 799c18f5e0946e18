// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.MarbleFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class MarbleFilter extends com.jhlabs.image.MarbleFilter implements PixelFilter {
}
