/*
 * Robolectric tests for imageeditor. Each test writes a picture with TestPictures and opens the
 * editor on its path through the Bitmapurl extra. Buttons are pressed by their visible label
 * through click, which waits out any progress dialog the button raised and returns the bitmap then
 * shown in imagethumbnail. The tests check scaling to a height equal to the 320 px screen width,
 * an empty view for a missing or undecodable file, and drag and pinch on the image matrix. They
 * also check that each effect family changes pixels but not size, the one-step undo, redo and
 * original rules, and saving as PNG into DCIM/videocaps with a media store row. The rest cover the
 * interstitial cadence and the close dialogs.
 */
package com.garlafen.bguder.imagetovideov2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageEditorTest {

    private imageeditor editor;
    private ImageView image;

    private void open(int width, int height) throws Exception {
        // Writes a fresh picture of the given size and opens the editor on it.
        open(TestPictures.write("edit.png", width, height));
    }

    private void open(String path) {
        // An explicit intent to imageeditor, carrying the path under the key the editor reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), imageeditor.class).putExtra("Bitmapurl", path);
        editor = Robolectric.buildActivity(imageeditor.class, intent).setup().get();
        image = (ImageView) editor.findViewById(R.id.imagethumbnail);
    }

    /** Clicks the labelled button and, where it put up a progress dialog, waits for its work to end. */
    private Bitmap click(String label) throws Exception {
        ArrayList<View> found = new ArrayList<View>();
        // findViewsWithText matches substrings without regard to case, so "Blur 1" would also find
        // "Motion blur 1". The equality check below keeps only the exact label.
        editor.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(label)) {
                // Clears earlier dialogs so that getLatestDialog can only report one opened by
                // this click.
                ShadowDialog.reset();
                view.performClick();
                if (ShadowDialog.getLatestDialog() instanceof ProgressDialog) {
                    TestPictures.waitUntilClosed(ShadowDialog.getLatestDialog());
                }
                return TestPictures.shown(image);
            }
        }
        // Reached only when no view's text equals the label exactly.
        throw new AssertionError("no button " + label);
    }

    private String effectInfo() {
        return ((TextView) editor.findViewById(R.id.effectinfo)).getText().toString();
    }

    @Test
    public void opensThePictureWithTheScreenWidthAsItsHeight() throws Exception {
        open(170, 110);
        // 320 px screen: 170 * 320 / 110 = 494.5, cut to 494
        assertEquals(494, TestPictures.shown(image).getWidth());
        assertEquals(320, TestPictures.shown(image).getHeight());
    }

    @Test
    public void opensWithNothingShownWhenThePictureFileIsGoneOrNoPicture() throws Exception {
        open(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath());
        assertNull(image.getDrawable());

        java.io.File broken = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.png");
        java.nio.file.Files.write(broken.toPath(), new byte[]{1, 2, 3});
        // as on a device, data that is no picture decodes to null
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        open(broken.getPath());
        assertNull(image.getDrawable());
    }

    private static MotionEvent touch(int action, float... xy) {
        // xy holds x,y pairs, one per pointer; pointer ids are set equal to their index.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Only the action, pointer count, properties and coordinates matter here. Times, meta and
        // button state, device, edge flags, source and flags are 0, and both precisions are 1.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragMovesAndPinchScalesThePicture() throws Exception {
        open(40, 30);
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // Dragging one finger from (10,10) to (30,50) moves the picture by (20,40).
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 50));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 30, 50));
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        assertEquals(20f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(40f, values[Matrix.MTRANS_Y], 0.01f);

        // fingers 100 px apart move to 150: scale 1.5 about their first midpoint (150, 100)
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The second finger goes down at pointer index 1, which is shifted into the index bits of
        // the action.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 250, 100));
        image.getImageMatrix().getValues(values);
        assertEquals(1.5f, values[Matrix.MSCALE_X], 0.001f);
        // Scaling by 1.5 about (150,100) turns a translation t into 1.5t minus 0.5 times the
        // pivot: 30 - 75 = -45 for x and 60 - 50 = 10 for y.
        assertEquals(20f * 1.5f - 75f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(40f * 1.5f - 50f, values[Matrix.MTRANS_Y], 0.01f);
    }

    @Test
    public void eachEffectFamilyChangesThePictureAndKeepsItsSize() throws Exception {
        open(160, 120);
        // One button per effect family. The expected 426x320 comes from 160x120 scaled to height
        // 320: 160 * 320 / 120 = 426.67, cut to 426.
        String[] families = {"Blur 1", "Bump", "Despeckle", "Glow", "High pass 1", "Maximum", "Median", "Minimum",
            "Motion blur 1", "Motion blur FX 1", "Oil 1", "Noise 1", "Reduce noise", "DoG 1", "Diffuse 1", "Marble 1",
            "Offset 1", "Polar 1", "Block 1", "Halftone 1", "Contour 1", "Sphere 1", "Swim 1", "Twirl 1", "Water 1",
            "Crystallize 1", "Emboss 1", "Pointillize 1", "Stamp 1", "Quantize 1", "Posterize 1", "Levels 1", "Invert",
            "RGB 1", "Grayscale", "HSB 1"};
        for (String family : families) {
            // each from the loaded picture, but Reduce noise on the noise that Noise added
            if (!family.equals("Reduce noise")) {
                click("Original");
            }
            int[] before = TestPictures.pixels(TestPictures.shown(image));
            Bitmap after = click(family);
            assertEquals(family, 426, after.getWidth());
            assertEquals(family, 320, after.getHeight());
            // The family name is the assertion message, so a failure names the effect that left
            // the pixels alone.
            assertFalse(family, Arrays.equals(before, TestPictures.pixels(after)));
        }
    }

    @Test
    public void undoRedoAndOriginalFollowOneStep() throws Exception {
        open(40, 30);
        Bitmap original = TestPictures.shown(image);
        Bitmap inverted = click("Invert");
        Bitmap gray = click("Grayscale");

        // After Invert then Grayscale, Undo returns the inverted bitmap itself. A second Undo
        // stays on it, because only one step is kept.
        assertSame(inverted, click("Undo"));
        assertSame(inverted, click("Undo"));
        assertSame(gray, click("Redo"));

        // a filter right after an undo works on the undone picture and keeps its undo target
        click("Undo");
        // Inverting the undone, already inverted picture gives back the original pixels.
        Bitmap twice = click("Invert");
        assertArrayEquals(TestPictures.pixels(original), TestPictures.pixels(twice));
        // Undo still goes to the inverted bitmap, so the filter applied after an undo kept the
        // undo target.
        assertSame(inverted, click("Undo"));
        // Original returns the very bitmap loaded when the editor opened.
        assertSame(original, click("Original"));
    }

    @Test
    public void saveWritesTheShownPictureAsPngAndAddsItToTheMediaStore() throws Exception {
        // Sets up the media store with no pictures before opening, so the row read below is
        // expected to be the one Save adds.
        TestPictures.mediaStore();
        open(40, 30);
        Bitmap shown = click("Posterize 1");
        click("Save");

        // The saved path is read from the status text after its fixed prefix.
        String path = effectInfo().substring("Pictures Saved: ".length());
        String dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
        // The name is MI_EDIT_ followed by eight digits, an underscore, six digits and .png; the
        // next test builds the same stamp as ddMMyyyy_HHmmss.
        assertTrue(path, path.matches(dcim + "/videocaps/MI_EDIT_\\d{8}_\\d{6}\\.png"));
        // PNG is lossless, so the file must decode to exactly the pixels that were shown.
        assertArrayEquals(TestPictures.pixels(shown), TestPictures.pixels(BitmapFactory.decodeFile(path)));
        try (Cursor rows = editor.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            assertTrue(rows.moveToFirst());
            assertEquals(path, rows.getString(0));
        }
    }

    @Test
    public void saveThatCannotWriteTheFileReportsNoSavedPicture() throws Exception {
        TestPictures.mediaStore();
        open(40, 30);
        // the names Save may pick in the next minute are taken by folders, so the file cannot be opened
        java.io.File videocaps = new java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "videocaps");
        // Blocking a full minute of stamps from now covers any delay before the click. mkdirs
        // failing would mean the name already existed.
        long now = System.currentTimeMillis();
        for (int second = 0; second < 60; second++) {
            String stamp = new java.text.SimpleDateFormat("ddMMyyyy_HHmmss").format(new java.util.Date(now + second * 1000L));
            assertTrue(new java.io.File(videocaps, "MI_EDIT_" + stamp + ".png").mkdirs());
        }
        click("Save");

        // A failed write must show the error text and add no media store row.
        assertEquals("Error Pictures not Saved", effectInfo());
        try (Cursor rows = editor.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            assertFalse(rows.moveToFirst());
        }
    }

    @Test
    public void bannerIsPlacedAndAnInterstitialIsAskedForEverySixthEffect() throws Exception {
        open(40, 30);
        LinearLayout banner = (LinearLayout) editor.findViewById(R.id.admobimageeditor);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // System.out is swapped for each click so the printed ad-load failure can be tied to one
        // effect. The finally block restores it even if a click throws.
        PrintStream out = System.out;
        ArrayList<Integer> asked = new ArrayList<Integer>();
        try {
            for (int effect = 0; effect < 12; effect++) {
                ByteArrayOutputStream printed = new ByteArrayOutputStream();
                System.setOut(new PrintStream(printed, true, "UTF-8"));
                click("Invert");
                // the stand-in serves no ad, so each request ends in the failed-load report
                if (printed.toString("UTF-8").contains("Resim Yüklenemedi")) {
                    asked.add(effect);
                }
            }
        } finally {
            System.setOut(out);
        }
        // Twelve clicks must give exactly two requests, six clicks apart, so the first falls
        // within clicks 0 to 5.
        assertEquals(2, asked.size());
        assertEquals(6, asked.get(1) - asked.get(0));
    }

    @Test
    public void closeLeavesTheScreenAndCloseAppCancelStays() throws Exception {
        open(40, 30);
        click("Close program");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to close the program?", shadowOf(ask).getMessage().toString());
        // The positive answer in this dialog is the one that keeps the screen open.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(editor.isFinishing());

        // The Back button, unlike the dialog, finishes the editor.
        click("Back");
        assertTrue(editor.isFinishing());
    }
}
