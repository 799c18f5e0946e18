/*
 * Loads the image file named by the launching Intent and scales it to fit the screen width. It
 * lets the user pan and pinch-zoom the image, apply filters from the androidjhlabs library, step
 * back or forward one result, and save what is shown as a PNG in the public DCIM folder. Each
 * preset handler calls a FilterEffect method with fixed arguments. That method copies the
 * currently shown drawable into the shared colors array on a worker thread, filters it, and on the
 * UI thread wraps the pixels in a new bitmap and displays it. The static fields LastBitmap,
 * NextBitmap, SaveBitmap and UndoYN hold the one-step history and the bitmap that saveImage
 * writes. onCreate must decode the file successfully before any filter runs, because imageWidth
 * and imageHeight are set only there.
 */
package com.garlafen.bguder.imagetovideov2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jabistudio.androidjhlabs.filter.BlockFilter;
import com.jabistudio.androidjhlabs.filter.BumpFilter;
import com.jabistudio.androidjhlabs.filter.ColorHalftoneFilter;
import com.jabistudio.androidjhlabs.filter.ContourFilter;
import com.jabistudio.androidjhlabs.filter.CrystallizeFilter;
import com.jabistudio.androidjhlabs.filter.DespeckleFilter;
import com.jabistudio.androidjhlabs.filter.DiffuseFilter;
import com.jabistudio.androidjhlabs.filter.DiffusionFilter;
import com.jabistudio.androidjhlabs.filter.DoGFilter;
import com.jabistudio.androidjhlabs.filter.EmbossFilter;
import com.jabistudio.androidjhlabs.filter.GaussianFilter;
import com.jabistudio.androidjhlabs.filter.GlowFilter;
import com.jabistudio.androidjhlabs.filter.GrayscaleFilter;
import com.jabistudio.androidjhlabs.filter.HSBAdjustFilter;
import com.jabistudio.androidjhlabs.filter.HighPassFilter;
import com.jabistudio.androidjhlabs.filter.InvertFilter;
import com.jabistudio.androidjhlabs.filter.LevelsFilter;
import com.jabistudio.androidjhlabs.filter.MarbleFilter;
import com.jabistudio.androidjhlabs.filter.MaximumFilter;
import com.jabistudio.androidjhlabs.filter.MedianFilter;
import com.jabistudio.androidjhlabs.filter.MinimumFilter;
import com.jabistudio.androidjhlabs.filter.MotionBlurOp;
import com.jabistudio.androidjhlabs.filter.NoiseFilter;
import com.jabistudio.androidjhlabs.filter.OffsetFilter;
import com.jabistudio.androidjhlabs.filter.OilFilter;
import com.jabistudio.androidjhlabs.filter.PointillizeFilter;
import com.jabistudio.androidjhlabs.filter.PolarFilter;
import com.jabistudio.androidjhlabs.filter.PosterizeFilter;
import com.jabistudio.androidjhlabs.filter.RGBAdjustFilter;
import com.jabistudio.androidjhlabs.filter.ReduceNoiseFilter;
import com.jabistudio.androidjhlabs.filter.SphereFilter;
import com.jabistudio.androidjhlabs.filter.StampFilter;
import com.jabistudio.androidjhlabs.filter.SwimFilter;
import com.jabistudio.androidjhlabs.filter.TwirlFilter;
import com.jabistudio.androidjhlabs.filter.WaterFilter;
import com.jabistudio.androidjhlabs.filter.util.AndroidUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The public methods that take a View have the signature that a layout onClick handler needs. None
 * of them reads the View it is given.
 */
