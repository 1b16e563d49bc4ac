package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class DownColorListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // Seeds the shared defaultColor with the current down colour before the picker opens. The
        // key is preset + "DownColor".
        ButtonRemoteStyle.defaultColor = owner.downColor;
        owner.showColorPicker(owner.downColorButton, (new StringBuilder(String.valueOf(owner.currentPreset))).append("DownColor").toString());
    }

    final ButtonRemoteStyle owner;

    DownColorListener(ButtonRemoteStyle buttonremotestyle)
    {
        super();
        owner = buttonremotestyle;
    }
}
