/*
 * Builds a paged button screen on top of RemoteControlActivity: onCreate inflates the
 * buttons_remote layout, opens the PIC_REMOTE_MAP preferences and stores in public fields the two
 * pagers, 30 main buttons, 18 extra buttons in two sets of nine, their text labels, six page rows
 * and six CheckedTextView items. clearPage later blanks the images and labels of buttons 1 to 15
 * and of whichever pg1 extra buttons the current layoutMode uses, then sends the main pager back
 * to page 0. onCreate must run before clearPage, and layoutMode must be assigned in between,
 * because clearPage uses both.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrilor.completecontrol.ads.wifi.R;
import com.selrilor.completecontrol.ads.wifi.views.BitmapLoader;
import com.selrilor.completecontrol.ads.wifi.views.HorizontalPager;

/**
 * Every view reference is a public field, so other code reads and drives the views directly; each
 * field stays null until onCreate has run.
 */
public class ButtonsRemoteActivity extends RemoteControlActivity {

	
	/**
	 * buttonN pairs with buttonNLabel two lines below by number; clearPage resets only numbers 1
	 * to 15, so 16 to 30 keep whatever they show.
	 */
	public ImageButton button1,button2,button3,button4,button5,button6,button7,button8,button9,button10,button11,button12,button13,button14,button15,button16,button17,button18,button19,button20,button21,button22,button23,button24,button25,button26,button27,button28,button29,button30;
	/**
	 * Two sets of nine, pg1 and pg2; clearPage touches only the pg1 set, and which of its nine it
	 * clears depends on layoutMode.
	 */
	public ImageButton pg1ExtraButton1,pg1ExtraButton2,pg1ExtraButton3,pg1ExtraButton4,pg1ExtraButton5,pg1ExtraButton6,pg1ExtraButton7,pg1ExtraButton8,pg1ExtraButton9,pg2ExtraButton1,pg2ExtraButton2,pg2ExtraButton3,pg2ExtraButton4,pg2ExtraButton5,pg2ExtraButton6,pg2ExtraButton7,pg2ExtraButton8,pg2ExtraButton9;	
	/**
	 * Labels are blanked by setting empty text, not by hiding the view.
	 */
	public TextView button1Label,button2Label,button3Label,button4Label,button5Label,button6Label,button7Label,button8Label,button9Label,button10Label,button11Label,button12Label,button13Label,button14Label,button15Label,button16Label,button17Label,button18Label,button19Label,button20Label,button21Label,button22Label,button23Label,button24Label,button25Label,button26Label,button27Label,button28Label,button29Label,button30Label;
	public TextView pg1ExtraButton1Label,pg1ExtraButton2Label,pg1ExtraButton3Label,pg1ExtraButton4Label,pg1ExtraButton5Label,pg1ExtraButton6Label,pg1ExtraButton7Label,pg1ExtraButton8Label,pg1ExtraButton9Label,pg2ExtraButton1Label,pg2ExtraButton2Label,pg2ExtraButton3Label,pg2ExtraButton4Label,pg2ExtraButton5Label,pg2ExtraButton6Label,pg2ExtraButton7Label,pg2ExtraButton8Label,pg2ExtraButton9Label;	
	
	public LinearLayout pageRow0,pageRow1,pageRow2,pageRow3,pageRow4,pageRow5;
	
	/**
	 * Set in onCreate, so it is null before that.
	 */
	public BitmapLoader helper;
	public CheckedTextView picRemA, picRemB, picRemC, picRemD, picRemE, picRemF;
	/**
	 * Opened in onCreate with MODE_PRIVATE; this class only opens it and reads or writes no keys.
	 */
	public SharedPreferences prefs2;
	public View buttonsMainView;
	/**
	 * clearPage moves this pager back to page 0; topPager is only looked up.
	 */
	public HorizontalPager mainPager;
	public HorizontalPager topPager;
	public View pg1ExtraRow;
	public View pg2ExtraRow;
	public View pg1ExtraColumn;
	public View pg2ExtraColumn;
	/**
	 * onCreate does not set this; clearPage calls equals on it, so it must be non-null before
	 * clearPage runs. The values clearPage recognises are "4x5", "3x6" and "4x6".
	 */
	public String layoutMode;
	public View pg1ExtraButton9Frame;
	public View pg2ExtraButton9Frame;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below: until the content view is set, those lookups
		// return null.
		setContentView(R.layout.buttons_remote);
		
