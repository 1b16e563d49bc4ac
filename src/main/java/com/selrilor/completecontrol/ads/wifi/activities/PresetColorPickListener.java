/*
 * Connects a ColorPickerDialog to ButtonRemoteStyle for one stored colour: the dialog reports back
 * here, and only onColorPicked changes anything. Because defaultColor is static, a pick made
 * through any instance changes it for every ButtonRemoteStyle.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;
import com.selrilor.completecontrol.ads.wifi.views.ColorPickListener;
import com.selrilor.completecontrol.ads.wifi.views.ColorPickerDialog;

class PresetColorPickListener
    implements ColorPickListener
{

    /**
     * Cancelling leaves the saved colour, defaultColor and swatch unchanged.
     */
    @Override
    public void onCancel(ColorPickerDialog dialog)
    {
    }

    @Override
    public void onColorPicked(ColorPickerDialog dialog, int color)
    {
        // Saves under the key fixed at construction, then updates the shared colour and swatch
        // before the colours reload for the current preset.
        owner.saveInt(key, color);
        ButtonRemoteStyle.defaultColor = color;
        view.setBackgroundColor(color);
        owner.loadColors(owner.currentPreset);
    }

    final ButtonRemoteStyle owner;
    /**
     * Preference key the picked colour is written under; each listener instance serves exactly one
     * key and one swatch view.
     */
    private final String key;
    private final View view;

    PresetColorPickListener(ButtonRemoteStyle owner, String key, View view)
    {
        this.owner = owner;
        this.key = key;
        this.view = view;
    }
}
