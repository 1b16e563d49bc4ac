/*
 * Resets every field of the button editor in `ButtonRemoteSetup` to its empty default, including
 * the image, directory, file, label and key, which the form reset leaves alone.
 */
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
    setup.pauseView.setText("0");
    setup.pauseBar.setProgress(0);
    setup.chosenDirView.setText("");
    setup.chosenFileView.setText("");
    setup.labelView.setText("");
    setup.pressKeyView.setText("");
    setup.typeView.setText("");
    // An empty path together with the blank drawable shows that no image is chosen; both are
    // cleared together so the preview and the stored path agree.
    setup.selectedImagePath = "";
    setup.ctrlCheck.setChecked(false);
    setup.altCheck.setChecked(false);
    setup.shiftCheck.setChecked(false);
    setup.winCheck.setChecked(false);
    setup.selectedImageView.setImageResource(R.drawable.blank);
    setup.specialKeysSpinner.setSelection(0);
  }
}
