/*
 * Reads the file path of each picture row in the external media store once, in onCreate, into
 * galleryList, and shows them as a grid of thumbnails. The caller's intent action is read once and
 * decides how taps behave. In multiple-pick mode a tap flips the item's isSeleted flag and redraws
 * the grid, and the OK button gathers the flagged paths. In any other mode a tap sends back its
 * own path at once. Both routes go through returnPaths.
 */
package com.garlafen.bguder.imagetovideov2;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The picture picker. It lists the media store's pictures; for ACTION_PICK a tap returns that
 * path, for ACTION_MULTIPLE_PICK taps select and OK returns the selected paths. Either way the
 * paths come back as the String[] extra "all_path".
 */
public class CustomGalleryActivity extends ActionBarActivity {

    /**
     * Holds one entry per cursor row, in cursor order, and never changes after onCreate. A grid
     * position is therefore also an index into this list, which both the click listener and the OK
     * button rely on.
     */
    private ArrayList<CustomGallery> galleryList = new ArrayList<CustomGallery>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);

        // Any other action, ACTION_PICK included, gives single-pick behaviour.
        final boolean multiple = Action.ACTION_MULTIPLE_PICK.equals(getIntent().getAction());

        // Only the DATA column is asked for, so column 0 below is the file path. No selection or
        // sort order is given, so rows come in the provider's own order.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        while (cursor.moveToNext()) {
            CustomGallery item = new CustomGallery();
            item.sdcardPath = cursor.getString(0);
            galleryList.add(item);
        }
        // The cursor can be closed here because every path has already been copied into
        // galleryList.
        cursor.close();

        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return galleryList.size();
            }

            @Override
            public Object getItem(int position) {
                return galleryList.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the id; this holds only because the list is fixed once
                // built.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is not reused, so each call builds a fresh 150x150 cell and decodes
                // its picture through ImageVideoEncoder.decodeFile.
                ImageView thumbnail = new ImageView(CustomGalleryActivity.this);
                thumbnail.setLayoutParams(new GridView.LayoutParams(150, 150));
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnail.setPadding(8, 8, 8, 8);
                thumbnail.setImageBitmap(ImageVideoEncoder.decodeFile(galleryList.get(position).sdcardPath));
                // A selected picture is framed in blue.
                thumbnail.setBackgroundColor(galleryList.get(position).isSeleted ? Color.BLUE : Color.TRANSPARENT);
                return thumbnail;
            }
        };

        GridView grid = (GridView) findViewById(R.id.gridGallery);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CustomGallery item = galleryList.get(position);
                if (multiple) {
                    item.isSeleted = !item.isSeleted;
                    // Forces getView to run again so the background picks up the new isSeleted
                    // value.
                    adapter.notifyDataSetChanged();
                } else {
                    returnPaths(new String[]{item.sdcardPath});
                }
            }
        });

        Button ok = (Button) findViewById(R.id.btnGalleryOk);
        ok.setVisibility(multiple ? View.VISIBLE : View.GONE);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> selected = new ArrayList<String>();
                // Walking galleryList, not the order of taps, returns the paths in grid order.
                // Taps on 2, 1, 0, 1 leave items 0 and 2 flagged (1 was flipped twice), so the
                // result is [path0, path2].
                for (CustomGallery item : galleryList) {
                    if (item.isSeleted) {
                        selected.add(item.sdcardPath);
                    }
                }
                // If nothing is flagged, an empty array is still returned with RESULT_OK.
                returnPaths(selected.toArray(new String[0]));
            }
        });
    }

    /**
     * Finishes the picker after setting the result, so each pick answers the caller exactly once.
     */
    private void returnPaths(String[] paths) {
        setResult(RESULT_OK, new Intent().putExtra("all_path", paths));
        finish();
    }
}
