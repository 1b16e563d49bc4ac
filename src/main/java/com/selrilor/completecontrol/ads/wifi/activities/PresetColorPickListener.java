package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;
import com.selrilor.completecontrol.ads.wifi.views.ColorPickerDialog;

class PresetColorPickListener
    implements com.selrilor.completecontrol.ads.wifi.views.ColorPickListener
{

    /**
     * Cancelling leaves the saved colour, defaultColor and swatch unchanged.
     */
    @Override
    public void onCancel(ColorPickerDialog colorpickerdialog)
    {
    }

    @Override
    public void onColorPicked(ColorPickerDialog colorpickerdialog, int i)
    {
        // Saves under the key fixed at construction, then updates the shared colour and swatch
        // before the colours reload for the current preset.
        owner.saveInt(key, i);
        ButtonRemoteStyle.defaultColor = i;
        view.setBackgroundColor(i);
        owner.loadColors(owner.currentPreset);
    }

    final ButtonRemoteStyle owner;
    private final String key;
    private final View view;

    PresetColorPickListener(ButtonRemoteStyle buttonremotestyle, String s, View view1)
    {
        super();
        owner = buttonremotestyle;
        key = s;
        view = view1;
    }
}
