/*
 * Click listener that does nothing when tapped and only keeps a reference to its ButtonRemoteStyle
 * owner.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class NoOpClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
    }

    final ButtonRemoteStyle owner;

    NoOpClickListener(ButtonRemoteStyle owner)
    {
        this.owner = owner;
    }
}
