package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

/**
 * Copies the setup form into the setup's fields, returns the flipper to its first child, then
 * saves only entries that differ from their loaded values.
 */
class SaveSettingsListener implements View.OnClickListener{
    final VoiceControlSetup setup;
    SaveSettingsListener(VoiceControlSetup setup){this.setup=setup;}

    @Override
    public void onClick(View v) {
        // Read first; a spinner position other than 0 forces the last entry below to be saved even
        // when its text is unchanged.
        final int keyInd = setup.keySpinner.getSelectedItemPosition();
        setup.keyDefault = setup.word1Edit.getText().toString();
        setup.pauseDefault = setup.word2Edit.getText().toString();
        setup.directory = setup.dirView.getText().toString();
        setup.file = setup.fileView.getText().toString();
        setup.pressDefault = setup.pauseView.getText().toString();
        setup.fileDefault = setup.typeEdit.getText().toString();
        setup.typeDefault = setup.pressView.getText().toString();
        setup.flipper.setDisplayedChild(0);
        if(!setup.word1Value.equals(setup.keyDefault)) VoiceControlSetup.putString(setup, setup.word1Key, setup.keyDefault);
        if(!setup.word2Value.equals(setup.pauseDefault)) VoiceControlSetup.putString(setup, setup.word2Key, setup.pauseDefault);
        if(!setup.dirValue.equals(setup.directory)) VoiceControlSetup.putString(setup, setup.dirKey, setup.directory);
        if(!setup.fileValue.equals(setup.file)) VoiceControlSetup.putString(setup, setup.fileKey, setup.file);
        if(!setup.pauseValue.equals(setup.pressDefault)) VoiceControlSetup.putString(setup, setup.pauseKey, setup.pressDefault);
        if(!setup.typeValue.equals(setup.fileDefault)) VoiceControlSetup.putString(setup, setup.typeKey, setup.fileDefault);
        if(!setup.pressValue.equals(setup.typeDefault) || keyInd != 0) VoiceControlSetup.putString(setup, setup.pressKey, setup.typeDefault);
        setup.saveCheckboxes();
        setup.loadRows();
    }
}
