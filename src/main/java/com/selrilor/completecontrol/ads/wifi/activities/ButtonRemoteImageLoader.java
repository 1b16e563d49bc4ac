/*
 * Loads the saved image and label of each remote button for one preset in the background, and
 * applies them row by row. `doInBackground` decodes the bitmaps of one row, four keys at a time,
 * into fields, then calls `publishProgress` with that row's number. `onProgressUpdate` runs
 * `showButtonRow` on the UI thread, which styles the row's buttons from those fields. Rows 1–12
 * always arrive in order, so early rows appear before later ones finish decoding. When all rows
 * are done, `onPostExecute` clears the activity's `loading` flag.
 */
package com.selrilor.completecontrol.ads.wifi.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.TextView;

class ButtonRemoteImageLoader extends AsyncTask<String, Integer, String>
{
  /**
   * The owning activity supplies preferences, the decoder, the button and label views, the layout
   * mode and the style settings.
   */
  final ButtonRemoteActivity activity;

  /**
   * Hold the decoded bitmaps between threads. Each field is set in `loadButtonBitmaps` before the
   * `publishProgress` call for its row, and is read only by that row's case in `showButtonRow`.
   */
  Bitmap btn1Bitmap, btn2Bitmap, btn3Bitmap, btn4Bitmap, btn5Bitmap,
         btn6Bitmap, btn7Bitmap, btn8Bitmap, btn9Bitmap, btn10Bitmap,
         btn11Bitmap, btn12Bitmap, btn13Bitmap, btn14Bitmap, btn15Bitmap,
         btn16Bitmap, btn17Bitmap, btn18Bitmap, btn19Bitmap, btn20Bitmap, 
         btn21Bitmap, btn22Bitmap, btn23Bitmap, btn24Bitmap, btn25Bitmap,
         btn26Bitmap, btn27Bitmap, btn28Bitmap, btn29Bitmap, btn30Bitmap,
         btn31Bitmap, btn32Bitmap, btn33Bitmap, btn34Bitmap, btn35Bitmap,
         btn36Bitmap, btn37Bitmap, btn38Bitmap, btn39Bitmap, btn40Bitmap,
         btn41Bitmap, btn42Bitmap, btn43Bitmap, btn44Bitmap, btn45Bitmap,
         btn46Bitmap, btn47Bitmap, btn48Bitmap;

  /**
   * Taken from the first task argument and appended to every preference key. For example, suffix
   * "2" makes the image key of button 5 "btn5_pic2" and its label key "btn5_label2".
   */
  String presetSuffix;
  
  /**
   * Each task holds one activity reference, and the preset is chosen by the argument passed when
   * the task runs.
   */
  ButtonRemoteImageLoader(ButtonRemoteActivity activity)
  {
    this.activity=activity;
  }

  @Override
  protected void onPreExecute()
  {

  }

  /**
   * Runs off the UI thread, so it only decodes and stores. All view changes go through progress
   * updates.
   */
  @Override
  protected String doInBackground(String... params)
  {
    return loadButtonBitmaps(params);
  }
  
  /**
   * Runs on the UI thread once per `publishProgress` call. The single integer is the row number, 1
   * to 12.
   */
  @Override
  protected void onProgressUpdate(Integer... progress)
  {
    showButtonRow(progress);
  }
  
  /**
   * Called on the UI thread after every row has been published.
   */
  @Override
  protected void onPostExecute(String result)
  {
    onImagesLoaded(result);
  }

