/*
 * Looks up four image views inside a toolbar once, when the object is built, and holds them for
 * later calls. Two right-side title images can be fetched or made visible. Two message-tip images
 * can be switched between VISIBLE and GONE. Every method works on the views cached by setView, so
 * the toolbar passed in must already contain those ids.
 */
package com.teldarix.fctravel.utils;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.teldarix.fctravel.R;

public class BarUtils {

    private Toolbar tb;
    private Activity activity;

    private ImageView titleImageOne;
    private ImageView titleImageTwo;
    private ImageView iv_message_tip;
    private ImageView iv_message_tip2;

    /**
     * setView reads tb, so the toolbar is stored first. An id missing from the toolbar layout
     * leaves a null field, and later calls on that view throw.
     */
    public BarUtils(Toolbar toolbar,Activity activity){
        this.tb=toolbar;
        this.activity=activity;
        setView();
    }

    private void setView() {
        titleImageOne = (ImageView) tb.findViewById(R.id.title_right_image_one);
        iv_message_tip = (ImageView) tb.findViewById(R.id.iV_title_message_tip);
        iv_message_tip2 = (ImageView) tb.findViewById(R.id.iV_title_message_tip2);
        titleImageTwo = (ImageView) tb.findViewById(R.id.title_right_image_two);
    }

    public void setTitleRightVisible(Boolean imageVisible1,Boolean iamegVisible2){

        // This only ever shows the images. Passing false leaves an image as it was, and a null
        // Boolean throws on unboxing.
        if (imageVisible1){
            titleImageOne.setVisibility(View.VISIBLE);
        }
        if (iamegVisible2){
            titleImageTwo.setVisibility(View.VISIBLE);
        }
    }

    public ImageView getTitleImageOne() {
        return titleImageOne;
    }

    public ImageView getTitleImageTwo() {
        return titleImageTwo;
    }

    public void setMessageTipVisible(boolean visible){
        // GONE, unlike INVISIBLE, also frees the tip's layout space.
        if (visible){
            iv_message_tip.setVisibility(View.VISIBLE);
        }else{
            iv_message_tip.setVisibility(View.GONE);
        }
    }

    public void setMessageTip2Visible(boolean visible){
        if (visible){
            iv_message_tip2.setVisibility(View.VISIBLE);
        }else{
            iv_message_tip2.setVisibility(View.GONE);
        }
    }
}
