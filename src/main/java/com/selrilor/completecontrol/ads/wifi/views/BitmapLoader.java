package com.selrilor.completecontrol.ads.wifi.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapLoader  {
	
	
    public BitmapLoader() {
    	
    }
    
	/**
	 * Returns null for an empty path. Otherwise it decodes the image subsampled toward 128 px.
	 */
	public Bitmap decodeBitmap(String imagePath) {
    	
        Bitmap ret = null; 
    	
        if (imagePath.isEmpty()) {
        	return ret;
        }
        
        // decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // A bounds-only decode reads the size without loading pixels.
        BitmapFactory.decodeFile(imagePath, o);
        int actualWidth = o.outWidth;
        int actualHeight = o.outHeight;

        int newsize = 128;

        // For example, 1024x512 gives ratios of 8 and 4, so inSampleSize is 4 and the result is
        // about 256x128. The smaller side stays at 128 or above.
        if (newsize < actualWidth || newsize < actualHeight) {
            final int widthRatio = actualWidth / newsize;
            final int heightRatio = actualHeight / newsize;

            // Choose the smallest ratio as inSampleSize value so the image
            // is not shrunk more than needed.
            o.inSampleSize = Math.min(widthRatio, heightRatio);
        }

        // Decode bitmap with inSampleSize set
        o.inJustDecodeBounds = false;
        o.inPurgeable = true;

        ret = BitmapFactory.decodeFile(imagePath, o);
               
        return ret;
    }
}
