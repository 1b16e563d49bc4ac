package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class ImagePickClickListener implements View.OnClickListener
{
  final ButtonRemoteSetup setup;
  
  ImagePickClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }

  public void onClick(View v)
  {
    // choosingFile is cleared so the result handler treats the returned item as an image.
    setup.choosingFile=false;
    Intent imgIntent=new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    setup.startActivityForResult(imgIntent,setup.imageRequestCode);
  }

}
