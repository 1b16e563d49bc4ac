/*
 * Loads the saved button pictures for one page of the remote set-up screen on a worker thread and
 * applies them row by row on the main thread as each row becomes ready. loadButtonPictures decodes
 * the stored picture strings in twelve groups of four and calls publishProgress after each group.
 * onProgressUpdate hands the step number to showProgressStep, which styles that group's buttons
 * from the bitmap fields the worker has just filled. The bitmap fields and pageSuffix are the
 * state the two threads share, and each step reads only fields assigned before its own
 * publishProgress. When the task ends, finishLoading clears setup.loading, so button taps open
 * their dialogs instead of a Loading message.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The String parameter is the page suffix, the Integer progress value is a step from 1 to 12, and
 * the String result is passed on to finishLoading.
 */
class ButtonPictureLoader extends AsyncTask<String, Integer, String>
{

    // Each step applies the pictures of one row that has just been loaded in the background.
    protected void showProgressStep(Integer[] step)
    {
        // Steps 1 to 6 cover the page-one buttons and steps 7 to 12 the page-two buttons, and any
        // number outside 1 to 12 reaches default and styles nothing. The layout mode decides which
        // extra buttons are styled: "4x5" or "4x6" adds a fourth button to rows 1–5, "3x6" or
        // "4x6" styles the sixth row, and only "4x6" gives that row its fourth button. For example
        // "3x5" styles 15 buttons per page, "4x5" 20, "3x6" 18 and "4x6" 24.
        switch(step[0])
        {
        default:
            return;

        case 1:
            styleButton("btn1", setup.button1, btn1Picture, setup.button1Label, pageSuffix);
            styleButton("btn2", setup.button2, btn2Picture, setup.button2Label, pageSuffix);
            styleButton("btn3", setup.button3, btn3Picture, setup.button3Label, pageSuffix);
            // The fourth-column picture was decoded in this group whatever the layout, and this
            // check only decides whether it is shown.
            if(setup.layoutMode.equals("4x5") || setup.layoutMode.equals("4x6"))
                styleButton("btn34", setup.pg1ExtraButton4, btn34Picture, setup.pg1ExtraButton4Label, pageSuffix);
            return;

        case 2:
            styleButton("btn4", setup.button4, btn4Picture, setup.button4Label, pageSuffix);
            styleButton("btn5", setup.button5, btn5Picture, setup.button5Label, pageSuffix);
            styleButton("btn6", setup.button6, btn6Picture, setup.button6Label, pageSuffix);
            if(setup.layoutMode.equals("4x5") || setup.layoutMode.equals("4x6"))
                styleButton("btn35", setup.pg1ExtraButton5, btn35Picture, setup.pg1ExtraButton5Label, pageSuffix);
            return;

        case 3:
            styleButton("btn7", setup.button7, btn7Picture, setup.button7Label, pageSuffix);
            styleButton("btn8", setup.button8, btn8Picture, setup.button8Label, pageSuffix);
            styleButton("btn9", setup.button9, btn9Picture, setup.button9Label, pageSuffix);
            if(setup.layoutMode.equals("4x5") || setup.layoutMode.equals("4x6"))
                styleButton("btn36", setup.pg1ExtraButton6, btn36Picture, setup.pg1ExtraButton6Label, pageSuffix);
            return;

        case 4:
            styleButton("btn10", setup.button10, btn10Picture, setup.button10Label, pageSuffix);
            styleButton("btn11", setup.button11, btn11Picture, setup.button11Label, pageSuffix);
            styleButton("btn12", setup.button12, btn12Picture, setup.button12Label, pageSuffix);
            if(setup.layoutMode.equals("4x5") || setup.layoutMode.equals("4x6"))
                styleButton("btn37", setup.pg1ExtraButton7, btn37Picture, setup.pg1ExtraButton7Label, pageSuffix);
            return;

        case 5:
            styleButton("btn13", setup.button13, btn13Picture, setup.button13Label, pageSuffix);
            styleButton("btn14", setup.button14, btn14Picture, setup.button14Label, pageSuffix);
            styleButton("btn15", setup.button15, btn15Picture, setup.button15Label, pageSuffix);
            if(setup.layoutMode.equals("4x5") || setup.layoutMode.equals("4x6"))
                styleButton("btn38", setup.pg1ExtraButton8, btn38Picture, setup.pg1ExtraButton8Label, pageSuffix);
            return;

        case 6:
            // Step 6 is page one's sixth row, so with "3x5" or "4x5" it changes nothing.
            if(setup.layoutMode.equals("3x6") || setup.layoutMode.equals("4x6"))
            {
                styleButton("btn31", setup.pg1ExtraButton1, btn31Picture, setup.pg1ExtraButton1Label, pageSuffix);
                styleButton("btn32", setup.pg1ExtraButton2, btn32Picture, setup.pg1ExtraButton2Label, pageSuffix);
                styleButton("btn33", setup.pg1ExtraButton3, btn33Picture, setup.pg1ExtraButton3Label, pageSuffix);
            }
            // btn39 is the fourth button of the sixth row, so it needs both extras and therefore
            // "4x6" alone.
            if(setup.layoutMode.equals("4x6"))
                styleButton("btn39", setup.pg1ExtraButton9, btn39Picture, setup.pg1ExtraButton9Label, pageSuffix);
            return;

        // Page two starts here, mirroring step 1 with btn16–btn18 and the extra btn43.
        case 7:
            styleButton("btn16", setup.button16, btn16Picture, setup.button16Label, pageSuffix);
            styleButton("btn17", setup.button17, btn17Picture, setup.button17Label, pageSuffix);
            styleButton("btn18", setup.button18, btn18Picture, setup.button18Label, pageSuffix);
            if(setup.layoutMode.equals("4x5") || setup.layoutMode.equals("4x6"))
                styleButton("btn43", setup.pg2ExtraButton4, btn43Picture, setup.pg2ExtraButton4Label, pageSuffix);
            return;

        case 8:
            styleButton("btn19", setup.button19, btn19Picture, setup.button19Label, pageSuffix);
            styleButton("btn20", setup.button20, btn20Picture, setup.button20Label, pageSuffix);
            styleButton("btn21", setup.button21, btn21Picture, setup.button21Label, pageSuffix);
            if(setup.layoutMode.equals("4x5") || setup.layoutMode.equals("4x6"))
                styleButton("btn44", setup.pg2ExtraButton5, btn44Picture, setup.pg2ExtraButton5Label, pageSuffix);
            return;

        case 9:
            styleButton("btn22", setup.button22, btn22Picture, setup.button22Label, pageSuffix);
            styleButton("btn23", setup.button23, btn23Picture, setup.button23Label, pageSuffix);
            styleButton("btn24", setup.button24, btn24Picture, setup.button24Label, pageSuffix);
            if(setup.layoutMode.equals("4x5") || setup.layoutMode.equals("4x6"))
                styleButton("btn45", setup.pg2ExtraButton6, btn45Picture, setup.pg2ExtraButton6Label, pageSuffix);
            return;

        case 10:
            styleButton("btn25", setup.button25, btn25Picture, setup.button25Label, pageSuffix);
            styleButton("btn26", setup.button26, btn26Picture, setup.button26Label, pageSuffix);
            styleButton("btn27", setup.button27, btn27Picture, setup.button27Label, pageSuffix);
            if(setup.layoutMode.equals("4x5") || setup.layoutMode.equals("4x6"))
                styleButton("btn46", setup.pg2ExtraButton7, btn46Picture, setup.pg2ExtraButton7Label, pageSuffix);
            return;

        case 11:
            styleButton("btn28", setup.button28, btn28Picture, setup.button28Label, pageSuffix);
            styleButton("btn29", setup.button29, btn29Picture, setup.button29Label, pageSuffix);
            styleButton("btn30", setup.button30, btn30Picture, setup.button30Label, pageSuffix);
            if(setup.layoutMode.equals("4x5") || setup.layoutMode.equals("4x6"))
                styleButton("btn47", setup.pg2ExtraButton8, btn47Picture, setup.pg2ExtraButton8Label, pageSuffix);
            return;

        // Step 12 leaves the switch with break rather than return, so the page-two sixth row below
        // gets styled; every other case returns before reaching it.
        case 12:
            break;
        }
        // This is the same rule as step 6: btn40–btn42 only for "3x6" or "4x6", and btn48 below
        // only for "4x6".
        if(setup.layoutMode.equals("3x6") || setup.layoutMode.equals("4x6"))
        {
            styleButton("btn40", setup.pg2ExtraButton1, btn40Picture, setup.pg2ExtraButton1Label, pageSuffix);
            styleButton("btn41", setup.pg2ExtraButton2, btn41Picture, setup.pg2ExtraButton2Label, pageSuffix);
            styleButton("btn42", setup.pg2ExtraButton3, btn42Picture, setup.pg2ExtraButton3Label, pageSuffix);
        }
        if(setup.layoutMode.equals("4x6"))
            styleButton("btn48", setup.pg2ExtraButton9, btn48Picture, setup.pg2ExtraButton9Label, pageSuffix);
    }