		// A new loader is made on each onCreate, so a recreated activity gets its own.
		this.helper = new BitmapLoader();
		// The "PIC_REMOTE_MAP" file is read through the same name elsewhere, so renaming it strands
		// existing data.
		this.prefs2 = getSharedPreferences("PIC_REMOTE_MAP", MODE_PRIVATE);
		this.buttonsMainView = findViewById(R.id.Buttons_Main);		
		this.mainPager = (HorizontalPager)findViewById(R.id.mainpager);		
		this.topPager = (HorizontalPager)findViewById(R.id.topPager);		
		this.pg1ExtraRow = findViewById(R.id.pg1extraRow);
		this.pg1ExtraColumn = findViewById(R.id.pg1extraColumn);
		this.pg2ExtraRow = findViewById(R.id.pg2extraRow);
		this.pg2ExtraColumn = findViewById(R.id.pg2extraColumn);
		
		
	    // Each cast assumes the layout gives that id the matching view type; a mismatch throws
	    // ClassCastException here, while an id missing from the layout yields null, which fails
	    // only later when clearPage calls a method on it.
	    this.button1=(ImageButton)findViewById(R.id.btn1);
	    this.button2=(ImageButton)findViewById(R.id.btn2);
	    this.button3=(ImageButton)findViewById(R.id.btn3);
	    this.button4=(ImageButton)findViewById(R.id.btn4);
	    this.button5=(ImageButton)findViewById(R.id.btn5);
	    this.button6=(ImageButton)findViewById(R.id.btn6);
	    this.button7=(ImageButton)findViewById(R.id.btn7);
	    this.button8=(ImageButton)findViewById(R.id.btn8);
	    this.button9=(ImageButton)findViewById(R.id.btn9);
	    this.button10=(ImageButton)findViewById(R.id.btn10);
	    this.button11=(ImageButton)findViewById(R.id.btn11);
	    this.button12=(ImageButton)findViewById(R.id.btn12);
	    this.button13=(ImageButton)findViewById(R.id.btn13);
	    this.button14=(ImageButton)findViewById(R.id.btn14);
	    this.button15=(ImageButton)findViewById(R.id.btn15);
	    this.button16=(ImageButton)findViewById(R.id.btn16);
	    this.button17=(ImageButton)findViewById(R.id.btn17);
	    this.button18=(ImageButton)findViewById(R.id.btn18);
	    this.button19=(ImageButton)findViewById(R.id.btn19);
	    this.button20=(ImageButton)findViewById(R.id.btn20);
	    this.button21=(ImageButton)findViewById(R.id.btn21);
	    this.button22=(ImageButton)findViewById(R.id.btn22);
	    this.button23=(ImageButton)findViewById(R.id.btn23);
	    this.button24=(ImageButton)findViewById(R.id.btn24);
	    this.button25=(ImageButton)findViewById(R.id.btn25);
	    this.button26=(ImageButton)findViewById(R.id.btn26);
	    this.button27=(ImageButton)findViewById(R.id.btn27);
	    this.button28=(ImageButton)findViewById(R.id.btn28);
	    this.button29=(ImageButton)findViewById(R.id.btn29);
	    this.button30=(ImageButton)findViewById(R.id.btn30);
	    
