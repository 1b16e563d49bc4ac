/*
 * Click handler that copies each edit field of VoiceControlSetup into its pending fields and shows
 * the flipper's first child. It writes each field that differs from its loaded value through
 * putString, then saves the checkboxes and reloads the rows.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class SaveSettingsListener implements View.OnClickListener{
    final VoiceControlSetup setup;
    SaveSettingsListener(VoiceControlSetup setup){this.setup=setup;}

    @Override
    public void onClick(View v) {
        // The spinner position is read before anything is written; it only affects the press write
        // below.
        final int keyInd = setup.keySpinner.getSelectedItemPosition();
        setup.newWord1 = setup.word1Edit.getText().toString();
        setup.newWord2 = setup.word2Edit.getText().toString();
        setup.directory = setup.dirView.getText().toString();
        setup.file = setup.fileView.getText().toString();
        setup.newPause = setup.pauseView.getText().toString();
        setup.newType = setup.typeEdit.getText().toString();
        setup.newPress = setup.pressView.getText().toString();
        setup.flipper.setDisplayedChild(0);
        // Comparing with the loaded values skips the write for a field the user left unchanged;
        // the loaded values must be non-null for equals to be called on them.
        if(!setup.word1Value.equals(setup.newWord1)) VoiceControlSetup.putString(setup, setup.word1Key, setup.newWord1);
        if(!setup.word2Value.equals(setup.newWord2)) VoiceControlSetup.putString(setup, setup.word2Key, setup.newWord2);
        if(!setup.dirValue.equals(setup.directory)) VoiceControlSetup.putString(setup, setup.dirKey, setup.directory);
        if(!setup.fileValue.equals(setup.file)) VoiceControlSetup.putString(setup, setup.fileKey, setup.file);
        if(!setup.pauseValue.equals(setup.newPause)) VoiceControlSetup.putString(setup, setup.pauseKey, setup.newPause);
        if(!setup.typeValue.equals(setup.newType)) VoiceControlSetup.putString(setup, setup.typeKey, setup.newType);
        // Unlike the other fields, press is also written when it is unchanged if the spinner is
        // not at index 0, so keyInd 2 with an equal value still writes.
        if(!setup.pressValue.equals(setup.newPress) || keyInd != 0) VoiceControlSetup.putString(setup, setup.pressKey, setup.newPress);
        setup.saveCheckboxes();
        // Rows are reloaded last so that they show the values just written.
        setup.loadRows();
    }
}
