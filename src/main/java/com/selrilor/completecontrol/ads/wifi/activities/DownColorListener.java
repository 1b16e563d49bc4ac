package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class DownColorListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // Seeds the shared defaultColor with the current down colour before the picker opens. The
        // key is preset + "DownColor".
        ButtonRemoteStyle.defaultColor = owner.downColor;
        owner.showColorPicker(owner.downColorButton, owner.currentPreset + "DownColor");
    }

    final ButtonRemoteStyle owner;

    DownColorListener(ButtonRemoteStyle owner)
    {
        this.owner = owner;
    }
}
