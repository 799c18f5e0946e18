/*
 * Robolectric tests for CustomGalleryActivity, run over a media store that TestPictures seeds with
 * three pictures before each test. Each test opens the picker with an action and drives its grid
 * through shadow item clicks. It then reads the result code and the all_path extra that the picker
 * set before finishing. The last test chains the real flow: ImageVideoEncoder's open button, the
 * picker started with the encoder's own intent, and the result handed back to the encoder's strip
 * of thumbnails.
 */
package com.garlafen.bguder.imagetovideov2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomGalleryActivityTest {

    private String[] paths;

    /**
     * The pictures get distinct sizes, and the tests assume grid position i shows paths[i].
     */
    @Before
    public void pictures() throws Exception {
        paths = new String[]{TestPictures.write("p0.png", 40, 30), TestPictures.write("p1.png", 30, 40),
                TestPictures.write("p2.png", 50, 50)};
        TestPictures.mediaStore(paths);
    }

    private CustomGalleryActivity open(String action) {
        // setup() runs the lifecycle through resume, so onCreate has filled the grid before any
        // click.
        return Robolectric.buildActivity(CustomGalleryActivity.class, new Intent(action)).setup().get();
    }

    @Test
    public void multiplePickReturnsTheSelectedPathsInTheOrderShown() {
        CustomGalleryActivity picker = open(Action.ACTION_MULTIPLE_PICK);
        GridView grid = (GridView) picker.findViewById(R.id.gridGallery);
        // Taps positions 2, 1, 0, 1. Item 1 is flipped twice and ends unselected, leaving 0 and 2.
        shadowOf(grid).performItemClick(2);
        shadowOf(grid).performItemClick(1);
        shadowOf(grid).performItemClick(0);
        shadowOf(grid).performItemClick(1);
        // Lets the redraw queued by notifyDataSetChanged run before the backgrounds are read.
        shadowOf(getMainLooper()).idle();
        assertEquals(Color.BLUE, ((ColorDrawable) grid.getChildAt(2).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) grid.getChildAt(1).getBackground()).getColor());

        picker.findViewById(R.id.btnGalleryOk).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The expected order is grid order, not tap order: 2 was tapped first but comes last.
        assertArrayEquals(new String[]{paths[0], paths[2]}, shadowOf(picker).getResultIntent().getStringArrayExtra("all_path"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void singlePickReturnsTheTappedPathAtOnce() {
        CustomGalleryActivity picker = open(Action.ACTION_PICK);
        assertEquals(View.GONE, picker.findViewById(R.id.btnGalleryOk).getVisibility());

        shadowOf((GridView) picker.findViewById(R.id.gridGallery)).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertArrayEquals(new String[]{paths[1]}, shadowOf(picker).getResultIntent().getStringArrayExtra("all_path"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void backReturnsCancelledWithNoData() {
        CustomGalleryActivity picker = open(Action.ACTION_MULTIPLE_PICK);
        // Back never reaches returnPaths, so the activity keeps its default cancelled result and
        // no intent.
        picker.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertNull(shadowOf(picker).getResultIntent());
    }

    @Test
    public void multiplePickEndsAsThumbnailsInImageVideoEncoder() {
        ImageVideoEncoder encoder = Robolectric.buildActivity(ImageVideoEncoder.class).setup().get();
        encoder.findViewById(R.id.openimagebutton).performClick();
        Intent pick = shadowOf(encoder).getNextStartedActivity();

        // Copying the encoder's own started intent means the picker runs in whatever mode the
        // encoder asked for. A single-pick request would finish on the first tap.
        CustomGalleryActivity picker = Robolectric.buildActivity(CustomGalleryActivity.class, new Intent(pick)).setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.gridGallery);
        shadowOf(grid).performItemClick(0);
        shadowOf(grid).performItemClick(1);
        picker.findViewById(R.id.btnGalleryOk).performClick();
        // Delivers the picker's answer to the encoder's onActivityResult under the same request,
        // as the system would.
        shadowOf(encoder).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The two tapped paths must become two thumbnails.
        assertEquals(2, ((LinearLayout) encoder.findViewById(R.id.freame_images)).getChildCount());
    }
}
