package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class BgColorListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // Seeds the shared defaultColor with the current background colour before the picker opens.
        // The key is preset + "BGColor".
        ButtonRemoteStyle.defaultColor = owner.bgColor;
        owner.showColorPicker(owner.bgColorButton, owner.currentPreset + "BGColor");
    }

    final ButtonRemoteStyle owner;

    BgColorListener(ButtonRemoteStyle owner)
    {
        this.owner = owner;
    }
}
