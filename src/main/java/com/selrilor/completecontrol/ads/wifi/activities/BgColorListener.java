package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class BgColorListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // Seeds the shared defaultColor with the current background colour before the picker opens.
        // The key is preset + "BGColor".
        ButtonRemoteStyle.defaultColor = owner.bgColor;
        owner.showColorPicker(owner.bgColorButton, (new StringBuilder(String.valueOf(owner.currentPreset))).append("BGColor").toString());
    }

    final ButtonRemoteStyle owner;

    BgColorListener(ButtonRemoteStyle buttonremotestyle)
    {
        super();
        owner = buttonremotestyle;
    }
}
