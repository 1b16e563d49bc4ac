package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class UpColorListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // Seeds the shared defaultColor with the current up colour before the picker opens. The key
        // is preset + "UpColor".
        ButtonRemoteStyle.defaultColor = owner.upColor;
        owner.showColorPicker(owner.upColorButton, owner.currentPreset + "UpColor");
    }

    final ButtonRemoteStyle owner;

    UpColorListener(ButtonRemoteStyle owner)
    {
        this.owner = owner;
    }
}