	    this.pg1ExtraButton1=(ImageButton)findViewById(R.id.pg1extrabtn1);
	    this.pg1ExtraButton2=(ImageButton)findViewById(R.id.pg1extrabtn2);
	    this.pg1ExtraButton3=(ImageButton)findViewById(R.id.pg1extrabtn3);
	    this.pg1ExtraButton4=(ImageButton)findViewById(R.id.pg1extrabtn4);
	    this.pg1ExtraButton5=(ImageButton)findViewById(R.id.pg1extrabtn5);
	    this.pg1ExtraButton6=(ImageButton)findViewById(R.id.pg1extrabtn6);
	    this.pg1ExtraButton7=(ImageButton)findViewById(R.id.pg1extrabtn7);
	    this.pg1ExtraButton8=(ImageButton)findViewById(R.id.pg1extrabtn8);
	    // On each page, only extra button 9 also has a separate frame view stored next to it.
	    this.pg1ExtraButton9Frame=findViewById(R.id.pg1extrab9frame);
	    this.pg1ExtraButton9=(ImageButton)findViewById(R.id.pg1extrabtn9);
	    
	    this.pg2ExtraButton1=(ImageButton)findViewById(R.id.pg2extrabtn1);
	    this.pg2ExtraButton2=(ImageButton)findViewById(R.id.pg2extrabtn2);
	    this.pg2ExtraButton3=(ImageButton)findViewById(R.id.pg2extrabtn3);
	    this.pg2ExtraButton4=(ImageButton)findViewById(R.id.pg2extrabtn4);
	    this.pg2ExtraButton5=(ImageButton)findViewById(R.id.pg2extrabtn5);
	    this.pg2ExtraButton6=(ImageButton)findViewById(R.id.pg2extrabtn6);
	    this.pg2ExtraButton7=(ImageButton)findViewById(R.id.pg2extrabtn7);
	    this.pg2ExtraButton8=(ImageButton)findViewById(R.id.pg2extrabtn8);
	    this.pg2ExtraButton9Frame=findViewById(R.id.pg2extrab9frame);
	    this.pg2ExtraButton9=(ImageButton)findViewById(R.id.pg2extrabtn9);
	    
	    this.button1Label=(TextView)findViewById(R.id.b1txt);
	    this.button2Label=(TextView)findViewById(R.id.b2txt);
	    this.button3Label=(TextView)findViewById(R.id.b3txt);
	    this.button4Label=(TextView)findViewById(R.id.b4txt);
	    this.button5Label=(TextView)findViewById(R.id.b5txt);
	    this.button6Label=(TextView)findViewById(R.id.b6txt);
	    this.button7Label=(TextView)findViewById(R.id.b7txt);
	    this.button8Label=(TextView)findViewById(R.id.b8txt);
	    this.button9Label=(TextView)findViewById(R.id.b9txt);
	    this.button10Label=(TextView)findViewById(R.id.b10txt);
	    this.button11Label=(TextView)findViewById(R.id.b11txt);
	    this.button12Label=(TextView)findViewById(R.id.b12txt);
	    this.button13Label=(TextView)findViewById(R.id.b13txt);
	    this.button14Label=(TextView)findViewById(R.id.b14txt);
	    this.button15Label=(TextView)findViewById(R.id.b15txt);
	    this.button16Label=(TextView)findViewById(R.id.b16txt);
	    this.button17Label=(TextView)findViewById(R.id.b17txt);
	    this.button18Label=(TextView)findViewById(R.id.b18txt);
	    this.button19Label=(TextView)findViewById(R.id.b19txt);
	    this.button20Label=(TextView)findViewById(R.id.b20txt);
	    this.button21Label=(TextView)findViewById(R.id.b21txt);
	    this.button22Label=(TextView)findViewById(R.id.b22txt);
	    this.button23Label=(TextView)findViewById(R.id.b23txt);
	    this.button24Label=(TextView)findViewById(R.id.b24txt);
	    this.button25Label=(TextView)findViewById(R.id.b25txt);
	    this.button26Label=(TextView)findViewById(R.id.b26txt);
	    this.button27Label=(TextView)findViewById(R.id.b27txt);
	    this.button28Label=(TextView)findViewById(R.id.b28txt);
	    this.button29Label=(TextView)findViewById(R.id.b29txt);
	    this.button30Label=(TextView)findViewById(R.id.b30txt);
	    
