package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

import com.selrilor.completecontrol.ads.wifi.R;

class ButtonClearAllClickListener implements View.OnClickListener
{
  final ButtonRemoteSetup setup;
  
  ButtonClearAllClickListener(ButtonRemoteSetup setup)
  {
    this.setup=setup;
  }
  
  public void onClick(View v)
  {
    // Empties every form field, the image path and the preview, and unchecks all modifier keys.
    // The Pause checkbox is not changed.
    setup.repeatDelayField.setText("0");
    setup.repeatSeekBar.setProgress(0);
    setup.dirField.setText("");
    setup.fileField.setText("");
    setup.labelField.setText("");
    setup.typeField.setText("");
    setup.repeatField.setText("");
    setup.imagePath = "";
    setup.ctrlCheck.setChecked(false);
    setup.altCheck.setChecked(false);
    setup.shiftCheck.setChecked(false);
    setup.winCheck.setChecked(false);
    setup.imagePreview.setImageResource(R.drawable.blank);
    setup.typeSpinner.setSelection(0);
  }
}