    /**
     * Applies one decoded picture and its label to a button. name is the button name without
     * suffix and suffix is the page suffix.
     */
    private void styleButton(String name, ImageButton button, Bitmap bitmap, TextView label, String suffix)
    {
        // The padding is read from setup.picPadding at the moment the step runs and is applied
        // equally to all four sides.
        button.setPadding(setup.picPadding, setup.picPadding, setup.picPadding, setup.picPadding);
        // A null bitmap leaves the button without a picture.
        button.setImageBitmap(bitmap);
        // Without a picture the label fills the button, centred and larger. With a picture it
        // drops to bottom centre and shrinks, so it leaves the image visible.
        if(bitmap == null)
        {
            label.setGravity(Gravity.CENTER);
            label.setTextSize(17F);
        } else
        {
            label.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            label.setTextSize(14F);
        }
        // The label key joins the plain name, "_label" and the page suffix, e.g. "btn5" + "_label"
        // + suffix, and the second argument is the fallback text.
        label.setText(setup.prefs2.getString(name + "_label" + suffix, ""));
        // Label text is set to opaque white on every styling pass.
        label.setTextColor(Color.parseColor("#FFFFFF"));
        // A new handler is attached each time the button is styled, and it receives the unsuffixed
        // name, which is what loadPresetSettings is called with on tap.
        button.setOnClickListener(new ButtonClickHandler(this, name));
    }

