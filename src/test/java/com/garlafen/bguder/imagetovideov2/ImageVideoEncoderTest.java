/*
 * Robolectric tests for ImageVideoEncoder. addPictures feeds pictures in as the multiple picker
 * would answer, and they become thumbnails in the freame_images strip. Their paths are kept in the
 * private ImageCache map, keyed by thumbnail view id and read here by reflection. makeVideo
 * presses margebutton, waits for the progress dialog to close and takes the file path from the
 * status text. The tests check thumbnail sizes, deleting, the MP4 structure, what is cleared or
 * kept after success and failure, the watch offer leading to VideoActivity, the close dialogs and
 * deleteDirectory.
 */
package com.garlafen.bguder.imagetovideov2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ImageVideoEncoderTest {

    private ImageVideoEncoder encoder;
    private LinearLayout strip;

    @Before
    public void start() {
        // Each test gets a new, resumed encoder and its thumbnail strip.
        encoder = Robolectric.buildActivity(ImageVideoEncoder.class).setup().get();
        strip = (LinearLayout) encoder.findViewById(R.id.freame_images);
    }

    /** Opens the multiple picker from the screen and hands back its answer, as the picker gives it. */
    private void addPictures(String... paths) {
        encoder.findViewById(R.id.openimagebutton).performClick();
        Intent pick = shadowOf(encoder).getNextStartedActivity();
        // The open button must ask for multiple pick. Its result is delivered directly, without
        // running the picker.
        assertEquals(Action.ACTION_MULTIPLE_PICK, pick.getAction());
        shadowOf(encoder).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", paths));
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, String> imageCache() throws Exception {
        // Reflection by field name, so renaming ImageCache breaks these tests.
        java.lang.reflect.Field field = ImageVideoEncoder.class.getDeclaredField("ImageCache");
        field.setAccessible(true);
        return (Map<Integer, String>) field.get(encoder);
    }

    private String info() {
        return ((TextView) encoder.findViewById(R.id.imageencodeinfo)).getText().toString();
    }

    private String makeVideo() throws Exception {
        encoder.findViewById(R.id.margebutton).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The newest dialog after the click is the progress one; its closing marks the end of the
        // work.
        TestPictures.waitUntilClosed(progress);
        // Strips the "Video Created :" prefix to leave the output path.
        return info().substring("Video Created :".length());
    }

    @Test
    public void addedPicturesBecomeThumbnailsAndAnUnreadableOneIsReported() throws Exception {
        String wide = TestPictures.write("wide.png", 160, 120);
        String tall = TestPictures.write("tall.png", 60, 120);
        File unreadable = new File(wide + ".broken");
        Files.write(unreadable.toPath(), new byte[]{1, 2, 3});
        // as on a device, data that is no picture decodes to null
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        addPictures(wide, tall, unreadable.getPath());

        // Only the two decodable files become thumbnails; the unreadable one is skipped.
        assertEquals(2, strip.getChildCount());
        // height 100, width keeping the aspect ratio in integer arithmetic: 160x120 gives 133
        BitmapDrawable first = (BitmapDrawable) strip.getChildAt(0).getBackground();
        assertEquals(133, first.getBitmap().getWidth());
        assertEquals(100, first.getBitmap().getHeight());
        // 60x120 at height 100 gives a width of 60 * 100 / 120 = 50.
        assertEquals(50, ((BitmapDrawable) strip.getChildAt(1).getBackground()).getBitmap().getWidth());
        assertEquals(wide, imageCache().get(strip.getChildAt(0).getId()));
        assertEquals(tall, imageCache().get(strip.getChildAt(1).getId()));
        // The error is still reported even though the other two pictures were added.
        assertEquals("Error Images not Found", info());
    }

    @Test
    public void deleteRemovesThePictureAndCancelKeepsIt() throws Exception {
        addPictures(TestPictures.write("a.png", 40, 30), TestPictures.write("b.png", 40, 30));
        int firstId = strip.getChildAt(0).getId();

        strip.getChildAt(0).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to delete the picture", shadowOf(ask).getMessage().toString());
        // In this dialog the positive button keeps the picture; the strip and the cache both stay
        // at two.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, strip.getChildCount());
        assertEquals(2, imageCache().size());

        strip.getChildAt(0).performClick();
        // The negative button deletes, removing both the view and its cache entry.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, strip.getChildCount());
        assertFalse(imageCache().containsKey(firstId));
        assertEquals(1, imageCache().size());
    }

    @Test
    public void makeVideoWritesAnMp4OfThreeFramesAPicture() throws Exception {
        addPictures(TestPictures.write("a.png", 160, 120), TestPictures.write("b.png", 60, 120));
        String path = makeVideo();

        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        assertTrue(path, path.matches(dcim + "/imagetovideo/IV_\\d{8}_\\d{6}\\.mp4"));
        byte[] mp4 = Files.readAllBytes(new File(path).toPath());
        // The first four bytes of an MP4 give the size of the first box and the next four its
        // type, which must be ftyp.
        assertEquals("ftyp", new String(mp4, 4, 4, "ISO-8859-1"));
        // ISO-8859-1 maps each byte to one char, so string indexes are byte offsets into the file.
        String boxes = new String(mp4, "ISO-8859-1");
        assertTrue(boxes.contains("moov"));
        int stsz = boxes.indexOf("stsz");
        // stsz: type, version and flags, sample size, then the sample count
        int samples = java.nio.ByteBuffer.wrap(mp4, stsz + 12, 4).getInt();
        // Two pictures at three frames each give 6 samples.
        assertEquals(6, samples);

        // On success the strip and the cache are both emptied, ready for the next video.
        assertEquals(0, strip.getChildCount());
        assertTrue(imageCache().isEmpty());
        assertEquals("Video was created. Do you want to watch?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void makeVideoWithAPictureGoneReportsTheErrorAndKeepsThePictures() throws Exception {
        String gone = TestPictures.write("gone.png", 40, 30);
        addPictures(gone);
        // The file is removed after its thumbnail exists, so only the encoding step can fail.
        new File(gone).delete();
        encoder.findViewById(R.id.margebutton).performClick();
        TestPictures.waitUntilClosed(ShadowDialog.getLatestDialog());

        assertEquals("Error Video not Created", info());
        // no offer to watch: the last dialog is still the progress one
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        // A failed run keeps the thumbnail and its cached path, so the user can retry.
        assertEquals(1, strip.getChildCount());
        assertEquals(gone, imageCache().get(strip.getChildAt(0).getId()));
    }

    @Test
    public void openPlaysTheVideoThatWasMade() throws Exception {
        addPictures(TestPictures.write("a.png", 40, 30));
        String path = makeVideo();

        // The negative button on the watch offer is the one that opens the player.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent watch = shadowOf(encoder).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), watch.getComponent().getClassName());
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, watch).setup().get();
        VideoView video = (VideoView) player.findViewById(R.id.videoview);
        // The player gets exactly the path reported as created and starts playing at once.
        assertEquals(path, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
    }

    @Test
    public void makeVideoWithNoPictureDoesNothing() {
        encoder.findViewById(R.id.margebutton).performClick();
        // With no pictures, no progress dialog opens and no imagetovideo folder is made.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "imagetovideo").exists());
    }

    @Test
    public void closeLeavesTheScreenAndCloseAppCancelStays() {
        encoder.findViewById(R.id.closeapp).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to close the program?", shadowOf(ask).getMessage().toString());
        // The positive answer stays on the screen; only closeintent finishes it.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(encoder.isFinishing());

        encoder.findViewById(R.id.closeintent).performClick();
        assertTrue(encoder.isFinishing());
    }

    @Test
    public void deleteDirectoryDeletesATreeAndReportsAMissingPath() throws Exception {
        // Builds a tree with one nested and one top-level file, so deletion must recurse.
        File dir = Files.createTempDirectory("tree").toFile();
        new File(dir, "sub").mkdir();
        Files.write(new File(dir, "sub/frame.jpg").toPath(), new byte[]{1});
        Files.write(new File(dir, "top.jpg").toPath(), new byte[]{1});

        assertTrue(ImageVideoEncoder.deleteDirectory(dir));
        assertFalse(dir.exists());
        // Calling it again on the now missing folder returns false.
        assertFalse(ImageVideoEncoder.deleteDirectory(dir));
    }
}
