// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.BlockFilter, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class BlockFilter extends com.jhlabs.image.BlockFilter implements PixelFilter {
}
