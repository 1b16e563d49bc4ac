/*
 * Handles the image options dialog. Item 0 opens the gallery picker and item 1 removes the current
 * image. Any other index does nothing.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.selrilor.completecontrol.ads.wifi.R;

class ImagePickDialogListener implements DialogInterface.OnClickListener
{
  final ButtonRemoteSetup setup;
  
  ImagePickDialogListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    if(which == 0)
    {
      // Cleared so the pending result is marked as an image choice rather than a file.
      setup.choosingFile=false;
      Intent imgIntent=new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      setup.startActivityForResult(imgIntent,setup.imageRequestCode);
    }
    if(which == 1)
    {
      // The blank drawable and an empty path are reset together, matching how the clear-all
      // handler marks "no image".
      setup.selectedImageView.setImageResource(R.drawable.blank);
      setup.selectedImagePath="";
    }
  }
}
