/*
 * Robolectric tests for MainActivity's two buttons. The encoder button starts ImageVideoEncoder by
 * class. The editor button sends ACTION_PICK, and the app's manifest must resolve that to
 * CustomGalleryActivity. The tests run the real picker, hand its result back, and check that
 * imageeditor opens with the tapped path as Bitmapurl. A cancelled pick must start nothing.
 */
package com.garlafen.bguder.imagetovideov2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void encoderButtonOpensImageVideoEncoder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button encoder = (Button) main.findViewById(R.id.openencoder);
        assertEquals("Image to video", encoder.getText().toString());

        encoder.performClick();
        assertEquals(ImageVideoEncoder.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editorButtonPicksOnePictureAndOpensItInTheEditor() throws Exception {
        String path = TestPictures.write("one.png", 40, 30);
        // The wanted picture is registered second, so grid position 1 shows it.
        TestPictures.mediaStore(TestPictures.write("other.png", 40, 30), path);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.openeditor).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Action.ACTION_PICK, pick.getAction());
        List<ResolveInfo> pickers = main.getPackageManager().queryIntentActivities(pick, 0);
        // The pick intent is implicit, so this checks that the first activity resolving it is the
        // app's own picker.
        assertEquals(CustomGalleryActivity.class.getName(), pickers.get(0).activityInfo.name);

        CustomGalleryActivity picker = Robolectric.buildActivity(CustomGalleryActivity.class, new Intent(pick)).setup().get();
        shadowOf((GridView) picker.findViewById(R.id.gridGallery)).performItemClick(1);
        // Passes the picker's code and intent back as the system would, which runs
        // MainActivity.onActivityResult.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(path, open.getStringExtra("Bitmapurl"));
        imageeditor editor = Robolectric.buildActivity(imageeditor.class, open).setup().get();
        // 40x30 scaled to a height of the screen width, 320
        assertEquals(426, TestPictures.shown((ImageView) editor.findViewById(R.id.imagethumbnail)).getWidth());
    }

    @Test
    public void cancelledPickOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.openeditor).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();

        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // onActivityResult acts only on RESULT_OK, so the null data is never read and nothing is
        // started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
