/*
 * Ties a tap on any view to ButtonRemoteStyle's grid dialog; only the owner reference is kept, so
 * the listener holds no preset state of its own.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class GridLayoutListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // Each tap opens the grid dialog for whichever preset is current at tap time.
        owner.showGridDialog(owner.currentPreset);
    }

    final ButtonRemoteStyle owner;

    GridLayoutListener(ButtonRemoteStyle owner)
    {
        this.owner = owner;
    }
}
