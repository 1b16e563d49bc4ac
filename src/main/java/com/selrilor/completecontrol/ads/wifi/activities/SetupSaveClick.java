/*
 * Saves the setup form: it reads each field into pending values on the setup activity, returns the
 * flipper to its first page, writes only the values that differ from the loaded ones to
 * preferences, then saves the check boxes and restores the remote selection.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SetupSaveClick implements View.OnClickListener {

	final HTPCRemoteSetup setup;
	
	SetupSaveClick(HTPCRemoteSetup origin){
		setup = origin;
	}
	@Override
	public void onClick(View v) {
		// The spinner position is read first; a nonzero position forces the key to be saved even
		// when its text matches the stored value.
		int spinner = setup.keySpinner.getSelectedItemPosition();
		setup.pendingLabel = setup.labelText.getText().toString();
		setup.directory = setup.directoryText.getText().toString();
		setup.file = setup.fileText.getText().toString();
		setup.pendingPause = setup.pauseText.getText().toString();
		setup.pendingType = setup.typeText.getText().toString();
		setup.pendingKey = setup.pressKeyText.getText().toString();
		setup.remoteFlipper.setDisplayedChild(0);
		// The label is written only in label mode and only when it differs from the loaded label.
		if(setup.labelMode && !setup.labelValue.equals(setup.pendingLabel))
			setup.saveString(setup.labelKey, setup.pendingLabel);
		if(!setup.directoryValue.equals(setup.directory))
			setup.saveString(setup.directoryKey, setup.directory);
		if(!setup.fileValue.equals(setup.file))
			setup.saveString(setup.fileKey, setup.file);
		if(!setup.pauseValue.equals(setup.pendingPause))
			setup.saveString(setup.pauseKey, setup.pendingPause);
		if(!setup.typeValue.equals(setup.pendingType))
			setup.saveString(setup.typeKey, setup.pendingType);
		if(!setup.pressKeyValue.equals(setup.pendingKey) || spinner != 0)
			setup.saveString(setup.pressKeyKey, setup.pendingKey);
		setup.saveCheckBoxes();
		setup.restoreRemoteSelection();
	}

}
