/*
 * One gallery entry: a picture's file path and whether it is selected, false by default.
 */
package com.garlafen.bguder.imagetovideov2;

public class CustomGallery {
    public String sdcardPath;
    public boolean isSeleted = false;
}
