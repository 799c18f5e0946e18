/*
 * Activity that turns a set of picked pictures into an MP4 video. The picker button starts a
 * multiple-pick request. onActivityResult then decodes each returned path at reduced size, adds a
 * thumbnail button 100px high to the freame_images row, and records the path in ImageCache under
 * that button's id. Tapping a thumbnail offers to delete it from both the row and the cache. The
 * merge button encodes every cached picture on a worker thread through jcodec's SequenceEncoder,
 * into a file chosen by getOutputMediaFile, which also sets FilePath. A UI-thread runnable then
 * reports the result and, on success, clears the row and the cache.
 */
package com.garlafen.bguder.imagetovideov2;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jcodec.api.android.SequenceEncoder;

public class ImageVideoEncoder extends ActionBarActivity {

    /**
     * Set by getOutputMediaFile to the output video path and set to null when a merge fails. It is
     * read by the merge's UI runnable and by the Open button of openPupupVideo.
     */
    private String FilePath;
    private  ProgressDialog barProgressDialog;

   private Bitmap bmFrame;

    private MediaMetadataRetriever mediaMetadataRetriever;

    private int RESULT_LOAD_VIDEO = 1;
    private TextView info;
    private ImageButton openimagebutton;

    Handler updateBarHandler;

    int duration = 0;

    /**
     * Counter behind the thumbnail ids. Each picture takes the next value, so ids start at 1 and
     * are never reused, even after a deletion.
     */
    private Integer ImageFreameID = 0 ;
    private Integer AdsRand =1;

    private Boolean openadmodyn = true;

