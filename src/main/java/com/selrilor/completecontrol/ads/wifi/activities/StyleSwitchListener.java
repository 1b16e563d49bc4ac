/*
 * Saves the style box's checked state as "Pic_Style_on" on each tap, then reapplies padding and
 * refreshes the example, in that order.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class StyleSwitchListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        if(owner.enableStyleBox.isChecked())
            owner.saveBoolean("Pic_Style_on", true);
        else
            owner.saveBoolean("Pic_Style_on", false);
        owner.applyPadding();
        owner.updateExample();
    }

    final ButtonRemoteStyle owner;

    StyleSwitchListener(ButtonRemoteStyle owner)
    {
        this.owner = owner;
    }
}
