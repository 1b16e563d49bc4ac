/*
 * Turns the padding seek bar's position into a picture padding, previews it on the example view
 * that matches the style box, and saves it when released.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.widget.SeekBar;

class PaddingSeekListener
    implements SeekBar.OnSeekBarChangeListener
{

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Each step is worth 4, so progress 3 gives 12, and the preview adds 8 more to show 20 on
        // each side.
        owner.picPadding = progress * 4;
        if(owner.enableStyleBox.isChecked())
        {
            owner.picExampleView.invalidate();
            owner.picExampleView.setPadding(owner.picPadding + 8, owner.picPadding + 8, owner.picPadding + 8, owner.picPadding + 8);
        } else
        {
            owner.noStyleExampleView.invalidate();
            owner.noStyleExampleView.setPadding(owner.picPadding + 8, owner.picPadding + 8, owner.picPadding + 8, owner.picPadding + 8);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // The value is saved only on release, not on every move.
        owner.saveInt("HpicPadding", owner.picPadding);
    }

    final ButtonRemoteStyle owner;

    PaddingSeekListener(ButtonRemoteStyle owner)
    {
        this.owner = owner;
    }
}
