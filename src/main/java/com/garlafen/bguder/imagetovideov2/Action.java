/*
 * String constants naming the intent actions for single and multiple picture picking.
 */
package com.garlafen.bguder.imagetovideov2;

public class Action {
    public static final String ACTION_PICK = "luminous.ACTION_PICK";
    public static final String ACTION_MULTIPLE_PICK = "luminous.ACTION_MULTIPLE_PICK";
}
