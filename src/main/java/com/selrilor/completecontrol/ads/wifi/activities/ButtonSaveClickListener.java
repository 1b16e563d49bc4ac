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
      // saved value. The image is written only while editing. Type is also written when empty,
      // and key whenever a spinner item other than 0 is selected. imageSectionEnabled is set to
      // true only after the preset is saved and the list refreshed.
      setup.typePosition = setup.specialKeysSpinner.getSelectedItemPosition();
      String newImage = setup.selectedImagePath;
      String newType = setup.typeView.getText().toString();
      String newDir = setup.chosenDirView.getText().toString();
      String newFile = setup.chosenFileView.getText().toString();
      String newPause = setup.pauseView.getText().toString();
      String newLabel = setup.labelView.getText().toString();
      String newKey = setup.pressKeyView.getText().toString();
      setup.remoteFlipper.setDisplayedChild(0);
      if(setup.imageSectionEnabled && !setup.imagePath.equals(newImage)
        ) setup.storeString(setup.imageKey, newImage);
      if(!setup.typeValue.equals(newType) || newType.equals(""))
        setup.storeString(setup.typeKey, newType);
      if(!setup.dirValue.equals(newDir)
        ) setup.storeString(setup.dirKey, newDir);
      if(!setup.fileValue.equals(newFile)
        ) setup.storeString(setup.fileKey, newFile);
      if(!setup.pauseValue.equals(newPause)
        ) setup.storeString(setup.pauseKey, newPause);
      if(!setup.labelValue.equals(newLabel)
        ) setup.storeString(setup.labelKey, newLabel);
      if(!setup.keyValue.equals(newKey) || setup.typePosition != 0)
        setup.storeString(setup.keyKey, newKey);

      setup.saveCheckStates();
      setup.restoreState();
      setup.imageSectionEnabled = true;
    }
}
