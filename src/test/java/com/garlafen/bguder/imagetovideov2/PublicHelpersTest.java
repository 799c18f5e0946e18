/*
 * Robolectric tests of two app helpers. blureffect must leave a blurred bitmap of the same size in
 * the ImageView set beforehand. Freams must keep buttons by id through insert, remove and clear,
 * and its map must be emptied whenever any Freams is built.
 */
package com.garlafen.bguder.imagetovideov2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PublicHelpersTest {

    @Test
    public void blureffectShowsTheBlurredPixelsInTheGivenView() {
        int[] pixels = new int[40 * 30];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 40 < 20 ? Color.BLACK : Color.WHITE;
        }
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        EfectImage effect = new EfectImage();
        effect.setImageView(view);
        // A clone goes in so that pixels stays the unblurred original for the comparison below,
        // whatever blureffect does to its argument.
        effect.blureffect(pixels.clone(), 40, 30);

        Bitmap shown = TestPictures.shown(view);
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        int[] blurred = TestPictures.pixels(shown);
        assertFalse(Arrays.equals(pixels, blurred));
        // the edge between black and white is softened
        int edge = Color.red(blurred[19]);
        assertTrue(String.valueOf(edge), edge > 0 && edge < 255);
    }

    @Test
    public void freamsKeepsButtonsByIdAndANewInstanceEmptiesTheSharedMap() {
        Button first = new Button(RuntimeEnvironment.getApplication());
        Button second = new Button(RuntimeEnvironment.getApplication());
        Freams freams = new Freams();
        freams.InsertFreams(1, first);
        freams.InsertFreams(2, second);
        assertSame(second, freams.getFreams().get(2));

        freams.RemoveFreams(2);
        assertNull(freams.getFreams().get(2));
        assertSame(first, freams.getFreams().get(1));
        freams.ClearFreams();
        assertTrue(freams.getFreams().isEmpty());

        freams.InsertFreams(1, first);
        // This instance is thrown away. The check below reads the older freams, so it passes only
        // if building a Freams clears a map that both instances share.
        new Freams();
        assertTrue(freams.getFreams().isEmpty());
    }
}