public class imageeditor extends ActionBarActivity {
	/**
	 * Holds the most recent filter result. Each FilterEffect method replaces it with a newly built
	 * bitmap and also stores it in NextBitmap and SaveBitmap.
	 */
	private Bitmap mFilterBitmap;
	/**
	 * Holds the scaled copy of the loaded file. It is assigned once in onCreate, shown again by
	 * OriginImage, and used as the first value of all three static bitmaps.
	 */
	private Bitmap oFilterBitmap;
	private Admob admob;
	private AdmobBanner admobbanner;
	/**
	 * Because this is static, the count is shared by every instance in the process and survives a
	 * new onCreate. adscontroller raises it once per applied filter.
	 */
	private static Integer adsCount=1;
	/**
	 * Status line that shows the saved file path or a save error.
	 */
	private TextView effectInfo;
	/**
	 * The single view that every filter reads its input from and writes its result to. The pan and
	 * zoom matrix is also applied here.
	 */
	ImageView image;
	/**
	 * Pixel buffer for the filter in progress. It is filled and filtered on the worker thread,
	 * then read by the UI runnable that the same call posts. createBitmap reads it as ARGB_8888
	 * colours, row after row.
	 */
	int colors[];
	/**
	 * These are boxed Integers that stay null until onCreate decodes a file. The Offset, Sphere
	 * and Twirl presets unbox them in their arithmetic.
	 */
	Integer imageWidth, imageHeight;
	/**
	 * Start of the one-step history, shared across instances because it is static. LastBitmap is
	 * the image before the latest filter and NextBitmap is the latest result. Undo and Redo switch
	 * the view between these two.
	 */
	private static Bitmap LastBitmap;
	private static Bitmap NextBitmap;
	/**
	 * The bitmap that saveImage writes. It is set to whatever Undo, Redo or a filter last put into
	 * the view.
	 */
	private static Bitmap SaveBitmap;
	/**
	 * Full path of the last file name built by getOutputMediaFile. showSavedPath displays it after
	 * a successful write.
	 */
	private static String FilePath;
	/**
	 * Set to true by Undo and cleared by Redo or by the next filter. While it is true, the next
	 * filter leaves LastBitmap alone, so Undo after that filter returns to the image the filter
	 * started from.
	 */
	private static Boolean UndoYN = false;
	/**
	 * The transform applied to the ImageView. ACTION_MOVE rebuilds it from savedMatrix plus the
	 * whole gesture so far, so repeated move events do not pile up small increments.
	 */
	Matrix matrix = new Matrix();
	/**
	 * Snapshot of matrix taken when a drag or pinch begins.
	 */
	Matrix savedMatrix = new Matrix();
	/**
	 * Position of the first finger at ACTION_DOWN. Drag offsets are measured from this point.
	 */
	PointF startPoint = new PointF();
	/**
	 * Centre between the two fingers at the start of a pinch. Scaling happens about this point.
	 */
	PointF midPoint = new PointF();
	/**
	 * Finger distance at the start of a pinch, used as the divisor for the zoom scale. It is only
	 * stored when it exceeds 10 pixels, so the division never uses a value of 10 or less.
	 */
	float oldDist = 1f;
	/**
	 * Gesture states for mode. NONE ignores moves, DRAG pans with one finger, and ZOOM scales with
	 * two fingers.
	 */
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	int mode = NONE;
	/**
	 * The view, the sizes and the static bitmaps are all set before the touch listener is
	 * attached. Seeding the bitmaps gives Undo, Redo and saveImage something to work with before
	 * any filter runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or those lookups return
		// null.
		setContentView(R.layout.imageeditor);
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		// Only widthPixels is used from the display metrics, and it becomes the target height of
		// the scaled image.
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// The ad helpers are created with this activity. admob is used later by adscontroller.
		admob=new Admob(imageeditor.this);
		LinearLayout placeholder=(LinearLayout)findViewById(R.id.admobimageeditor);
		admobbanner=new AdmobBanner(imageeditor.this, placeholder);
		effectInfo=(TextView)findViewById(R.id.effectinfo);
		final Integer targetHeight;
		targetHeight = displayMetrics.widthPixels;
				
		Integer targetWidth;

		Intent receive_i = getIntent();
		// The launching Intent must carry extras with a "Bitmapurl" string path. With no extras,
		// getExtras returns null and this line throws; a missing key gives a null path, and new
		// File(null) throws as well.
		File imgFile = new File(receive_i.getExtras().getString("Bitmapurl"));
		image=(ImageView)findViewById(R.id.imagethumbnail);
		// decodeFile returns null when the path is unreadable or not an image, and the check below
		// handles that case.
		Bitmap resizedbitmap =BitmapFactory.decodeFile(imgFile.getAbsolutePath());
		// This block runs only when the file exists and decodes. Otherwise the view stays empty,
		// imageWidth and imageHeight stay null, and the static bitmaps keep any values left by an
		// earlier instance.
		if(imgFile.exists() && resizedbitmap != null){
			Integer sourceWidth=resizedbitmap.getWidth();
			Integer sourceHeight=resizedbitmap.getHeight();
		    // The bitmap is scaled so its height equals the screen width in pixels, and its width
		    // keeps the aspect ratio. A 2000 by 1000 source on a 1080-pixel-wide screen becomes 2160
		    // by 1080. Integer division drops any fraction.
		    targetWidth=((sourceWidth*targetHeight)/sourceHeight);
			System.out.println("Width = "+targetHeight+" Height = "+targetWidth);
		    // Passing true turns on filtering while scaling. The full-size decoded bitmap is held
		    // only by a local variable after this point.
		    oFilterBitmap = Bitmap.createScaledBitmap(resizedbitmap,targetWidth, targetHeight, true);
		    // imageWidth and imageHeight are the working size for every filter and for the Offset,
		    // Sphere and Twirl presets.
		    imageWidth=oFilterBitmap.getWidth();
	        imageHeight=oFilterBitmap.getHeight();
	        image.setImageBitmap(oFilterBitmap);
	       
	        // All three statics start as the same scaled original, so Undo, Redo and saveImage
	        // used before any filter all refer to it.
	        LastBitmap = oFilterBitmap;
			NextBitmap = oFilterBitmap;
			SaveBitmap = oFilterBitmap;
			
		}
			
			// Every event is consumed by returning true. Consuming ACTION_DOWN is what makes the
			// view receive the MOVE and POINTER events that follow it.
			image.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					ImageView view = (ImageView) v;

					System.out.println("matrix=" + savedMatrix.toString());
					// Masking with ACTION_MASK removes the pointer index that POINTER_DOWN and
					// POINTER_UP carry in their upper bits. That lets those cases match whichever
					// finger changed.
					switch (event.getAction() & MotionEvent.ACTION_MASK) {
					case MotionEvent.ACTION_DOWN:
						// The matrix is snapshotted so each MOVE applies the total offset since
						// this DOWN, not an increment on top of the previous move.
						savedMatrix.set(matrix);
						startPoint.set(event.getX(), event.getY());
						mode = DRAG;
						break;
					case MotionEvent.ACTION_POINTER_DOWN:
						oldDist = spacing(event);
						// A second finger within 10 pixels of the first starts no pinch, and the
						// mode stays DRAG. This also keeps oldDist from being near zero when it is
						// used as a divisor during MOVE.
						if (oldDist > 10f) {
							savedMatrix.set(matrix);
							midPoint(midPoint, event);
							mode = ZOOM;
						}
						break;
					// Lifting any finger ends the gesture. A finger that stays down does nothing
					// until a new DOWN or a second finger arrives, because only those two events
					// set a mode again.
					case MotionEvent.ACTION_POINTER_UP:
					case MotionEvent.ACTION_UP:
						mode = NONE;
						break;
					case MotionEvent.ACTION_MOVE:
						// Drag: the translation equals the finger's total travel since DOWN. A
						// finger that went down at (100,200) and is now at (130,180) gives
						// postTranslate(30,-20) on top of savedMatrix.
						if (mode == DRAG) {
							matrix.set(savedMatrix);
							matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
						} else if (mode == ZOOM) {
							// Zoom: the scale is the current finger distance divided by the
							// distance at POINTER_DOWN, applied about the midpoint found then.
							// Fingers that started 100 px apart and are now 150 px apart give 1.5;
							// at 50 px they give 0.5. A move that brings the fingers within 10 px
							// keeps the last matrix.
							float newDist = spacing(event);
							if (newDist > 10f) {
								matrix.set(savedMatrix);
								float scale = (newDist / oldDist);
								matrix.postScale(scale, scale, midPoint.x, midPoint.y);
							}
						}
						break;
					}

					// The matrix is applied on every event, including events that left it
					// unchanged.
					view.setImageMatrix(matrix);
					return true;
				}

				@SuppressLint("FloatMath")
				private float spacing(MotionEvent event) {
					float x = event.getX(0) - event.getX(1);
					float y = event.getY(0) - event.getY(1);
					return FloatMath.sqrt(x * x + y * y);
				}

				// Writes the average of pointers 0 and 1 into the point passed in, so no object is
				// allocated per event. Pointers at (100,200) and (300,400) give (200,300).
				private void midPoint(PointF point, MotionEvent event) {
					float x = event.getX(0) + event.getX(1);
					float y = event.getY(0) + event.getY(1);
					point.set(x / 2, y / 2);
				}
			});
			
			
		
	}
	/**
	 * Shows LastBitmap and makes it the save target. This goes back only one step: LastBitmap is
	 * not changed here, so a second Undo shows the same bitmap again.
	 */
	public void Undo(View v){
		
		    UndoYN=true;
		    image.setImageBitmap(LastBitmap);
		    SaveBitmap=LastBitmap;
		    
		  
		
	}
	/**
	 * Shows NextBitmap, the latest filter result, and makes it the save target. Clearing UndoYN
	 * lets the next filter move the history forward as usual.
	 */
	public void Redo(View v){
		
	
		    UndoYN=false;
		    image.setImageBitmap(NextBitmap);
		    SaveBitmap=NextBitmap;
		
	}
	
