package com.selrilor.completecontrol.ads.wifi.activities;

import android.view.View;

class ButtonClickHandler
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // While pictures are still loading, a tap only shows a message. Otherwise the picture's
        // frame (the loading panel) appears and the named button's dialog opens, with the picture
        // and repeat box that a tab's long press turns off.
        if(owner.setup.loading)
        {
            ButtonRemoteSetup.controller.showToast("Loading");
        } else
        {
            owner.setup.imageSectionEnabled = true;
            owner.setup.repeatCheck.setVisibility(View.VISIBLE);
            owner.setup.loadingPanel.setVisibility(View.VISIBLE);
            owner.setup.loadPresetSettings(buttonName);
        }
    }

    final ButtonPictureLoader owner;
    private final String buttonName;

    ButtonClickHandler(ButtonPictureLoader owner, String buttonName)
    {
        this.owner = owner;
        this.buttonName = buttonName;
    }
}
