package com.garlafen.bguder.imagetovideov2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * The start screen: opens ImageVideoEncoder, or picks one picture and opens it in imageeditor.
 */
public class MainActivity extends ActionBarActivity {

    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }

    public void openEncoder(View v) {
        startActivity(new Intent(this, ImageVideoEncoder.class));
    }

    public void openEditor(View v) {
        startActivityForResult(new Intent(Action.ACTION_PICK), PICK_IMAGE);
    }

    /**
     * The picker returns the chosen path as the first element of "all_path"; imageeditor reads it
     * from "Bitmapurl".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            Intent editor = new Intent(this, imageeditor.class);
            editor.putExtra("Bitmapurl", data.getStringArrayExtra("all_path")[0]);
            startActivity(editor);
        }
    }
}