    /**
     * Maps a thumbnail id to the absolute path of its picture; its entries are what the merge
     * encodes.
     */
    private HashMap<Integer, String> ImageCache = new HashMap<Integer, String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageencode);

        updateBarHandler = new Handler();






        ImageCache.clear();


        info = (TextView) findViewById(R.id.imageencodeinfo);



        final ImageButton mergeButton = (ImageButton) findViewById(R.id.margebutton);

        openimagebutton = (ImageButton) findViewById(R.id.openimagebutton);

        openimagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                System.out.println("video ac istegi");
            // Open the multiple image picker
                Intent i = new Intent(Action.ACTION_MULTIPLE_PICK);
                // The picker's answer arrives in onActivityResult as a string array extra named
                // all_path.
                startActivityForResult(i,5);

            }
        });


        mergeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // With no pictures in the cache, the click does nothing.
                if (ImageCache.size() > 0){
                    final ProgressDialog progressBar = new ProgressDialog(v.getContext());
                    // The dialog is not cancelable, so it stays up until the worker or its UI
                    // runnable dismisses it.
                    progressBar.setCancelable(false);
                    progressBar.setMessage("Encoding Images ...");
                    progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressBar.setProgress(0);
                    progressBar.setMax(100);
                    progressBar.show();

                    // Encoding runs on its own thread so the UI thread stays free; the final view
                    // updates are posted back with runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            SequenceEncoder se = null;
                            try {

                                // getOutputMediaFile also sets FilePath, which the UI runnable
                                // later uses to tell success from failure.
                                se  = new SequenceEncoder(getOutputMediaFile());
                                // each image is encoded as three frames
                               final Float gap  = 100f / (ImageCache.size() * 3);
                                Float jumpTime = 0.0f;


                                // Entries come in HashMap iteration order, which is not tied to
                                // the order in which the pictures were added.
                                Iterator<Map.Entry<Integer, String>> it = ImageCache.entrySet().iterator();
                                while (it.hasNext())
                                {
                                    Map.Entry<Integer, String> me = it.next();
                                    for (int indexi =0 ; indexi <3 ; indexi++)
                                    {
                                        // jumpTime adds one frame's share of 100 on each pass.
                                        // With 2 pictures, gap is 100/6, about 16.67, so the
                                        // progress reads 17, 33, 50, 67, 83 and 100.
                                        jumpTime += gap;
                                        System.out.println("resim isleniyor id : "+jumpTime) ;
                                        progressBar.setProgress(Math.round(jumpTime));

                                         // The same file is decoded again for each of its three
                                         // frames.
                                         Bitmap frame = decodeFile(me.getValue());

                                // Every frame is forced to 400x300 whatever the picture's aspect
                                // ratio, so a 4000x3000 photo decoded at about 125x94 is scaled up
                                // to that size.
                                Bitmap scaledFrame = Bitmap.createScaledBitmap(frame,400,300,true);
                                        se.encodeImage(scaledFrame);

                                    }
                                }
                                // finish writes out the remaining video data and closes the file.
                                se.finish();
                               // After a successful encode, the tempimage folder under the
                               // external storage root is removed together with all its contents.
                               deleteDirectory(new File(Environment.getExternalStorageDirectory() + "/tempimage/"));
                            } catch (Exception e) {
                                System.out.println("HATA OLUSTU");
                                e.printStackTrace();
                                progressBar.dismiss();
                                // No video was made: close and drop its file, and keep no path.
                                if (se != null) {
                                    try { se.finish(); } catch (Exception closing) { }
                                    new File(FilePath).delete();
                                }
                                FilePath = null;
                            }


                            // Runs whether or not encoding succeeded. On success it clears the
                            // thumbnails and cache so the next merge starts empty; on failure it
                            // reports the error and keeps the pictures.
                            runOnUiThread(new Runnable(){
                                @Override
                                public void run() {
                                    progressBar.dismiss();
                                    // FilePath is null only when the worker took the catch block,
                                    // because a successful run set it through getOutputMediaFile.
                                    if (FilePath == null) {
                                        info.setText("Error Video not Created");
                                        return;
                                    }
                                    LinearLayout ll = (LinearLayout) findViewById(R.id.freame_images);
                                    ll.removeAllViews();
                                    openPupupVideo(v);
                                    ImageCache.clear();
                                    info.setText("Video Created :"+FilePath);
                                }
                            });

                        }
                    }).start();



                }

            }
        });


    }

    /**
     * Decodes at reduced size: one bounds-only pass, then a sampled pass. Returns null if the file
     * is missing or cannot be read.
     */
    static Bitmap decodeFile(String f) {
        Bitmap b = null;
        try {
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            o.inJustDecodeBounds = true;

            FileInputStream bounds = new FileInputStream(f);
            BitmapFactory.decodeStream(bounds, null, o);
            // The stream is closed and a new one opened, because the first decode consumed it.
            bounds.close();

            // halve while both sides stay at least 70px after the next halving
            int scale = 1;
            // For a 4000x3000 picture, 2000x1500, 1000x750, 500x375, 250x187 and 125x93 all pass,
            // but 62x46 fails. Scale therefore ends at 32, and the picture decodes at about
            // 125x94.
            while (o.outWidth / scale / 2 >= 70 && o.outHeight / scale / 2 >= 70) {
                scale *= 2;
            }

            //Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // A sample size of n decodes about 1/n of the width and 1/n of the height.
            o2.inSampleSize = scale;
            FileInputStream pixels = new FileInputStream(f);
            b = BitmapFactory.decodeStream(pixels, null, o2);
            pixels.close();
        } catch (IOException e) {
        }
        return b;
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        System.out.println("Burada fonksiyon calisti");
        // The spinner is shown for every result, including a cancelled pick, and is dismissed once
        // the loop below finishes on this same thread.
        final ProgressDialog ringProgressDialog = ProgressDialog.show(ImageVideoEncoder.this, "Please wait ...", "image processing ...", true);
        ringProgressDialog.setCancelable(false);
                if (data != null) {
                    String[] all_path = data.getStringArrayExtra("all_path");
                    // Each path is handled inside its own try, so one unreadable picture skips
                    // only that picture.
                    for( String ImagePath : all_path)
                    {
                        System.out.println("Acilan dosya : "+ImagePath);

                    try {
                        info.setText("Selected pictures");


                        File imgFile = new File(ImagePath);
                        // decoded at reduced size, so a full-size photo does not run out of memory
                        Bitmap resizedbitmap = decodeFile(imgFile.getAbsolutePath());

                        // scale the thumbnail to a height of 100, keeping the aspect ratio
                        int ImageW = (resizedbitmap.getWidth()*100)/(resizedbitmap.getHeight());
                        // For example, a 125x94 bitmap gives ImageW = 12500/94 = 132, with integer
                        // division dropping the fraction.
                        resizedbitmap = Bitmap.createScaledBitmap(resizedbitmap, ImageW,100, true);


                        BitmapDrawable bdrawable = new BitmapDrawable(resizedbitmap);
                        LinearLayout ll = (LinearLayout) findViewById(R.id.freame_images);
                        ll.setGravity(Gravity.CENTER_VERTICAL);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(10,0,10,0);
                        // Each picture becomes a Button with the thumbnail as its background and
                        // 10px margins on both sides.
                        final Button freame1 = new Button(this);

                        freame1.setLayoutParams(params);
                        freame1.setGravity(Gravity.CENTER_VERTICAL);




                        freame1.setBackgroundDrawable(bdrawable);
                        freame1.setWidth(ImageW);
                        freame1.setHeight(100);
                        freame1.setPadding(10,0,10,0);
                        // The same id serves as the view id and as the ImageCache key, which is
                        // how a delete finds the right path.
                        freame1.setId(ImageFreameID+1);
                        ImageCache.put(ImageFreameID+1, imgFile.getAbsolutePath());
                        ImageFreameID+=1;

                        freame1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v)
                            {
                                // Passes the button id, which is this picture's ImageCache key.
                                openPupup(v, freame1.getId());
                            }
                        });

                        ll.addView(freame1);

                        System.out.println("Boyut : Width :" + ImageW+" resim boyu : "+resizedbitmap.getWidth());

                        AdsRand += 1;



                        System.out.println("Rand deger : " + AdsRand);
                        // AdsRand starts at 1 and counts every added picture, so this test passes
                        // on the 2nd, 5th, 8th picture and so on; the branch only logs.
                        if (AdsRand % 3 == 0) {
                            System.out.println("Reklam ac istegi gonderildi Mod");


                        }
                    } catch (Exception e) {
                        // Any failure for one path lands here. This includes a null bitmap from
                        // decodeFile, whose getWidth call throws. The loop then goes on to the
                        // next path.
                        System.out.println("ERROR *** : " + e);
                        info.setText("Error Images not Found");
                    }

                    System.out.println("Image Path : " + ImagePath);

                }

         }
           ringProgressDialog.dismiss();
    }





    /**
     * Creates DCIM/imagetovideo if needed and returns null if that fails. The file is named IV_
     * plus a timestamp to the second, with .mp4. The path is also stored in FilePath as a side
     * effect.
     */
    private File getOutputMediaFile() {


        String fileName =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/imagetovideo/" ;
        System.out.println("**** fileName getOutputMediaFile "+fileName);
        File mediaStorageDir = new File(fileName);

        if (! mediaStorageDir.exists()){
            if (! mediaStorageDir.mkdirs()){

                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
        String mImageName = "IV_"+ timeStamp +".mp4";
        FilePath=mediaStorageDir.getPath() + File.separator + mImageName;
        File mediaFile = new File(FilePath);

        return mediaFile;

    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into DCIM/tempimage under a TEMP_ timestamp name
     * and returns its path. It returns null if the folder cannot be made, but a failed write is
     * swallowed and the path is still returned.
     */
    private String getTempMediaFile(Bitmap bi) {


        String fileName =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/tempimage/" ;
        System.out.println("**** TempName getTempMediaFile "+fileName);
        File mediaStorageDir = new File(fileName);

        if (! mediaStorageDir.exists()){
            if (! mediaStorageDir.mkdirs()){

                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
        String mImageName = "TEMP_"+ timeStamp +".jpg";
        String FilePathTemp=mediaStorageDir.getPath() + File.separator + mImageName;
        try
        {
            File mediaFile = new File(FilePathTemp);
            FileOutputStream fos = new FileOutputStream(mediaFile);
            bi.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();


        }catch(Exception e) {}

        return FilePathTemp;
    }


    /**
     * Asks before deleting a thumbnail. The buttons are labelled so that the negative one, Delete,
     * acts, while the positive one, Cancel, only logs.
     */
    public void openPupup(View view, final Integer ImageID)
    {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                ImageVideoEncoder.this);
       alertDialogBuilder.setMessage("Do you want to delete the picture");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Cancel",new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface arg0, int arg1) {
                System.out.println("Resim silme islemi yapilmadi");
            }
        });
        alertDialogBuilder.setNegativeButton("Delete",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The view is removed from its parent and the id from ImageCache together,
                        // which keeps the row and the merge list in step.
                        ViewGroup layout = (ViewGroup) view.getParent();
                        layout.removeView(view);
                        ImageCache.remove(ImageID);
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();


    }


    /**
     * Offered after a successful merge; Open starts VideoActivity with FilePath in the openvideo
     * extra.
     */
    public void openPupupVideo(View view)
    {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                ImageVideoEncoder.this);
        alertDialogBuilder.setMessage("Video was created. Do you want to watch?");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Cancel",new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface arg0, int arg1) {
                System.out.println("Video kaydedildi cik");
            }
        });
        alertDialogBuilder.setNegativeButton("Open",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
                Intent intent = new Intent();
                intent.setClass(ImageVideoEncoder.this, VideoActivity.class);
                intent.putExtra("openvideo", FilePath);
                startActivity(intent);

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();


    }

    /**
     * The View parameter matches the signature Android needs for click handlers named in layout
     * XML.
     */
    public void CloseIntent(View v)
    {
        finish();

    }


    public void CloseApp(View v)
    {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                ImageVideoEncoder.this);
        alertDialogBuilder.setMessage("Do you want to close the program?");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Cancel",new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface arg0, int arg1) {
              System.out.println("Programdan cikilmadi");
            }
        });
        alertDialogBuilder.setNegativeButton("Close",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The task goes to the background and the activity finishes before
                        // System.exit ends the whole process.
                        moveTaskToBack(true);
                        finish();
                        System.exit(0);

                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();


    }

    public void setAdmodOpen(Boolean yn)
    {
    openadmodyn = yn;
    }

    public Boolean getAdmobYN()
    {

    return  openadmodyn;
    }


    /**
     * Deletes path and, recursively, everything under it, ignoring the results of the child
     * deletions. If path exists but listFiles returns null, as it does for a plain file, the
     * method returns true without deleting anything. Otherwise the result is that of deleting path
     * itself, which is false when path did not exist.
     */
    public static boolean deleteDirectory(File path) {
        if( path.exists() ) {
            File[] files = path.listFiles();
            if (files == null) {
                return true;
            }
            for(int i=0; i<files.length; i++) {
                if(files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                }
                else {
                    files[i].delete();
                }
            }
        }
        return( path.delete() );
    }

}
