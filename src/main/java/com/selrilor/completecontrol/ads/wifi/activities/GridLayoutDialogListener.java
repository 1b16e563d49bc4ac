package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.DialogInterface;

class GridLayoutDialogListener
    implements DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Item indexes 0–3 must follow the dialog's item order: "3x5", "4x5", "3x6", "4x6". The
        // key is prefix + "layout_grid", e.g. "PRAlayout_grid". Any other index changes nothing.
        if(which == 0)
        {
            owner.gridButton.setText("3x5");
            owner.saveString(prefix + "layout_grid", "3x5");
        }
        if(which == 1)
        {
            owner.gridButton.setText("4x5");
            owner.saveString(prefix + "layout_grid", "4x5");
        }
        if(which == 2)
        {
            owner.gridButton.setText("3x6");
            owner.saveString(prefix + "layout_grid", "3x6");
        }
        if(which == 3)
        {
            owner.gridButton.setText("4x6");
            owner.saveString(prefix + "layout_grid", "4x6");
        }
    }

    final ButtonRemoteStyle owner;
    private final String prefix;

    GridLayoutDialogListener(ButtonRemoteStyle owner, String prefix)
    {
        this.owner = owner;
        this.prefix = prefix;
    }
}
