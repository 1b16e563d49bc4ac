package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class TextColorListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // Seeds the shared defaultColor with the current text colour before the picker opens. The
        // key is preset + "TextColor".
        ButtonRemoteStyle.defaultColor = owner.textColor;
        owner.showColorPicker(owner.textColorButton, owner.currentPreset + "TextColor");
    }

    final ButtonRemoteStyle owner;

    TextColorListener(ButtonRemoteStyle owner)
    {
        this.owner = owner;
    }
}