    /**
     * Runs on the worker thread. params[0] is the page suffix, and an empty array throws before
     * anything is loaded.
     */
    protected String loadButtonPictures(String[] params)
    {
        // pageSuffix is stored before any progress is published, so every styling step and every
        // label key on the main thread uses the same page.
        pageSuffix = params[0];
        // Each key is the button name, "_pic" and the page suffix, e.g. "btn1_pic" + suffix. The
        // stored string goes to setup.helper.decodeBitmap, and the result stays in the matching
        // field until its step is styled.
        btn1Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn1_pic" + pageSuffix, ""));
        btn2Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn2_pic" + pageSuffix, ""));
        btn3Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn3_pic" + pageSuffix, ""));
        // The fourth member of each group is that row's extra button, and it is decoded even when
        // the layout will not show it.
        btn34Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn34_pic" + pageSuffix, ""));
        // Publishing only after all four fields of the group are assigned means step 1 never reads
        // a field that is still being decoded. Later groups are decoded while the main thread
        // styles this one.
        publishProgress(1);
        btn4Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn4_pic" + pageSuffix, ""));
        btn5Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn5_pic" + pageSuffix, ""));
        btn6Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn6_pic" + pageSuffix, ""));
        btn35Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn35_pic" + pageSuffix, ""));
        publishProgress(2);
        btn7Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn7_pic" + pageSuffix, ""));
        btn8Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn8_pic" + pageSuffix, ""));
        btn9Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn9_pic" + pageSuffix, ""));
        btn36Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn36_pic" + pageSuffix, ""));
        publishProgress(3);
        btn10Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn10_pic" + pageSuffix, ""));
        btn11Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn11_pic" + pageSuffix, ""));
        btn12Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn12_pic" + pageSuffix, ""));
        btn37Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn37_pic" + pageSuffix, ""));
        publishProgress(4);
        btn13Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn13_pic" + pageSuffix, ""));
        btn14Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn14_pic" + pageSuffix, ""));
        btn15Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn15_pic" + pageSuffix, ""));
        btn38Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn38_pic" + pageSuffix, ""));
        publishProgress(5);
        // The order of the groups matches the step numbers showProgressStep expects, so moving a
        // group means changing its step number too.
        btn31Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn31_pic" + pageSuffix, ""));
        btn32Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn32_pic" + pageSuffix, ""));
        btn33Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn33_pic" + pageSuffix, ""));
        btn39Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn39_pic" + pageSuffix, ""));
        publishProgress(6);
        // Page two uses the same key scheme and the same suffix, and only the button numbers
        // differ.
        btn16Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn16_pic" + pageSuffix, ""));
        btn17Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn17_pic" + pageSuffix, ""));
        btn18Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn18_pic" + pageSuffix, ""));
        btn43Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn43_pic" + pageSuffix, ""));
        publishProgress(7);
        btn19Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn19_pic" + pageSuffix, ""));
        btn20Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn20_pic" + pageSuffix, ""));
        btn21Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn21_pic" + pageSuffix, ""));
        btn44Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn44_pic" + pageSuffix, ""));
        publishProgress(8);
        btn22Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn22_pic" + pageSuffix, ""));
        btn23Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn23_pic" + pageSuffix, ""));
        btn24Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn24_pic" + pageSuffix, ""));
        btn45Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn45_pic" + pageSuffix, ""));
        publishProgress(9);
        btn25Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn25_pic" + pageSuffix, ""));
        btn26Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn26_pic" + pageSuffix, ""));
        btn27Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn27_pic" + pageSuffix, ""));
        btn46Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn46_pic" + pageSuffix, ""));
        publishProgress(10);
        btn28Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn28_pic" + pageSuffix, ""));
        btn29Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn29_pic" + pageSuffix, ""));
        btn30Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn30_pic" + pageSuffix, ""));
        btn47Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn47_pic" + pageSuffix, ""));
        publishProgress(11);
        // The last group is page two's sixth row.
        btn40Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn40_pic" + pageSuffix, ""));
        btn41Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn41_pic" + pageSuffix, ""));
        btn42Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn42_pic" + pageSuffix, ""));
        btn48Picture = setup.helper.decodeBitmap(setup.prefs2.getString("btn48_pic" + pageSuffix, ""));
        // After step 12 nothing else writes the bitmap fields.
        publishProgress(12);
        return "finised";
    }

