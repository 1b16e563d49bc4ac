package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class UpColorListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // Seeds the shared defaultColor with the current up colour before the picker opens. The key
        // is preset + "UpColor".
        ButtonRemoteStyle.defaultColor = owner.upColor;
        owner.showColorPicker(owner.upColorButton, (new StringBuilder(String.valueOf(owner.currentPreset))).append("UpColor").toString());
    }

    final ButtonRemoteStyle owner;

    UpColorListener(ButtonRemoteStyle buttonremotestyle)
    {
        super();
        owner = buttonremotestyle;
    }
}
