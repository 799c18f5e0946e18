// Stand-in for AndroidJHLabs (not served): the served com.jhlabs.image.MotionBlurOp, with PixelFilter's int[] entry point.
package com.jabistudio.androidjhlabs.filter;

public class MotionBlurOp extends com.jhlabs.image.MotionBlurOp implements PixelFilter {
}