	    this.pg1ExtraButton1Label=(TextView)findViewById(R.id.pg1extrab1txt);
	    this.pg1ExtraButton2Label=(TextView)findViewById(R.id.pg1extrab2txt);
	    this.pg1ExtraButton3Label=(TextView)findViewById(R.id.pg1extrab3txt);
	    this.pg1ExtraButton4Label=(TextView)findViewById(R.id.pg1extrab4txt);
	    this.pg1ExtraButton5Label=(TextView)findViewById(R.id.pg1extrab5txt);
	    this.pg1ExtraButton6Label=(TextView)findViewById(R.id.pg1extrab6txt);
	    this.pg1ExtraButton7Label=(TextView)findViewById(R.id.pg1extrab7txt);
	    this.pg1ExtraButton8Label=(TextView)findViewById(R.id.pg1extrab8txt);
	    this.pg1ExtraButton9Label=(TextView)findViewById(R.id.pg1extrab9txt);
	    
	    this.pg2ExtraButton1Label=(TextView)findViewById(R.id.pg2extrab1txt);
	    this.pg2ExtraButton2Label=(TextView)findViewById(R.id.pg2extrab2txt);
	    this.pg2ExtraButton3Label=(TextView)findViewById(R.id.pg2extrab3txt);
	    this.pg2ExtraButton4Label=(TextView)findViewById(R.id.pg2extrab4txt);
	    this.pg2ExtraButton5Label=(TextView)findViewById(R.id.pg2extrab5txt);
	    this.pg2ExtraButton6Label=(TextView)findViewById(R.id.pg2extrab6txt);
	    this.pg2ExtraButton7Label=(TextView)findViewById(R.id.pg2extrab7txt);
	    this.pg2ExtraButton8Label=(TextView)findViewById(R.id.pg2extrab8txt);
	    this.pg2ExtraButton9Label=(TextView)findViewById(R.id.pg2extrab9txt);
	    
	    // Filled from ids pr0 to pr5, each cast to LinearLayout.
	    this.pageRow0=(LinearLayout)findViewById(R.id.pr0);
	    this.pageRow1=(LinearLayout)findViewById(R.id.pr1);
	    this.pageRow2=(LinearLayout)findViewById(R.id.pr2);
	    this.pageRow3=(LinearLayout)findViewById(R.id.pr3);
	    this.pageRow4=(LinearLayout)findViewById(R.id.pr4);
	    this.pageRow5=(LinearLayout)findViewById(R.id.pr5);
	    
