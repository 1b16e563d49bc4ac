package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.DialogInterface;

class GridLayoutDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // Item indexes 0–3 must follow the dialog's item order: "3x5", "4x5", "3x6", "4x6". The
        // key is prefix + "layout_grid", e.g. "1layout_grid". Any other index changes nothing.
        if(i == 0)
        {
            owner.gridButton.setText("3x5");
            owner.saveString((new StringBuilder(String.valueOf(prefix))).append("layout_grid").toString(), "3x5");
        }
        if(i == 1)
        {
            owner.gridButton.setText("4x5");
            owner.saveString((new StringBuilder(String.valueOf(prefix))).append("layout_grid").toString(), "4x5");
        }
        if(i == 2)
        {
            owner.gridButton.setText("3x6");
            owner.saveString((new StringBuilder(String.valueOf(prefix))).append("layout_grid").toString(), "3x6");
        }
        if(i == 3)
        {
            owner.gridButton.setText("4x6");
            owner.saveString((new StringBuilder(String.valueOf(prefix))).append("layout_grid").toString(), "4x6");
        }
    }

    final ButtonRemoteStyle owner;
    private final String prefix;

    GridLayoutDialogListener(ButtonRemoteStyle buttonremotestyle, String s)
    {
        super();
        owner = buttonremotestyle;
        prefix = s;
    }
}