	/**
	 * A non-cancelable dialog covers the activity while storeImage writes on a worker thread. The
	 * result message and the dismiss both run back on the UI thread, where views may be changed.
	 */
	public void saveImage( View v) {
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Recording a picture...", true);
		ringProgressDialog.setCancelable(false);
		  new Thread(new Runnable() {
		        @Override
		        public void run() {
		        	// SaveBitmap is read once, when the worker thread starts. The boolean result
		        	// is final so the UI runnable can capture it.
		        	final Boolean saved = storeImage(SaveBitmap);
		            
		            runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if(saved){
								showSavedPath();
							}else{
								effectInfo.setText("Error Pictures not Saved");
							}
							ringProgressDialog.dismiss();
						}
					});
		        }
		      }).start();
	}
	/**
	 * adsCount starts at 1 and is raised before the test. So loadGecisReklam runs on the 5th
	 * applied filter (count 6) and then on every 6th after that (counts 12, 18, and so on). It is
	 * called only from the filter callbacks on the UI thread.
	 */
	private void adscontroller() {
		adsCount=adsCount+1;
		if(adsCount%6==0){
			admob.loadGecisReklam();
		}
		
	}
	/**
	 * Relies on FilePath, which getOutputMediaFile set during the same save. It is only called
	 * after storeImage returned true.
	 */
	private void showSavedPath() {
		
		effectInfo.setText("Pictures Saved: "+ FilePath);
		
	}
	/* Blur filter*/
	public  void BlurFilterLevel1(View v) {
		// The six blur presets pass radii 2, 3, 5, 10, 15 and 20 to GaussianFilterEffect. All of
		// them share the same worker-thread path.
		GaussianFilterEffect(2f);

	}
	public  void BlurFilterLevel2(View v) {
		GaussianFilterEffect(3f);

	}
	public  void BlurFilterLevel3(View v) {
		GaussianFilterEffect(5f);

	}
	public  void BlurFilterLevel4(View v) {
		GaussianFilterEffect(10f);

	}
	public  void BlurFilterLevel5(View v) {
		GaussianFilterEffect(15f);

	}
	public  void BlurFilterLevel6(View v) {
		GaussianFilterEffect(20f);

	}
	/* Bump filter*/
	public  void BumpFilterLevel(View v) {
		  // No parameters: BumbFilterEffect runs BumpFilter with its default settings.
		  BumbFilterEffect();

	}
	/* Despeckle filter*/
	public  void DespeckleFilterLevel(View v) {
		
		  // DespeckleFilter runs with its defaults, because DespeckleFilterEffect sets nothing on
		  // it.
		  DespeckleFilterEffect();

	}
	/* Glow filter*/
	public  void GlowFilterEffectLevel(View v) {
		  // GlowFilter runs with its defaults, because GlowFilterEffect sets nothing on it.
		  GlowFilterEffect();

	}
	/* HighPass filter*/
	public  void HighPassFilterLevel1(View v) {
		
		  // The five high-pass presets pass radii 2, 5, 8, 12 and 30.
		  HighPassFilterEffect(2f);

	}
	public  void HighPassFilterLevel2(View v) {
		HighPassFilterEffect(5f);

	}
	public  void HighPassFilterLevel3(View v) {
		HighPassFilterEffect(8f);

	}
	public  void HighPassFilterLevel4(View v) {
		HighPassFilterEffect(12f);

	}
	public  void HighPassFilterLevel5(View v) {
		HighPassFilterEffect(30f);

	}
	/* Max filter*/
	public  void MaxFilterLevel(View v) {
		// The maximum, median and minimum filters each run with default settings and take no
		// preset values.
		MaxfilterEffect();

	}
	/* Median filter*/
	public  void MedianFilterLevel(View v) {
		 MedianFilterEffect();

	}
	/* Minimum filter*/
	public  void MinimumFilterLevel(View v) {
		 MinimumFilterEffect();

	}
	/* MotionBlur filter*/
	public  void MotionBlurFilterLevel1(View v) {
		
		// These five presets set only the zoom, at 0.1, 0.18, 0.2, 0.3 and 0.5. Every other
		// MotionBlurOp property keeps its default.
		MotionBlurFilterEffect(0.1f);

	}
	public  void MotionBlurFilterLevel2(View v) {
		MotionBlurFilterEffect(0.18f);

	}
	public  void MotionBlurFilterLevel3(View v) {
		MotionBlurFilterEffect(0.2f);

	}
	public  void MotionBlurFilterLevel4(View v) {
		MotionBlurFilterEffect(0.3f);

	}
	public  void MotionBlurFilterLevel5(View v) {
		MotionBlurFilterEffect(0.5f);

	}
	
	public  void MotionBlurFiltereffect1(View v){
		 // These presets use the six-argument overload: zoom, centre x, centre y, angle, distance
		 // and rotation. This one passes 0.2, 1, 1.2, 60, 10 and 15.
		 MotionBlurFilterEffect(0.2f,1f,1.2f,60f,10f,15f);
	}
	public  void MotionBlurFiltereffect2(View v){
		 MotionBlurFilterEffect(0.11f,1f,1.2f,30f,0.1f,0.1f);
	}
	public  void MotionBlurFiltereffect3(View v){
		 MotionBlurFilterEffect(0.2f,1f,1.2f,60f,0.08f,0.05f);
	}
	public  void MotionBlurFiltereffect4(View v){
       // This is the only motion-blur preset that uses centre values below 1 (0.9 and 0.8) and an
       // angle of 180.
       MotionBlurFilterEffect(0.09f,0.9f,0.8f,180f,0.02f,0.08f);
	}
	/* Oil filter*/
	public  void OilFilterLevel1(View v) {
		// The oil presets pass ranges 1, 2, 4, 5, 8 and 11 as Integers, and OilFilterEffect hands
		// them to setRange.
		OilFilterEffect(1);

	}
	public  void OilFilterLevel2(View v) {
		OilFilterEffect(2);

	}
	public  void OilFilterLevel3(View v) {
		OilFilterEffect(4);

	}
	public  void OilFilterLevel4(View v) {
		OilFilterEffect(5);

	}
	public  void OilFilterLevel5(View v) {
		OilFilterEffect(8);

	}
	public  void OilFilterLevel6(View v) {
		OilFilterEffect(11);

	}
	
	public  void ReduceNoiseLevel(View v) {
		 // ReduceNoiseFilter runs with its defaults.
		 ReduceNoiseEffect();

	}
	public  void DoGFilterLevel1(View v){
		 // Arguments are radius 1, radius 2, normalize and invert. Invert is true only in Levels
		 // 13 to 20, and every one of those also normalizes. Levels 4 and 8 to 12 normalize
		 // without inverting.
		 DoGFilterEffect(3.02f,0.00f,false,false);
	}
	public  void DoGFilterLevel2(View v){
		 DoGFilterEffect(9.97f,0.00f,false,false);
	}
	public  void DoGFilterLevel3(View v){
		 DoGFilterEffect(0.0f,2.6f,false,false);
	}
	public  void DoGFilterLevel4(View v){
		 DoGFilterEffect(9.97f,0.00f,true,false);
	}
	public  void DoGFilterLevel5(View v){
		 DoGFilterEffect(0.0f,9.00f,false,false);
	}
	public  void DoGFilterLevel6(View v){
		 DoGFilterEffect(0.0f,0.54f,false,false);
	}
	public  void DoGFilterLevel7(View v){
		 DoGFilterEffect(9.97f,1.43f,false,false);
	}
	public  void DoGFilterLevel8(View v){
		 DoGFilterEffect(0.0f,2.56f,true,false);
	}
	public  void DoGFilterLevel9(View v){
		 DoGFilterEffect(2.95f,2.56f,true,false);
	}
	public  void DoGFilterLevel10(View v){
		 DoGFilterEffect(9.97f,2.56f,true,false);
	}
	public  void DoGFilterLevel11(View v){
		 DoGFilterEffect(9.97f,6.33f,true,false);
	}
	public  void DoGFilterLevel12(View v){
		 DoGFilterEffect(0.0f,9.97f,true,false);
	}
	public  void DoGFilterLevel13(View v){
		 DoGFilterEffect(5.00f,0.0f,true,true);
	}
	public  void DoGFilterLevel14(View v){
		 DoGFilterEffect(1.45f,0.0f,true,true);
	}
	public  void DoGFilterLevel15(View v){
		 DoGFilterEffect(9.97f,0.0f,true,true);
	}
	public  void DoGFilterLevel16(View v){
		 DoGFilterEffect(9.97f,1.2f,true,true);
	}
	public  void DoGFilterLevel17(View v){
		 DoGFilterEffect(0.0f,1.7f,true,true);
	}
	public  void DoGFilterLevel18(View v){
		 DoGFilterEffect(0.0f,2.2f,true,true);
	}
	public  void DoGFilterLevel19(View v){
		 DoGFilterEffect(9.97f,3.95f,true,true);
	}
	public  void DoGFilterLevel20(View v){
		 DoGFilterEffect(0.0f,8.29f,true,true);
	}
	public  void DiffuseFilterLevel1(View v){
		 // The diffuse presets pass scales 3, 5 and 7.
		 DiffuseFilterEffect(3f);
	}
	public  void DiffuseFilterLevel2(View v){
		 DiffuseFilterEffect(5f);
	}
	public  void DiffuseFilterLevel3(View v){
		 DiffuseFilterEffect(7f);
	}
	public  void MarbeFilterLevel1(View v){
		 // Arguments are scale, used for both axes, and turbulence. The four presets pair scales
		 // 3, 5, 12 and 10 with turbulence 11, 11, 5 and 5.
		 MarbleFilterEffect(3f,11f);
	}
	public  void MarbeFilterLevel2(View v){
		 MarbleFilterEffect(5f,11f);
	}
	public  void MarbeFilterLevel3(View v){
		 MarbleFilterEffect(12f,5f);
	}
	public  void MarbeFilterLevel4(View v){
		 MarbleFilterEffect(10f,5f);
	}
	public  void OffsetFilterLevel1(View v){
		 // imageWidth/2 uses integer division, so a 2161-wide image gives 1080. Level1 shifts by
		 // half the width, Level2 by half the height, and Level3 by both.
		 OffsetFilterEffect(imageWidth/2,0);
	}
	public  void OffsetFilterLevel2(View v){
		 OffsetFilterEffect(0,imageHeight/2);
	}
	public  void OffsetFilterLevel3(View v){
		 OffsetFilterEffect(imageWidth/2,imageHeight/2);
	}
	public  void PolarFilterLevel1(View v){
		 PolarFilterEffect(1,0);
	}
	public  void PolarFilterLevel2(View v){
		 PolarFilterEffect(1,1);
	}
	public  void PolarFilterLevel3(View v){
		 PolarFilterEffect(1,2);
	}
	public  void BlockFilterLevel1(View v){
		 // The block presets pass block sizes 4, 8, 12 and 18.
		 BlockFilterEffect(4);
	}
	public  void BlockFilterLevel2(View v){
		 BlockFilterEffect(8);
	}
	public  void BlockFilterLevel3(View v){
		 BlockFilterEffect(12);
	}
	public  void BlockFilterLevel4(View v){
		 BlockFilterEffect(18);
	}
	public  void HalfToneFilterLevel1(View v){
		 // The halftone presets pass dot radii 1, 2 and 3.
		 HalfToneFilterEffect(1);
	}
	public  void HalfToneFilterLevel2(View v){
		 HalfToneFilterEffect(2);
	}
	public  void HalfToneFilterLevel3(View v){
		 HalfToneFilterEffect(3);
	}
	public  void ContourFilterLevel1(View v){
		 // Arguments are offset, levels and scale. Levels 2 and 3 differ only in levels, 5 against
		 // 9.
		 ContourFilterEffect(0.04f,2.00f,0.17f);
	}
	public  void ContourFilterLevel2(View v){
		 ContourFilterEffect(0.38f,5.00f,0.18f);
	}
	public  void ContourFilterLevel3(View v){
		 ContourFilterEffect(0.38f,9.00f,0.18f);
	}
	public  void SphereFilterLevel1(View v){
		 // Levels 1 and 2 differ only in refraction index, 1.28 against 1.66. Both keep the centre
		 // at 0.5, 0.5.
		 SphereFilterEffect(0.5f,0.5f,0.0f,1.28f);
	}
	public  void SphereFilterLevel2(View v){
		 SphereFilterEffect(0.5f,0.5f,0.0f,1.66f);
	}
	public  void SphereFilterLevel3(View v){
		 // The radius is computed in int arithmetic before the cast. A width of 2160 gives 1080 -
		 // 216 = 864.0. Levels 3 to 5 share this radius; Levels 4 and 5 move the centre x to 0.0
		 // and 1.0 and use refraction index 1.98.
		 SphereFilterEffect(0.5f,0.5f,(float) (imageWidth/2-imageWidth/10),1.66f);
	}
	public  void SphereFilterLevel4(View v){
		 SphereFilterEffect(0.0f,0.5f,(float) (imageWidth/2-imageWidth/10),1.98f);
	}
	public  void SphereFilterLevel5(View v){
		 SphereFilterEffect(1.0f,0.5f,(float) (imageWidth/2-imageWidth/10),1.98f);
	}
	public  void SwimFilterLevel1(View v){
		 // These are raw values that SwimFilterEffect adjusts before use. Levels 1 to 4 vary only
		 // the first argument (0, 1, 4, 18), and Level6 changes all six.
		 SwimFilterEffect(0f,0.36f,6f,0.00f,10.00f,5f);

	}
	public  void SwimFilterLevel2(View v){
		 SwimFilterEffect(1f,0.36f,6f,0.00f,10.00f,5f);

	}
	public  void SwimFilterLevel3(View v){
		 SwimFilterEffect(4f,0.36f,6f,0.00f,10.00f,5f);

	}
	public  void SwimFilterLevel4(View v){
		 SwimFilterEffect(18f,0.36f,6f,0.00f,10.00f,5f);

	}
	public  void SwimFilterLevel5(View v){
		 SwimFilterEffect(37f,0.2f,6f,0.00f,10.00f,5f);

	}
	public  void SwimFilterLevel6(View v){
		 SwimFilterEffect(21f,31f,6f,7.00f,29.00f,14f);

	}
	public  void TwirlFilterLevel1(View v){
		 // Levels 1 and 2 pass radius 0 and differ only in the sign of the angle.
		 TwirlFilterEffect(0.5f,0.5f,-1.57f,0.0f);

	}
	public  void TwirlFilterLevel2(View v){
		 TwirlFilterEffect(0.5f,0.5f,1.56f,0.0f);

	}
	public  void TwirlFilterLevel3(View v){
		 // The radius is the image width as a float, for example 2160.0 for a 2160-wide image.
		 TwirlFilterEffect(0.5f,0.5f,1.56f,(float) imageWidth);

	}
	public  void WaterFilterLevel1(View v){
		 // Every water preset keeps the centre at 0.5, 0.5 and the radius at 0. They vary only
		 // wavelength, amplitude and phase.
		 WaterFilterEffect(0.5f,0.5f,0.0f,0.0f,0.34f,0.74f);

	}
	public  void WaterFilterLevel2(View v){
		 WaterFilterEffect(0.5f,0.5f,0.0f,37.0f,0.19f,1.61f);

	}
	public  void WaterFilterLevel3(View v){
		 WaterFilterEffect(0.5f,0.5f,0.0f,79.0f,0.19f,1.61f);

	}
	public  void WaterFilterLevel4(View v){
		 WaterFilterEffect(0.5f,0.5f,0.0f,79.0f,0.45f,1.61f);

	}
	public  void WaterFilterLevel5(View v){
		 WaterFilterEffect(0.5f,0.5f,0.0f,157.0f,0.23f,4.57f);

	}
	public  void WaterFilterLevel6(View v){
		 WaterFilterEffect(0.5f,0.5f,0.0f,98.0f,0.68f,4.86f);

	}
	public  void CrystalizeFilterLevel1(View v){
		// Arguments are edge colour, edge thickness, amount and randomness. The amount is 1 in all
		// five presets.
		CrystalizeFilterEffect(Color.BLACK,1f,1f,1f);
	}
	public  void CrystalizeFilterLevel2(View v){
		CrystalizeFilterEffect(Color.WHITE,0.5f,1f,1f);
	}
	public  void CrystalizeFilterLevel3(View v){
		CrystalizeFilterEffect(Color.WHITE,0.5f,1f,0.1f);
	}
	public  void CrystalizeFilterLevel4(View v){
		CrystalizeFilterEffect(Color.BLACK,0.5f,1f,0.8f);
	}
	public  void CrystalizeFilterLevel5(View v){
		CrystalizeFilterEffect(Color.BLACK,0.8f,1f,0.2f);
	}
	public  void EmbosFilterLevel1(View v){
		// Arguments are azimuth, bump height, elevation and the emboss flag. Levels 1 and 2 set
		// the flag; Levels 3 and 4 clear it.
		EmbosFilterEffect(0.0f,0.0f,0.0f,true);
	}
	public  void EmbosFilterLevel2(View v){
		EmbosFilterEffect(0.0f,0.0f,0.07f,true);
	}
	public  void EmbosFilterLevel3(View v){
		EmbosFilterEffect(0.0f,0.99f,0.34f,false);
	}
	public  void EmbosFilterLevel4(View v){
		EmbosFilterEffect(1.56f,0.99f,0.0f,false);
	}
	public  void NoisFilterLevel1(View v){
		// Arguments are amount and density as ints. Both presets use density 99 and differ in
		// amount, 50 against 90.
		NoisFilterEffect(50,99);
	}
	public  void NoisFilterLevel2(View v){
		NoisFilterEffect(90,99);
	}
	public  void PointilizeFilterLevel1(View v){
		// Arguments are edge colour, scale, randomness, fuzziness and grid type. Randomness is 0
		// in all ten presets, the grid types used are 1, 3 and 4, and the amount is fixed inside
		// PointilizeFilterEffect.
		PointilizeFilterEffect(Color.BLACK,4.0f,0.00f,0.00f,1);
	}
	public  void PointilizeFilterLevel2(View v){
		PointilizeFilterEffect(Color.BLACK,10.0f,0.00f,0.1f,1);
	}
	public  void PointilizeFilterLevel3(View v){
		PointilizeFilterEffect(Color.WHITE,10.0f,0.00f,0.1f,1);
	}
	public  void PointilizeFilterLevel4(View v){
		PointilizeFilterEffect(Color.BLACK,20.0f,0.00f,0.1f,1);
	}
	public  void PointilizeFilterLevel5(View v){
		PointilizeFilterEffect(Color.BLACK,20.0f,0.00f,0.00f,3);
	}
	public  void PointilizeFilterLevel6(View v){
		PointilizeFilterEffect(Color.WHITE,20.0f,0.00f,0.00f,3);
	}
	public  void PointilizeFilterLevel7(View v){
		PointilizeFilterEffect(Color.BLACK,5.0f,0.00f,0.00f,3);
	}
	public  void PointilizeFilterLevel8(View v){
		PointilizeFilterEffect(Color.BLACK,7f,0.00f,0.3f,4);
	}
	public  void PointilizeFilterLevel9(View v){
		PointilizeFilterEffect(Color.BLACK,14f,0.00f,0.3f,4);
	}
	public  void PointilizeFilterLevel10(View v){
		PointilizeFilterEffect(Color.WHITE,14f,0.00f,0.1f,4);
	}
	public  void StampFilterLevel1(View v){
		// Arguments are radius, threshold, softness, black colour and white colour.
		// StampFilterEffect adjusts both colours before passing them on.
		StampFilterEffect(0.0f,0.36f,0.32f,Color.BLACK,-13631489);
	}
	public  void StampFilterLevel2(View v){
		StampFilterEffect(7.0f,0.36f,0.32f,Color.BLACK,-13631489);
	}
	public  void StampFilterLevel3(View v){
		StampFilterEffect(0.0f,0.39f,0.48f,Color.BLACK,-1363150);
	}
	public  void StampFilterLevel4(View v){
		StampFilterEffect(7.0f,0.36f,0.32f,Color.BLACK,-1363150);
	}
	public  void StampFilterLevel5(View v){
		StampFilterEffect(0.0f,0.39f,0.48f,-12792628,-1363150);
	}
	public  void StampFilterLevel6(View v){
		StampFilterEffect(0.0f,0.3f,0.0f,Color.BLACK,Color.WHITE);
	}
	public  void StampFilterLevel7(View v){
		StampFilterEffect(0.0f,0.3f,0.53f,Color.BLACK,Color.WHITE);
	}
	public  void StampFilterLevel8(View v){
		StampFilterEffect(9.0f,0.3f,0.53f,Color.BLACK,Color.WHITE);
	}
	public  void QuantizeFilterLevel1(View v){
		// Arguments are colour dither, serpentine and number of levels. Serpentine is false in all
		// four presets; they combine dither on or off with 2 or 6 levels.
		QuantizeFilterEffect(false,false,2);
	}
	public  void QuantizeFilterLevel2(View v){
		QuantizeFilterEffect(false,false,6);
	}
	public  void QuantizeFilterLevel3(View v){
		QuantizeFilterEffect(true,false,2);
	}
	public  void QuantizeFilterLevel4(View v){
		QuantizeFilterEffect(true,false,6);
	}
	public  void PosterizeFilterLevel1(View v){
		// The posterize presets pass 2 and 4 levels.
		PosterizeFilterEffect(2);
	}
	public  void PosterizeFilterLevel2(View v){
		PosterizeFilterEffect(4);
	}
	public  void LevelFilterLevel1(View v){
		// Arguments are low level, high level, low output level and high output level.
		LevelsFilterEffect(0.47f,0.75f,0.69f,0.39f);
	}
	public  void LevelFilterLevel2(View v){
		LevelsFilterEffect(0.41f,0.67f,0.00f,0.64f);
	}
	public  void LevelFilterLevel3(View v){
		LevelsFilterEffect(0.99f,0.70f,0.99f,0.27f);
	}
	public  void InveritFilterLevel(View v){
		// InvertFilter takes no settings.
		InveritFilterEffect();
	}
	public  void RGBFilterLevel1(View v){
		// Arguments are the red, green and blue factors. All 26 presets keep each factor between
		// -1.00 and 0.99.
		RGBFilterEffect(-0.67f,0.00f,-0.53f);
	}
	public  void RGBFilterLevel2(View v){
		RGBFilterEffect(-0.58f,0.00f,-0.28f);
	}
	public  void RGBFilterLevel3(View v){
		RGBFilterEffect(-0.32f,0.00f,-0.28f);
	}
	public  void RGBFilterLevel4(View v){
		RGBFilterEffect(-0.11f,0.00f,-0.28f);
	}
	public  void RGBFilterLevel5(View v){
		RGBFilterEffect(-0.04f,-0.14f,-0.54f);
	}
	public  void RGBFilterLevel6(View v){
		RGBFilterEffect(0.11f,-0.06f,-0.54f);
	}
	public  void RGBFilterLevel7(View v){
		RGBFilterEffect(0.07f,-0.55f,-0.54f);
	}
	public  void RGBFilterLevel8(View v){
		RGBFilterEffect(0.07f,-0.28f,-0.54f);
	}
	public  void RGBFilterLevel9(View v){
		RGBFilterEffect(-0.18f,-0.25f,-0.54f);
	}
	public  void RGBFilterLevel10(View v){
		RGBFilterEffect(-0.28f,-0.44f,-0.60f);
	}
	public  void RGBFilterLevel11(View v){
		RGBFilterEffect(-0.09f,0.33f,0.19f);
	}
	public  void RGBFilterLevel12(View v){
		RGBFilterEffect(0.18f,0.40f,0.19f);
	}
	public  void RGBFilterLevel13(View v){
		RGBFilterEffect(0.16f,0.52f,0.74f);
	}
	public  void RGBFilterLevel14(View v){
		RGBFilterEffect(0.72f,0.99f,0.96f);
	}
	public  void RGBFilterLevel15(View v){
		RGBFilterEffect(0.60f,-0.02f,0.96f);
	}
	public  void RGBFilterLevel16(View v){
		RGBFilterEffect(-0.11f,0.01f,0.79f);
	}
	public  void RGBFilterLevel17(View v){
		RGBFilterEffect(-0.39f,0.01f,0.79f);
	}
	public  void RGBFilterLevel18(View v){
		RGBFilterEffect(-0.35f,0.04f,0.22f);
	}
	public  void RGBFilterLevel19(View v){
		RGBFilterEffect(-0.12f,0.19f,0.94f);
	}
	public  void RGBFilterLevel20(View v){
		RGBFilterEffect(-0.12f,0.19f,-0.22f);
	}
	public  void RGBFilterLevel21(View v){
		RGBFilterEffect(0.00f,0.21f,-0.52f);
	}
	public  void RGBFilterLevel22(View v){
		RGBFilterEffect(0.00f,0.21f,-0.73f);
	}
	public  void RGBFilterLevel23(View v){
		RGBFilterEffect(-0.17f,-0.25f,-0.61f);
	}
	public  void RGBFilterLevel24(View v){
		RGBFilterEffect(0.13f,0.00f,-0.24f);
	}
	public  void RGBFilterLevel25(View v){
		RGBFilterEffect(-1.00f,0.99f,0.99f);
	}
	public  void RGBFilterLevel26(View v){
		RGBFilterEffect(0.99f,  0.99f, -1.00f );
	}
	public  void grayscalefilterLevel1(View v){
		// GrayscaleFilter takes no settings.
		GrayScaleFilterEffect();
	}
	public  void HsbfilterLevel1(View v){
		// Arguments are hue, saturation and brightness factors, passed as primitive floats.
		HSBFilterEffect(	        
			    25f	,-0.05f,0.33f	);
	}
	public  void HsbfilterLevel2(View v){
		HSBFilterEffect(13f,	        
			    -0.22f	,-0.38f);
	}
	public  void HsbfilterLevel3(View v){
		HSBFilterEffect(28f,	        
				-1f	,0.11f	);
	}
	public  void HsbfilterLevel4(View v){
		HSBFilterEffect(-88f,-0.17f,-0.14f);
	}
	public  void HsbfilterLevel5(View v){
		HSBFilterEffect(-100f,-1f,-0.69f);
	}
	/**
	 * Shows the scaled original without changing SaveBitmap, LastBitmap, NextBitmap or UndoYN, so
	 * saveImage still writes SaveBitmap. The next filter reads the shown drawable and starts from
	 * the original. With UndoYN false, that filter first moves NextBitmap into LastBitmap, so Undo
	 * after it shows the result from before OriginImage.
	 */
	public void OriginImage(View v)
    {
                image.setImageBitmap(oFilterBitmap);
                // setWillNotDraw(false) clears the flag that lets a view skip drawing, and
                // postInvalidate requests a redraw from any thread.
                image.setWillNotDraw(false);
                image.postInvalidate();
            
                
    }
	/**
	 * Every FilterEffect method follows this pattern. It shows a blocking dialog and runs the
	 * filter on a worker thread over the displayed pixels. Back on the UI thread it updates the
	 * undo state, builds the bitmap, shows it and closes the dialog.
	 */
	public void GaussianFilterEffect(Float radius) {
		//---show ProgressDialog---
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Blur effect is done...", true);
		// A non-cancelable dialog cannot be dismissed with back, and its window blocks touches on
		// the activity. So no other filter, Undo or save can start until dismiss runs.
		ringProgressDialog.setCancelable(false);
		// Filtering runs off the UI thread so the dialog keeps animating. The Runnable captures
		// radius, which works because the parameter is never reassigned.
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        // Input is whatever the ImageView shows right now, so filters stack on the
		        // previous result. After Undo the input is LastBitmap, and after OriginImage it is
		        // the original. imageWidth and imageHeight must match this drawable's size; every
		        // bitmap this class puts in the view is built at that size.
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	GaussianFilter filter = new GaussianFilter();
		    	filter.setRadius(radius);
		        // The filter returns a result array, and colors is reassigned to it so the UI
		        // runnable reads the filtered pixels.
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The history is updated before the new bitmap is built. Example: after
						// original O, filter A and filter B, Last is A and Next is B. Undo shows A
						// and sets UndoYN. A filter C started then reads A, clears the flag and
						// leaves Last at A. Next becomes C, and Undo returns to A.
						if(UndoYN){
							UndoYN=false;
						}else{
					        // Normal case: the previous result becomes the undo target.
					        LastBitmap = NextBitmap;
						}
						// The pixel array is read row by row with offset 0 and stride imageWidth.
						// It must hold at least imageWidth*imageHeight values, or createBitmap
						// throws. For a 2160 by 1080 image that is 2,332,800 ints, about 9.3 MB,
						// and each applied filter creates another bitmap of that size.
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						// The new result becomes both the redo target and the save target,
						// replacing whatever Undo or Redo had set.
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						// Counted once for each filter result that is shown.
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
		
	}
	/**
	 * No settings are changed on BumpFilter; everything else matches the pattern described at
	 * GaussianFilterEffect.
	 */
	public void BumbFilterEffect(){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Bump effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	BumpFilter filter = new BumpFilter();
		    	colors = filter.filter(colors, imageWidth, imageHeight);
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
                            LastBitmap = NextBitmap;
						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * DespeckleFilter runs with its defaults on the shown pixels.
	 */
	public void DespeckleFilterEffect(){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Despeckle effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	DespeckleFilter filter = new DespeckleFilter();
		    	
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
				            LastBitmap = NextBitmap;
						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * GlowFilter runs with its defaults on the shown pixels.
	 */
	public void GlowFilterEffect(){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Glow effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	GlowFilter filter = new GlowFilter();
		    	
		    	colors = filter.filter(colors, imageWidth, imageHeight);
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;
						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * Same flow as GaussianFilterEffect, with one setting: the preset radius goes to
	 * HighPassFilter.setRadius.
	 */
	public void HighPassFilterEffect(Float setRadius){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","High Pass effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	HighPassFilter filter = new HighPassFilter();
			    filter.setRadius(setRadius);
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;
						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
		
	}
	/**
	 * MaximumFilter runs with its defaults on the shown pixels.
	 */
	public void MaxfilterEffect(){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Max effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	MaximumFilter filter = new MaximumFilter();
			    
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;
						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * MedianFilter runs with its defaults on the shown pixels.
	 */
	public void MedianFilterEffect(){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Median effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	MedianFilter filter = new MedianFilter();
			    
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;
						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * MinimumFilter runs with its defaults on the shown pixels.
	 */
	public void MinimumFilterEffect(){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Minimum effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	MinimumFilter filter = new MinimumFilter();
			    
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;
						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * One-argument overload: only the zoom is set, and centre, angle, distance and rotation keep
	 * MotionBlurOp defaults.
	 */
	public void MotionBlurFilterEffect(Float setZoom){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Motion Blur effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	MotionBlurOp filter = new MotionBlurOp();
			    filter.setZoom(setZoom);
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;
						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
    /**
     * Sets every MotionBlurOp property in argument order.
     */
    public void MotionBlurFilterEffect(Float setZoom,Float setCenterX,Float setCenterY,Float setAngle,Float setDistance,Float setRotation){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Motion Blur effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	MotionBlurOp filter =new MotionBlurOp();
			    filter.setZoom(setZoom);
			    filter.setCentreX(setCenterX);
			    filter.setCentreY(setCenterY);
			    filter.setAngle(setAngle);
			    filter.setDistance(setDistance);
			    filter.setRotation(setRotation);
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;
	
						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
	
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * The range arrives as an Integer and is passed straight to OilFilter.setRange.
	 */
	public void OilFilterEffect(Integer setRange){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Oil Blur effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	OilFilter filter =new OilFilter();
		    	
			    filter.setRange(setRange);
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;
	
						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
	
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * ReduceNoiseFilter runs with its defaults on the shown pixels.
	 */
	public void ReduceNoiseEffect(){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Reduce Noise effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	ReduceNoiseFilter filter =new ReduceNoiseFilter();
		    	
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * Normalize goes to setNormalize and Invert to setInvert. Several presets pass 0.0 for one
	 * of the two radii.
	 */
	public void DoGFilterEffect(Float R1,Float R2,Boolean Normalize, Boolean Invert){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Dog effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	DoGFilter filter =new DoGFilter();
			    filter.setRadius1(R1);
			    filter.setRadius2(R2);
			    filter.setNormalize(Normalize);
			    filter.setInvert(Invert);
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * The preset scale is passed straight to DiffuseFilter.setScale.
	 */
	public void DiffuseFilterEffect(Float setScale){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Diffuse effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	DiffuseFilter filter=new DiffuseFilter();
		    	filter.setScale(setScale);
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * A single scale value sets both setXScale and setYScale, so the marble pattern is scaled
	 * equally on both axes.
	 */
	public void MarbleFilterEffect(Float setScale,Float setTurbulence){

		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Marble effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	MarbleFilter filter=new MarbleFilter();
		    	filter.setXScale(setScale);
		    	filter.setYScale(setScale);
		    	filter.setTurbulence(setTurbulence);
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * The offsets are pixel counts; the presets derive them from imageWidth and imageHeight.
	 */
	public void OffsetFilterEffect(Integer setXOffset,Integer setYOffset){

		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Offset effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	OffsetFilter filter=new OffsetFilter();
		    	filter.setXOffset(setXOffset);
		    	filter.setYOffset(setYOffset);
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	public void PolarFilterEffect(Integer setEdgeAction,Integer setType){

		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Polar effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	PolarFilter filter=new PolarFilter();
		    	// The PolarFilterLevel presets keep the edge action at 1 and vary the type from 0
		    	// to 2.
		    	filter.setEdgeAction(setEdgeAction);
		    	filter.setType(setType);
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * The block size arrives as an Integer and is passed to setBlockSize.
	 */
	public void BlockFilterEffect(Integer setBlockSize){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Block effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	BlockFilter filter=new BlockFilter();
		    	filter.setBlockSize(setBlockSize);
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * The Integer radius goes to ColorHalftoneFilter.setdotRadius.
	 */
	public void HalfToneFilterEffect(Integer setRad){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Half Tone effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	ColorHalftoneFilter filter=new ColorHalftoneFilter();
		    	filter.setdotRadius(setRad);
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * Arguments go to setOffset, setLevels and setScale in the same order they are received.
	 */
	public void ContourFilterEffect(Float setOffset, Float setLevels,Float setScale){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Contour effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	ContourFilter filter=new ContourFilter();
		    	filter.setOffset(setOffset);
		    	filter.setLevels(setLevels);
		    	filter.setScale(setScale);
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * Levels 1 and 2 pass radius 0, and the rest derive it from imageWidth.
	 */
	public void SphereFilterEffect(Float setX, Float setY,Float setRadius,Float setRef){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Sphere effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        SphereFilter filter=new SphereFilter();
		    	filter.setCentreX(setX);
		    	filter.setCentreY(setY);
		    	filter.setRadius(setRadius);
		    	filter.setRefractionIndex(setRef);
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * Four of the six values are shifted before use.
	 */
	public void SwimFilterEffect(Float setScale, Float setAngle,Float setStretch, Float setTurbulance,Float setAmount,Float setTime){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Swim effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        SwimFilter filter=new SwimFilter();
		    	// Scale, stretch and turbulence are raised by 1 and the angle is divided by 100.
		    	// SwimFilterLevel1 (0, 0.36, 6, 0, 10, 5) becomes scale 1, angle 0.0036, stretch
		    	// 7, turbulence 1, amount 10 and time 5.
		    	filter.setScale(setScale+1);
		    	filter.setAngle(setAngle/100);
		    	filter.setStretch(setStretch+1);
		    	filter.setTurbulence(setTurbulance+1);
		    	filter.setAmount(setAmount);
		    	filter.setTime(setTime);
		        colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * Arguments go to centre x, centre y, angle and radius in that order.
	 */
	public void TwirlFilterEffect(Float setX, Float setY,Float setAngle,Float setRadius){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Twirl effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        TwirlFilter filter=new TwirlFilter();
		    	filter.setCentreX(setX);
		    	filter.setCentreY(setY);
		    	filter.setAngle(setAngle);
		    	filter.setRadius(setRadius);
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * Arguments go to centre x, centre y, radius, wavelength, amplitude and phase in that order.
	 */
	public void WaterFilterEffect(Float setX, Float setY, Float setRadius,Float setWave,Float setAmpli,Float setPhase){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Water effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        WaterFilter filter=new WaterFilter();
		    	filter.setCentreX(setX);
		    	filter.setCentreY(setY);
		    	filter.setRadius(setRadius);
		    	filter.setWavelength(setWave);
		    	filter.setAmplitude(setAmpli);
		    	filter.setPhase(setPhase);
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * The colour is a primitive int, so the Color constants pass without boxing.
	 */
	public void CrystalizeFilterEffect(int setColor,Float setEdge, Float setAmount,Float setRandom){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Crystalize effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		    	CrystallizeFilter filter=new CrystallizeFilter();
		    	filter.setEdgeColor(setColor);
		    	// The setters run in a different order from the parameters: the second argument,
		    	// setEdge, goes to setEdgeThickness, and the third, setAmount, goes to setAmount.
		    	filter.setAmount(setAmount);
		    	filter.setEdgeThickness(setEdge);
		    	filter.setRandomness(setRandom);
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * Arguments go to azimuth, bump height, elevation and the emboss flag in that order.
	 */
	public void EmbosFilterEffect(Float azimuth, Float bumpHeight,Float elevation,Boolean emboss){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Embos effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        EmbossFilter filter=new EmbossFilter();
		    	filter.setAzimuth(azimuth);
		    	filter.setBumpHeight(bumpHeight);
		    	filter.setElevation(elevation);
		    	filter.setEmboss(emboss);
		    	
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * Amount and density are primitive ints, passed through unchanged.
	 */
	public void NoisFilterEffect(int amount,int density){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Nois effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        NoiseFilter filter=new NoiseFilter();
		    	filter.setAmount(amount);
		    	filter.setDensity(density);
		    	
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * The colour and grid type are declared final; the float parameters are captured because they
	 * are never reassigned.
	 */
	public void PointilizeFilterEffect(final int color,float setScale,float setRandomness, float setFuzziness,final int setGridType){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Pointilize effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        PointillizeFilter filter=new PointillizeFilter();
		    	filter.setEdgeColor(color);
		    	filter.setScale(setScale);
		    	filter.setRandomness(setRandomness);
		    	// The amount is fixed at 0 for every preset; it is not a parameter.
		    	filter.setAmount(0.0f);
		    	filter.setFuzziness(setFuzziness);
		    	filter.setGridType(setGridType);
		    	
		    	
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * Radius, threshold and softness pass through unchanged; both colours are shifted first.
	 */
	public void StampFilterEffect(Float setRadius,Float setThreshold,Float setSoftness,int setBlack, int setWhite){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Stamp effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        StampFilter filter=new StampFilter();
		    	filter.setRadius(setRadius);
		    	filter.setThreshold(setThreshold);
		    	filter.setSoftness(setSoftness);
		    	// Subtracting 16777216, which is 1 shifted left 24 places, lowers the top (alpha)
		    	// byte of the ARGB int by one. Color.BLACK, 0xFF000000, becomes 0xFE000000, and
		    	// Color.WHITE becomes 0xFEFFFFFF.
		    	filter.setBlack(setBlack-16777216);
		    	filter.setWhite(setWhite-16777216);
		    	
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * The red, green and blue factors go to the RGBAdjustFilter setters in that order.
	 */
	public void RGBFilterEffect(Float setRFactor,Float setGFactor,Float setBFactor){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","RGB effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        RGBAdjustFilter filter=new RGBAdjustFilter();
		    	filter.setRFactor(setRFactor);
		    	filter.setGFactor(setGFactor);
		    	filter.setBFactor(setBFactor);
		    	
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * GrayscaleFilter runs with its defaults on the shown pixels.
	 */
	public void GrayScaleFilterEffect(){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Gray Scale effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        GrayscaleFilter filter=new GrayscaleFilter();
		    	
		    	
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * The hue, saturation and brightness factors are primitive floats and pass through unchanged.
	 */
	public void HSBFilterEffect(float  setHFactor	,float        setSFactor	,float        setBFactor	 ){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","HSB effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        HSBAdjustFilter filter=new HSBAdjustFilter();
		    	filter.setHFactor(setHFactor);
		    	filter.setSFactor(setSFactor);
		    	filter.setBFactor(setBFactor);
		    	
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * The quantize presets are implemented with DiffusionFilter. Colour dither is a primitive
	 * boolean, serpentine a Boolean, and levels an int.
	 */
	public void QuantizeFilterEffect(boolean setColorDither,Boolean setSerpentine,int setLevels){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Quantize effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        DiffusionFilter filter=new DiffusionFilter();
		    	filter.setColorDither(setColorDither);
		    	filter.setSerpentine(setSerpentine);
		    	filter.setLevels(setLevels);
		    	
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * The number of levels passes straight to setNumLevels.
	 */
	public void PosterizeFilterEffect(int setNumLevels ){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Posterize effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        PosterizeFilter filter=new PosterizeFilter();
		    	filter.setNumLevels(setNumLevels);
		    	
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * The four levels go to the LevelsFilter setters in the order received.
	 */
	public void LevelsFilterEffect(Float setLowLevel,Float setHighLevel,Float setLowOutputLevel,Float setHighOutputLevel){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Levels effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        LevelsFilter filter=new LevelsFilter();
		    	filter.setLowLevel(setLowLevel);
		    	filter.setHighLevel(setHighLevel);
		    	filter.setLowOutputLevel(setLowOutputLevel);
		    	filter.setHighOutputLevel(setHighOutputLevel);
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}
	/**
	 * InvertFilter takes no settings.
	 */
	public void InveritFilterEffect(){
		final ProgressDialog ringProgressDialog = ProgressDialog.show(imageeditor.this, "Please wait ...","Inverit effect is done...", true);
		ringProgressDialog.setCancelable(false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				
			
		        colors = AndroidUtils.drawableToIntArray(image.getDrawable());
		        
		        InvertFilter filter=new InvertFilter();
		    	   	
		    	
			    colors = filter.filter(colors, imageWidth, imageHeight);
			    
			    
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(UndoYN){
							UndoYN=false;
						}else{
			                LastBitmap = NextBitmap;

						}
						mFilterBitmap = Bitmap.createBitmap(colors, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
						NextBitmap = mFilterBitmap;
						SaveBitmap = mFilterBitmap;
						adscontroller();
			            image.setImageBitmap(mFilterBitmap);
			            image.setWillNotDraw(false);
			            image.postInvalidate();
			            ringProgressDialog.dismiss();
					}
				});
			}
		}).start();
	}

	 /**
	  * Side effect: sets the static FilePath that showSavedPath later shows.
	  */
	 private File getOutputMediaFile() {       
		// Files go to a "videocaps" folder under the public DCIM directory.
		String FileName=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()+ "/videocaps/";
		System.out.println("**** fileName "+FileName);
		File mediaStorageDir = new File(FileName);
		
		// Returns null only when the folder is missing and mkdirs fails. An existing folder and a
		// newly created one both fall through to build a name.
		if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
			return null;
		} else {
		    // The name has one-second resolution. Two saves within the same second produce the
		    // same path, and the second write replaces the first file.
		    String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());                
		    String mImageName="MI_EDIT_"+ timeStamp +".png";
			// FilePath is assigned before any byte is written. When the write later fails,
			// showSavedPath is not called, so this value is not shown.
			FilePath=mediaStorageDir.getPath() + File.separator + mImageName;
			return new File(FilePath);   
		 }   
	 }       
			
		/**
		 * Runs on saveImage's worker thread. Returns false when getOutputMediaFile gives no file or
		 * opening or writing fails; such errors are logged. The gallery entry is added only if the
		 * stream closed without an exception.
		 */
		private Boolean storeImage(Bitmap image) {
	        File pictureFile = getOutputMediaFile();
	        if (pictureFile == null) {
	            Log.d("izin hatasi","Error creating media file, check storage permissions: ");
	            return false;
	          }
	        try {
	            // FileOutputStream creates the file, or truncates one that already has this name.
	            FileOutputStream fos = new FileOutputStream(pictureFile);
	            // PNG is lossless, so the quality argument of 90 has no effect. The boolean that
	            // compress returns is not read, so success here means that no exception was
	            // thrown.
	            image.compress(Bitmap.CompressFormat.PNG, 90, fos);
	            // The stream is closed before the gallery insert, so the file is complete when the
	            // entry is added.
	            fos.close();
	            // The base Context is enough here, because only its ContentResolver is used.
	            addImageToGallery(pictureFile.getPath(), imageeditor.this.getBaseContext());           
	            System.out.println("Resim kaydedildi");
	          
	        } catch (FileNotFoundException e) {
	            Log.d("dosya hatasi", "File not found: " + e.getMessage());
	            return false;
	        } catch (IOException e) {
	            Log.d("dosya yazma izin hatasi", "Error accessing file: " + e.getMessage());
	            return false;
	        }  
	        return true; 
	    }
		/**
		 * Inserts a MediaStore row that points at the file by path. DATE_TAKEN is the insert time
		 * in milliseconds, not the time the picture was taken. It is static and needs only a
		 * Context.
		 */
		public static void addImageToGallery(final String filePath, final Context context) {

		    ContentValues values = new ContentValues();

		    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
		    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		    values.put(MediaStore.MediaColumns.DATA, filePath);

		    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}
		
		 /**
		  * Ends only this activity. The static history bitmaps and adsCount stay in memory while
		  * the process lives.
		  */
		 public void CloseIntent(View v){
			  finish();
			  
		  }
		  /**
		   * The dialog is non-cancelable, so back and outside taps do nothing and the user must
		   * press one of the two buttons. The positive button is labelled "Cancel" and the
		   * negative button "Close".
		   */
		  public void CloseApp(View v){
			  AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(imageeditor.this);
				// set dialog message
				alertDialogBuilder
					.setMessage("Do you want to close the program?")
					.setCancelable(false)
					.setPositiveButton("Cancel",new DialogInterface.OnClickListener() {
						// Returns without any action. AlertDialog buttons dismiss the dialog
						// themselves, so the user stays in the editor.
						public void onClick(DialogInterface dialog,int id) {
							// if this button is clicked, just close
							// the dialog box and do nothing
							System.out.println("Programdan cikilmadi");
						}
					  })
					.setNegativeButton("Close",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// if this button is clicked, close
							// current activity
							imageeditor.this.moveTaskToBack(true);
							imageeditor.this.finish();
							System.exit(0);
						}
					});

					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();

					// show it
					alertDialog.show();	
			 	
		  }
}
