/*
 * Blurs a raw ARGB pixel array and shows the result in an ImageView. setImageView must be called
 * first, because the drawing step writes to the stored view.
 */
package com.garlafen.bguder.imagetovideov2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.jabistudio.androidjhlabs.filter.BlurFilter;

public class EfectImage {

   private  ImageView image_v ;
  /**
   * pixels needs width*height values; for example, 400x300 needs 120000.
   */
  public  void blureffect(int[] pixels , Integer width, Integer height ){

      BlurFilter filter = new BlurFilter();

     int[] filtered = filter.filter(pixels , width , height );

      setModifyView(filtered,  width ,  height);





    }

    public  void setImageView(ImageView iv)
    {
        image_v =  iv;
    }

    protected void setModifyView(int[] pixels, int width, int height) {
        image_v.setWillNotDraw(true);
        // Offset 0 and stride width read the array row by row as ARGB_8888, one int per pixel.
        Bitmap mFilterBitmap = Bitmap.createBitmap( pixels, 0, width, width, height, Bitmap.Config.ARGB_8888 );
        image_v.setImageBitmap( mFilterBitmap );
        image_v.setWillNotDraw( false );
        image_v.postInvalidate();
    }
}