	    // Six items from PicRem_A to PicRem_F; this class sets no checked state on them.
	    this.picRemA = (CheckedTextView) findViewById(R.id.PicRem_A);
		this.picRemB = (CheckedTextView) findViewById(R.id.PicRem_B);
		this.picRemC = (CheckedTextView) findViewById(R.id.PicRem_C);
		this.picRemD = (CheckedTextView) findViewById(R.id.PicRem_D);
		this.picRemE = (CheckedTextView) findViewById(R.id.PicRem_E);
		this.picRemF = (CheckedTextView) findViewById(R.id.PicRem_F);
		
	}
	
	
	/**
	 * Blanks the visible slots, then returns to the first page. Example: with layoutMode "3x6" it
	 * clears buttons 1 to 15 plus pg1 extras 1 to 3, 18 slots in all, the same as 3 × 6.
	 */
	public void clearPage() {
	    this.button1.setImageBitmap(null);
	    this.button2.setImageBitmap(null);
	    this.button3.setImageBitmap(null);
	    this.button4.setImageBitmap(null);
	    this.button5.setImageBitmap(null);
	    this.button6.setImageBitmap(null);
	    this.button7.setImageBitmap(null);
	    this.button8.setImageBitmap(null);
	    this.button9.setImageBitmap(null);
	    this.button10.setImageBitmap(null);
	    this.button11.setImageBitmap(null);
	    this.button12.setImageBitmap(null);
	    this.button13.setImageBitmap(null);
	    this.button14.setImageBitmap(null);
	    this.button15.setImageBitmap(null);	    
	    
	    // Empty text is set here, not null.
	    this.button1Label.setText("");
	    this.button2Label.setText("");
	    this.button3Label.setText("");
	    this.button4Label.setText("");
	    this.button5Label.setText("");
	    this.button6Label.setText("");
	    this.button7Label.setText("");
	    this.button8Label.setText("");
	    this.button9Label.setText("");
	    this.button10Label.setText("");
	    this.button11Label.setText("");
	    this.button12Label.setText("");
	    this.button13Label.setText("");
	    this.button14Label.setText("");
	    this.button15Label.setText("");	
	    
	    // These are separate ifs, but the three strings differ, so at most one branch runs, and
	    // any other value clears no extras. "4x5" clears pg1 extras 4 to 8: 15 + 5 = 20 = 4 × 5.
	    if(this.layoutMode.equals("4x5")) {
	    	this.pg1ExtraButton4.setImageBitmap(null);
	    	this.pg1ExtraButton5.setImageBitmap(null);
	    	this.pg1ExtraButton6.setImageBitmap(null);
	    	this.pg1ExtraButton7.setImageBitmap(null);
	    	this.pg1ExtraButton8.setImageBitmap(null);
	    	this.pg1ExtraButton4Label.setText("");
	    	this.pg1ExtraButton5Label.setText("");
	    	this.pg1ExtraButton6Label.setText("");
	    	this.pg1ExtraButton7Label.setText("");
	    	this.pg1ExtraButton8Label.setText("");
	    }
	    
	    // "3x6" clears pg1 extras 1 to 3: 15 + 3 = 18 = 3 × 6.
	    if(this.layoutMode.equals("3x6")) {
	    	this.pg1ExtraButton1.setImageBitmap(null);
	    	this.pg1ExtraButton2.setImageBitmap(null);
	    	this.pg1ExtraButton3.setImageBitmap(null);
	    	this.pg1ExtraButton1Label.setText("");
	    	this.pg1ExtraButton2Label.setText("");
	    	this.pg1ExtraButton3Label.setText("");
	    } 	
	    
	    // "4x6" clears all nine pg1 extras, 15 + 9 = 24 = 4 × 6, a superset of both smaller modes.
	    if(this.layoutMode.equals("4x6")) {
	    	this.pg1ExtraButton1.setImageBitmap(null);
	    	this.pg1ExtraButton2.setImageBitmap(null);
	    	this.pg1ExtraButton3.setImageBitmap(null);
	    	this.pg1ExtraButton4.setImageBitmap(null);
	    	this.pg1ExtraButton5.setImageBitmap(null);
	    	this.pg1ExtraButton6.setImageBitmap(null);
	    	this.pg1ExtraButton7.setImageBitmap(null);
	    	this.pg1ExtraButton8.setImageBitmap(null);
	    	this.pg1ExtraButton9.setImageBitmap(null);
	    	this.pg1ExtraButton1Label.setText("");
	    	this.pg1ExtraButton2Label.setText("");
	    	this.pg1ExtraButton3Label.setText("");
	    	this.pg1ExtraButton4Label.setText("");
	    	this.pg1ExtraButton5Label.setText("");
	    	this.pg1ExtraButton6Label.setText("");
	    	this.pg1ExtraButton7Label.setText("");
	    	this.pg1ExtraButton8Label.setText("");
	    	this.pg1ExtraButton9Label.setText("");
	    } 	
	    
	    // Runs whichever page was showing; topPager is left where it is.
	    this.mainPager.setCurrentPage(0, false);
	}

}