  /**
   * Reads each button's stored image string from `prefs2` with "" as the default, and decodes it
   * with the helper. Each block handles the three main buttons of a row plus that row's extra
   * button, then reports the row. Rows 1–6 hold buttons 1–15 and 31–39. Rows 7–12 hold buttons
   * 16–30 and 40–48.
   */
  protected String loadButtonBitmaps(String[] params)
  {
    // Expects at least one argument. `params[0]` is read without a check.
    presetSuffix = params[0];

    btn1Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn1_pic"+presetSuffix,""));
    btn2Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn2_pic"+presetSuffix,""));
    btn3Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn3_pic"+presetSuffix,""));
    btn34Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn34_pic"+presetSuffix,""));
    // Row 1 is reported only after its four bitmaps are assigned, because the UI-thread handler
    // reads those fields straight away.
    publishProgress(1);

    btn4Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn4_pic"+presetSuffix,""));
    btn5Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn5_pic"+presetSuffix,""));
    btn6Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn6_pic"+presetSuffix,""));
    btn35Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn35_pic"+presetSuffix, ""));
    publishProgress(2);

    btn7Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn7_pic"+presetSuffix,""));
    btn8Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn8_pic"+presetSuffix,""));
    btn9Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn9_pic"+presetSuffix,""));
    btn36Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn36_pic"+presetSuffix,""));
    publishProgress(3);

    btn10Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn10_pic"+presetSuffix,""));
    btn11Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn11_pic"+presetSuffix,""));
    btn12Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn12_pic"+presetSuffix,""));
    btn37Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn37_pic"+presetSuffix,""));
    publishProgress(4);

    btn13Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn13_pic"+presetSuffix,""));
    btn14Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn14_pic"+presetSuffix,""));
    btn15Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn15_pic"+presetSuffix,""));
    btn38Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn38_pic"+presetSuffix,""));
    publishProgress(5);

    // Row 6 is the extra row of the first page: buttons 31–33 plus 39, not a continuation of 16
    // onward.
    btn31Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn31_pic"+presetSuffix, ""));
    btn32Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn32_pic"+presetSuffix, ""));
    btn33Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn33_pic"+presetSuffix, ""));
    btn39Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn39_pic"+presetSuffix, ""));
    publishProgress(6);

    // Row 7 starts the second page, with buttons 16–18 and its fourth-column extra button 43.
    btn16Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn16_pic"+presetSuffix,""));
    btn17Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn17_pic"+presetSuffix,""));
    btn18Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn18_pic"+presetSuffix,""));
    btn43Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn43_pic"+presetSuffix,""));
    publishProgress(7);

    btn19Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn19_pic"+presetSuffix,""));
    btn20Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn20_pic"+presetSuffix,""));
    btn21Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn21_pic"+presetSuffix,""));
    btn44Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn44_pic"+presetSuffix,""));
    publishProgress(8);

    btn22Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn22_pic"+presetSuffix,""));
    btn23Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn23_pic"+presetSuffix,""));
    btn24Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn24_pic"+presetSuffix,""));
    btn45Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn45_pic"+presetSuffix,""));
    publishProgress(9);

    btn25Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn25_pic"+presetSuffix,""));
    btn26Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn26_pic"+presetSuffix,""));
    btn27Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn27_pic"+presetSuffix,""));
    btn46Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn46_pic"+presetSuffix,""));
    publishProgress(10);

    btn28Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn28_pic"+presetSuffix,""));
    btn29Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn29_pic"+presetSuffix,""));
    btn30Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn30_pic"+presetSuffix,""));
    btn47Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn47_pic"+presetSuffix,""));
    publishProgress(11);

    // Row 12 is the extra row of the second page: buttons 40–42 plus 48.
    btn40Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn40_pic"+presetSuffix,""));
    btn41Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn41_pic"+presetSuffix,""));
    btn42Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn42_pic"+presetSuffix,""));
    btn48Bitmap = activity.helper.decodeBitmap(activity.prefs2.getString("btn48_pic"+presetSuffix,""));
    // The last row is published before the method returns, so all row updates are queued ahead of
    // `onPostExecute`.
    publishProgress(12);

    return "finised";
  }
  
  /**
   * Clearing `loading` tells the activity the preset's images are in place.
   */
  protected void onImagesLoaded(String result)
  {
    activity.loading=false;
  }

  /**
   * Applies one button's bitmap, padding, text colour and stored label. `btnName` plus "_label"
   * plus `suffix` forms the label's preference key. A missing label becomes empty text.
   */
  public void styleButton(String btnName,ImageButton button,Bitmap bmp, TextView label, String suffix){

    // no image: centered label with a larger font
    if(bmp==null) {
      label.setGravity(Gravity.CENTER);
      label.setTextSize(17);
    } else {
      label.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
      label.setTextSize(14);  // smaller font below the image
    }

    // A null bitmap is passed straight through, which leaves the button without an image next to a
    // centred label.
    button.setImageBitmap(bmp);
    // Every button gets the same padding on all four sides from the activity.
    button.setPadding(activity.padding,activity.padding,activity.padding,activity.padding);
    // `styleOn` is static on the activity, so one setting controls every button. When it is off,
    // labels are always white.
    if(ButtonRemoteActivity.styleOn){
      label.setTextColor(activity.textColor);
    }else{
      label.setTextColor(Color.parseColor("#FFFFFF"));
    }
    label.setText(activity.prefs2.getString(btnName+"_label" + suffix,""));

  }