    /**
     * Nothing is prepared before the worker starts, and setup.loading is not changed here.
     */
    @Override
    protected void onPreExecute()
    {
    }

    /**
     * The screen whose buttons, labels, preferences, helper and loading flag this task reads and
     * updates.
     */
    final ButtonRemoteSetup setup;
    /**
     * It is written once on the worker thread at the start of loadButtonPictures and read on the
     * main thread by every styling step.
     */
    String pageSuffix;
    /**
     * btn1Picture to btn30Picture hold the pictures of the 30 standard buttons, 15 per page.
     * styleButton checks each one for null, and each stays in its field after styling.
     */
    Bitmap btn1Picture;
    Bitmap btn2Picture;
    Bitmap btn3Picture;
    Bitmap btn4Picture;
    Bitmap btn5Picture;
    Bitmap btn6Picture;
    Bitmap btn7Picture;
    Bitmap btn8Picture;
    Bitmap btn9Picture;
    Bitmap btn10Picture;
    Bitmap btn11Picture;
    Bitmap btn12Picture;
    Bitmap btn13Picture;
    Bitmap btn14Picture;
    Bitmap btn15Picture;
    Bitmap btn16Picture;
    Bitmap btn17Picture;
    Bitmap btn18Picture;
    Bitmap btn19Picture;
    Bitmap btn20Picture;
    Bitmap btn21Picture;
    Bitmap btn22Picture;
    Bitmap btn23Picture;
    Bitmap btn24Picture;
    Bitmap btn25Picture;
    Bitmap btn26Picture;
    Bitmap btn27Picture;
    Bitmap btn28Picture;
    Bitmap btn29Picture;
    Bitmap btn30Picture;
    /**
     * btn31Picture to btn39Picture belong to page one's extra buttons and btn40Picture to
     * btn48Picture to page two's, and the layout mode decides which of them appear.
     */
    Bitmap btn31Picture;
    Bitmap btn32Picture;
    Bitmap btn33Picture;
    Bitmap btn34Picture;
    Bitmap btn35Picture;
    Bitmap btn36Picture;
    Bitmap btn37Picture;
    Bitmap btn38Picture;
    Bitmap btn39Picture;
    Bitmap btn40Picture;
    Bitmap btn41Picture;
    Bitmap btn42Picture;
    Bitmap btn43Picture;
    Bitmap btn44Picture;
    Bitmap btn45Picture;
    Bitmap btn46Picture;
    Bitmap btn47Picture;
    Bitmap btn48Picture;

    /**
     * An AsyncTask instance can be executed only once, so each load needs a new loader.
     */
    ButtonPictureLoader(ButtonRemoteSetup setup)
    {
        this.setup = setup;
    }

    @Override
    protected String doInBackground(String... params)
    {
        // This runs on the worker thread, and all decoding happens inside this call.
        return loadButtonPictures(params);
    }

    @Override
    protected void onPostExecute(String result)
    {
        // This runs on the main thread after the background work returns, and it is not called if
        // the task is cancelled.
        finishLoading(result);
    }

    @Override
    protected void onProgressUpdate(Integer... progress)
    {
        // publishProgress is given a single value, so this array holds one step number.
        showProgressStep(progress);
    }

    protected void finishLoading(String result)
    {
        // Clearing the flag is the only work done at the end, because the buttons were already
        // styled by the progress steps.
        setup.loading = false;
    }
}
