package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class ButtonSaveClickListener implements View.OnClickListener
{
    final ButtonRemoteSetup setup;

    ButtonSaveClickListener(ButtonRemoteSetup setup)
    {
      this.setup=setup;
    }

    public void onClick(View arg0)
    {
      // All field values are captured first, and each is written only when it differs from its
      // saved value. The image is written only while editing. Repeat is also written when empty,
      // and type whenever a spinner item other than 0 is selected. editing is set to true only
      // after the preset is saved and the list refreshed.
      setup.typePosition = setup.typeSpinner.getSelectedItemPosition();
      setup.newImage = setup.imagePath;
      setup.newRepeat = setup.repeatField.getText().toString();
      setup.newDir = setup.dirField.getText().toString();
      setup.newFile = setup.fileField.getText().toString();
      setup.newDelay = setup.repeatDelayField.getText().toString();
      setup.newLabel = setup.labelField.getText().toString();
      setup.newType = setup.typeField.getText().toString();
      setup.viewFlipper.setDisplayedChild(0);
      if(setup.editing && !setup.savedImage.equals(setup.newImage)
        ) setup.storePreference(setup.KEY_IMAGE, setup.newImage);
      if(!setup.savedRepeat.equals(setup.newRepeat) || setup.newRepeat.equals(""))
        setup.storePreference(setup.KEY_REPEAT, setup.newRepeat);
      if(!setup.savedDir.equals(setup.newDir)
        ) setup.storePreference(setup.KEY_DIR, setup.newDir);
      if(!setup.savedFile.equals(setup.newFile)
        ) setup.storePreference(setup.KEY_FILE, setup.newFile);
      if(!setup.savedDelay.equals(setup.newDelay)
        ) setup.storePreference(setup.KEY_DELAY, setup.newDelay);
      if(!setup.savedLabel.equals(setup.newLabel)
        ) setup.storePreference(setup.KEY_LABEL, setup.newLabel);
      if(!setup.savedType.equals(setup.newType) || setup.typePosition != 0)
        setup.storePreference(setup.KEY_TYPE, setup.newType);

      setup.savePreset();
      setup.refreshPresets();
      setup.editing = true;
    }
}