  // applies the bitmaps of the row reported by the progress value to its buttons
  protected void showButtonRow(Integer... button)
  {
    // Rows 1–5 and 7–11 always style their three main buttons. The fourth-column extra is styled
    // only in the "4x5" and "4x6" modes. Rows 6 and 12 are styled only in "3x6" and "4x6". For
    // example, in "3x6", row 6 styles buttons 31–33 but not 39. In "4x5", row 6 styles nothing.
    switch(button[0])
    {
      case 1:
        styleButton("btn1",activity.button1,btn1Bitmap,activity.button1Label,presetSuffix);
        styleButton("btn2",activity.button2,btn2Bitmap,activity.button2Label,presetSuffix);
        styleButton("btn3",activity.button3,btn3Bitmap,activity.button3Label,presetSuffix);
        // The fourth-column button exists only in four-column layouts, so the other modes skip it
        // even though its bitmap was decoded.
        if(activity.layoutMode.equals("4x5")||activity.layoutMode.equals("4x6")){
         styleButton("btn34",activity.pg1ExtraButton4,btn34Bitmap,activity.pg1ExtraButton4Label,presetSuffix);
        }
        break;

      case 2:
        styleButton("btn4",activity.button4,btn4Bitmap,activity.button4Label,presetSuffix);
        styleButton("btn5",activity.button5,btn5Bitmap,activity.button5Label,presetSuffix);
        styleButton("btn6",activity.button6,btn6Bitmap,activity.button6Label,presetSuffix);
        if(activity.layoutMode.equals("4x5")||activity.layoutMode.equals("4x6")){
          styleButton("btn35",activity.pg1ExtraButton5,btn35Bitmap,activity.pg1ExtraButton5Label,presetSuffix);
        }
        break;

      case 3:
        styleButton("btn7",activity.button7,btn7Bitmap,activity.button7Label,presetSuffix);
        styleButton("btn8",activity.button8,btn8Bitmap,activity.button8Label,presetSuffix);
        styleButton("btn9",activity.button9,btn9Bitmap,activity.button9Label,presetSuffix);
        if(activity.layoutMode.equals("4x5")||activity.layoutMode.equals("4x6")){
          styleButton("btn36",activity.pg1ExtraButton6,btn36Bitmap,activity.pg1ExtraButton6Label,presetSuffix);
         }
        break;

      case 4:
        styleButton("btn10",activity.button10,btn10Bitmap,activity.button10Label,presetSuffix);
        styleButton("btn11",activity.button11,btn11Bitmap,activity.button11Label,presetSuffix);
        styleButton("btn12",activity.button12,btn12Bitmap,activity.button12Label,presetSuffix);
        if(activity.layoutMode.equals("4x5")||activity.layoutMode.equals("4x6")){
          styleButton("btn37",activity.pg1ExtraButton7,btn37Bitmap,activity.pg1ExtraButton7Label,presetSuffix);
        }
        break;

      case 5:
        styleButton("btn13",activity.button13,btn13Bitmap,activity.button13Label,presetSuffix);
        styleButton("btn14",activity.button14,btn14Bitmap,activity.button14Label,presetSuffix);
        styleButton("btn15",activity.button15,btn15Bitmap,activity.button15Label,presetSuffix);
        if(activity.layoutMode.equals("4x5")||activity.layoutMode.equals("4x6")){
          styleButton("btn38",activity.pg1ExtraButton8,btn38Bitmap,activity.pg1ExtraButton8Label,presetSuffix);
        }
        break;

      case 6:
        if(activity.layoutMode.equals("3x6")||activity.layoutMode.equals("4x6")){
          styleButton("btn31",activity.pg1ExtraButton1,btn31Bitmap,activity.pg1ExtraButton1Label,presetSuffix);
          styleButton("btn32",activity.pg1ExtraButton2,btn32Bitmap,activity.pg1ExtraButton2Label,presetSuffix);
          styleButton("btn33",activity.pg1ExtraButton3,btn33Bitmap,activity.pg1ExtraButton3Label,presetSuffix);
          // Button 39 sits in the fourth column of the sixth row, so it needs both extras: only
          // "4x6" has it.
          if(activity.layoutMode.equals("4x6")) {
            styleButton("btn39", activity.pg1ExtraButton9, btn39Bitmap, activity.pg1ExtraButton9Label, presetSuffix);
          }
        }
        break;

      case 7:
        styleButton("btn16",activity.button16,btn16Bitmap,activity.button16Label,presetSuffix);
        styleButton("btn17",activity.button17,btn17Bitmap,activity.button17Label,presetSuffix);
        styleButton("btn18",activity.button18,btn18Bitmap,activity.button18Label,presetSuffix);
        if(activity.layoutMode.equals("4x5")||activity.layoutMode.equals("4x6")){
          styleButton("btn43",activity.pg2ExtraButton4,btn43Bitmap,activity.pg2ExtraButton4Label,presetSuffix);
        }
        break;

      case 8:
        styleButton("btn19",activity.button19,btn19Bitmap,activity.button19Label,presetSuffix);
        styleButton("btn20",activity.button20,btn20Bitmap,activity.button20Label,presetSuffix);
        styleButton("btn21",activity.button21,btn21Bitmap,activity.button21Label,presetSuffix);
        if(activity.layoutMode.equals("4x5")||activity.layoutMode.equals("4x6")){
          styleButton("btn44",activity.pg2ExtraButton5,btn44Bitmap,activity.pg2ExtraButton5Label,presetSuffix);
        }
        break;

      case 9:
        styleButton("btn22",activity.button22,btn22Bitmap,activity.button22Label,presetSuffix);
        styleButton("btn23",activity.button23,btn23Bitmap,activity.button23Label,presetSuffix);
        styleButton("btn24",activity.button24,btn24Bitmap,activity.button24Label,presetSuffix);
        if(activity.layoutMode.equals("4x5")||activity.layoutMode.equals("4x6")){
          styleButton("btn45",activity.pg2ExtraButton6,btn45Bitmap,activity.pg2ExtraButton6Label,presetSuffix);
        }
        break;

      case 10:
        styleButton("btn25",activity.button25,btn25Bitmap,activity.button25Label,presetSuffix);
        styleButton("btn26",activity.button26,btn26Bitmap,activity.button26Label,presetSuffix);
        styleButton("btn27",activity.button27,btn27Bitmap,activity.button27Label,presetSuffix);
        if(activity.layoutMode.equals("4x5")||activity.layoutMode.equals("4x6")){
          styleButton("btn46",activity.pg2ExtraButton7,btn46Bitmap,activity.pg2ExtraButton7Label,presetSuffix);
        }
        break;

      case 11:
        styleButton("btn28",activity.button28,btn28Bitmap,activity.button28Label,presetSuffix);
        styleButton("btn29",activity.button29,btn29Bitmap,activity.button29Label,presetSuffix);
        styleButton("btn30",activity.button30,btn30Bitmap,activity.button30Label,presetSuffix);
        if(activity.layoutMode.equals("4x5")||activity.layoutMode.equals("4x6")){
          styleButton("btn47",activity.pg2ExtraButton8,btn47Bitmap,activity.pg2ExtraButton8Label,presetSuffix);
        }
        break;

      case 12:
        // Same rule as row 6: the second page's extra row appears in "3x6" and "4x6", and button
        // 48 only in "4x6".
        if(activity.layoutMode.equals("3x6")||activity.layoutMode.equals("4x6")){
          styleButton("btn40",activity.pg2ExtraButton1,btn40Bitmap,activity.pg2ExtraButton1Label,presetSuffix);
          styleButton("btn41",activity.pg2ExtraButton2,btn41Bitmap,activity.pg2ExtraButton2Label,presetSuffix);
          styleButton("btn42",activity.pg2ExtraButton3,btn42Bitmap,activity.pg2ExtraButton3Label,presetSuffix);
          if(activity.layoutMode.equals("4x6")) {
            styleButton("btn48", activity.pg2ExtraButton9, btn48Bitmap, activity.pg2ExtraButton9Label,presetSuffix);
          }
        }
        break;

    }
  }

}
