/*
 * Shows the help screen and wires its contact, rate and buy buttons to their own listeners, each
 * given this activity.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.os.Bundle;
import android.widget.Button;

import com.selrilor.completecontrol.ads.wifi.R;

public class HelpActivity extends RemoteControlActivity{

	private Button contactButton;
	private Button rateButton;
	private Button buyButton;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);

        // The buttons are looked up only after setContentView, so their ids must exist in
        // R.layout.help.
        contactButton = (Button) findViewById(R.id.contact);
        contactButton.setOnClickListener(new HelpEmailClick(this));
        rateButton = (Button) findViewById(R.id.rate);
        rateButton.setOnClickListener(new RateClickListener(this));
        buyButton = (Button) findViewById(R.id.buy);
        buyButton.setOnClickListener(new BuyClickListener(this));
    }
}
