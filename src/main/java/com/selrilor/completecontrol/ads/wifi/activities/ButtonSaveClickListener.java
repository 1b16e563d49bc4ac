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
      // and type whenever a spinner item other than 0 is selected. imageSectionEnabled is set to
      // true only after the preset is saved and the list refreshed.
      setup.typePosition = setup.specialKeysSpinner.getSelectedItemPosition();
      String newImage = setup.selectedImagePath;
      String newRepeat = setup.typeView.getText().toString();
      String newDir = setup.chosenDirView.getText().toString();
      String newFile = setup.chosenFileView.getText().toString();
      String newDelay = setup.pauseView.getText().toString();
      String newLabel = setup.labelView.getText().toString();
      String newType = setup.pressKeyView.getText().toString();
      setup.remoteFlipper.setDisplayedChild(0);
      if(setup.imageSectionEnabled && !setup.imagePath.equals(newImage)
        ) setup.storeString(setup.imageKey, newImage);
      if(!setup.typeValue.equals(newRepeat) || newRepeat.equals(""))
        setup.storeString(setup.typeKey, newRepeat);
      if(!setup.dirValue.equals(newDir)
        ) setup.storeString(setup.dirKey, newDir);
      if(!setup.fileValue.equals(newFile)
        ) setup.storeString(setup.fileKey, newFile);
      if(!setup.pauseValue.equals(newDelay)
        ) setup.storeString(setup.pauseKey, newDelay);
      if(!setup.labelValue.equals(newLabel)
        ) setup.storeString(setup.labelKey, newLabel);
      if(!setup.keyValue.equals(newType) || setup.typePosition != 0)
        setup.storeString(setup.keyKey, newType);

      setup.saveCheckStates();
      setup.restoreState();
      setup.imageSectionEnabled = true;
    }
}
