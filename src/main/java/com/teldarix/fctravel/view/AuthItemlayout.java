/*
 * Shows a horizontal row of up to five numbered step boxes, each with a caption below it, with up
 * to four arrow images between them. The constructor inflates the layout into this view and looks
 * up every child in initView. It then reads the XML attributes in obtainAttrs, which sizes and
 * reveals the first sivCount steps and their arrows and applies the initial step. changeStep and
 * setsivStep switch arrows and steps to the highlighted drawables and color, and init switches
 * them back to gray. The five getters hand out the caption views so callers can change their text.
 * initView must run before obtainAttrs, because obtainAttrs writes to the views it looks up.
 */
package com.teldarix.fctravel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldarix.fctravel.R;

public class AuthItemlayout extends LinearLayout {

    private TextView tv_auth_one;
    private TextView tv_auth_two;
    private TextView tv_auth_three;
    private TextView tv_auth_four;
    private TextView tv_auth_five;
    private TextView tv_auth_one_text;
    private TextView tv_auth_two_text;
    private TextView tv_auth_three_text;
    private TextView tv_auth_four_text;
    private TextView tv_auth_five_text;
    private LinearLayout ll_auth_one;
    private LinearLayout ll_auth_two;
    private LinearLayout ll_auth_three;
    private LinearLayout ll_auth_four;
    private LinearLayout ll_auth_five;
    private ImageView iv_auth_one;
    private ImageView iv_auth_two;
    private ImageView iv_auth_three;
    private ImageView iv_auth_four;
    /**
     * Number of steps to show, read from the styled attributes. The loop in obtainAttrs indexes a
     * five-entry array with it, so a value above five throws ArrayIndexOutOfBoundsException, and
     * zero or a negative value shows no step.
     */
    private int sivCount;
    /**
     * Step passed to changeStep once the attributes are applied; a value of 0 or 1 leaves every
     * step in its unhighlighted look.
     */
    private int sivStep;
    private int sivTextSize;
    /**
     * Used as both the width and the height of each numbered box, in pixels, so each box is
     * square; the default is 18.
     */
    private int sivTopTextWidth;
    private  String siv_one_text;
    private  String siv_two_text;
    private  String siv_three_text;
    private  String siv_four_text;
    private  String siv_five_text;
    /**
     * Text size for the numbered boxes. It is passed to TextView.setTextSize(float), so it is
     * taken as scaled pixels; the default is 16.
     */
    private int sivTopTextSize;

    public AuthItemlayout(Context context) {
        this(context, null);
    }

    public AuthItemlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthItemlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children to this view, which is
        // what lets initView find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.fc_auth_item_view,this);
        // Must run before obtainAttrs, which dereferences the fields this fills in.
        initView();
        obtainAttrs(context, attrs);
    }

    private void obtainAttrs(Context context, AttributeSet attrs) {
        // The styled array is recycled at the end of this method, after every value has been read.
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.AuthItemView);
        // 步骤数量
        sivCount = ta.getInteger(2,0);
        sivStep = ta.getInteger(R.styleable.AuthItemView_siv_step,0);
        sivTopTextWidth = ta.getInteger(R.styleable.AuthItemView_siv_top_text_width,18);
        sivTopTextSize = ta.getInteger(R.styleable.AuthItemView_siv_top_text_size,16);
        sivTextSize = ta.getInteger(R.styleable.AuthItemView_siv_text_size,14);
        siv_one_text = ta.getString(R.styleable.AuthItemView_siv_one_text);
        siv_two_text = ta.getString(R.styleable.AuthItemView_siv_two_text);
        siv_three_text = ta.getString(R.styleable.AuthItemView_siv_three_text);
        siv_four_text = ta.getString(R.styleable.AuthItemView_siv_four_text);
        siv_five_text = ta.getString(R.styleable.AuthItemView_siv_five_text);
        tv_auth_one.setWidth(sivTopTextWidth);
        tv_auth_one.setHeight(sivTopTextWidth);
        tv_auth_one.setTextSize(sivTopTextSize);
        tv_auth_one_text.setTextSize(sivTextSize);
        // Parallel arrays let the loop reach step containers and arrows by position; there are
        // five containers but only four arrows, one between each adjacent pair.
        LinearLayout[] li = new LinearLayout[]{ll_auth_one,ll_auth_two,ll_auth_three,
                                                ll_auth_four,ll_auth_five};
        ImageView[]ii = new ImageView[]{iv_auth_one,iv_auth_two,iv_auth_three,iv_auth_four};
        // Steps 0 to sivCount-1 are made visible; with sivCount 3, containers one to three and
        // arrows one and two are shown.
        for (int i = 0; i < sivCount; i++) {
            li[i].setVisibility(VISIBLE);
            // The last visible step gets no arrow after it, so arrows only sit between steps; with
            // sivCount 5 the highest arrow index reached is 3, which is inside the four-entry
            // array.
            if (i!=sivCount-1) {
                ii[i].setVisibility(VISIBLE);
            }
            // Each branch applies the same box size, text sizes and caption to the step at that
            // position.
            if(i == 0) {
                tv_auth_one.setWidth(sivTopTextWidth);
                tv_auth_one.setHeight(sivTopTextWidth);
                tv_auth_one.setTextSize(sivTopTextSize);
                tv_auth_one_text.setTextSize(sivTextSize);
                tv_auth_one_text.setText(siv_one_text);
            }else if(i == 1) {
                tv_auth_two.setWidth(sivTopTextWidth);
                tv_auth_two.setHeight(sivTopTextWidth);
                tv_auth_two.setTextSize(sivTopTextSize);
                tv_auth_two_text.setTextSize(sivTextSize);
                tv_auth_two_text.setText(siv_two_text);
            }else if(i==2) {
                tv_auth_three.setWidth(sivTopTextWidth);
                tv_auth_three.setHeight(sivTopTextWidth);
                tv_auth_three.setTextSize(sivTopTextSize);
                tv_auth_three_text.setTextSize(sivTextSize);
                tv_auth_three_text.setText(siv_three_text);
            }else if(i==3) {
                tv_auth_four.setWidth(sivTopTextWidth);
                tv_auth_four.setHeight(sivTopTextWidth);
                tv_auth_four.setTextSize(sivTopTextSize);
                tv_auth_four_text.setTextSize(sivTextSize);
                tv_auth_four_text.setText(siv_four_text);
            }else if(i==4) {
                tv_auth_five.setWidth(sivTopTextWidth);
                tv_auth_five.setHeight(sivTopTextWidth);
                tv_auth_five.setTextSize(sivTopTextSize);
                tv_auth_five_text.setTextSize(sivTextSize);
                tv_auth_five_text.setText(siv_five_text);
            }
        }
            // Applies the initial highlight after the boxes are sized and shown.
            changeStep(sivStep);
        ta.recycle();
    }
    /**
     * Public entry for moving the progress forward. It only adds highlights, so returning to an
     * earlier step needs init first.
     */
    public void setsivStep(int number){
        changeStep(number);
    }

    private void initView() {
        // Children are laid out left to right to form the row of steps.
        setOrientation(HORIZONTAL);
        ll_auth_one = (LinearLayout) findViewById(R.id.ll_auth_one);
        ll_auth_two = (LinearLayout) findViewById(R.id.ll_auth_two);
        ll_auth_three = (LinearLayout) findViewById(R.id.ll_auth_three);
        ll_auth_four = (LinearLayout) findViewById(R.id.ll_auth_four);
        ll_auth_five = (LinearLayout) findViewById(R.id.ll_auth_five);

        tv_auth_one= (TextView) findViewById(R.id.tv_auth_one);
        tv_auth_two= (TextView) findViewById(R.id.tv_auth_two);
        tv_auth_three= (TextView) findViewById(R.id.tv_auth_three);
        tv_auth_four= (TextView) findViewById(R.id.tv_auth_four);
        tv_auth_five= (TextView) findViewById(R.id.tv_auth_five);

        tv_auth_one_text= (TextView) findViewById(R.id.tv_auth_one_text);
        tv_auth_two_text= (TextView) findViewById(R.id.tv_auth_two_text);
        tv_auth_three_text= (TextView) findViewById(R.id.tv_auth_three_text);
        tv_auth_four_text= (TextView) findViewById(R.id.tv_auth_four_text);
        tv_auth_five_text= (TextView) findViewById(R.id.tv_auth_five_text);

        iv_auth_one= (ImageView) findViewById(R.id.iv_auth_one);
        iv_auth_two= (ImageView) findViewById(R.id.iv_auth_two);
        iv_auth_three= (ImageView) findViewById(R.id.iv_auth_three);
        iv_auth_four= (ImageView) findViewById(R.id.iv_auth_four);
    }
    // 高亮第 2 步到第 step 步
    public void changeStep(int step){

        // Iteration i lights arrow i and step i+1, so step 3 runs i = 1 and 2 and lights arrows
        // one and two and steps two and three. Step one is never changed, a step of 1 or less
        // changes nothing, and any i above 4 matches no branch.
        for (int i=1;i<step;i++){
            if (i ==1){
                iv_auth_one.setImageDrawable(getResources().getDrawable(R.drawable.ic_auth_next_presses));
                tv_auth_two.setBackground(getResources().getDrawable(R.drawable.bg_auth_text));
                tv_auth_two_text.setTextColor(getResources().getColor(R.color.auth_text));
            }else if (i==2){
                // Steps three to five are also forced visible here, even when sivCount left them
                // hidden.
                ll_auth_three.setVisibility(VISIBLE);
                iv_auth_two.setImageDrawable(getResources().getDrawable(R.drawable.ic_auth_next_presses));
                tv_auth_three.setBackground(getResources().getDrawable(R.drawable.bg_auth_text));
                tv_auth_three_text.setTextColor(getResources().getColor(R.color.auth_text));
            }else if(i==3){
                ll_auth_four.setVisibility(VISIBLE);
                iv_auth_three.setImageDrawable(getResources().getDrawable(R.drawable.ic_auth_next_presses));
                tv_auth_four.setBackground(getResources().getDrawable(R.drawable.bg_auth_text));
                tv_auth_four_text.setTextColor(getResources().getColor(R.color.auth_text));
            }else if (i==4){
                ll_auth_five.setVisibility(VISIBLE);
                iv_auth_four.setImageDrawable(getResources().getDrawable(R.drawable.ic_auth_next_presses));
                tv_auth_five.setBackground(getResources().getDrawable(R.drawable.bg_auth_text));
                tv_auth_five_text.setTextColor(getResources().getColor(R.color.auth_text));
            }
        }
    }
    /**
     * Reverses the drawable and color changes changeStep makes, returning arrows one to four and
     * steps two to five to the gray look; visibility set by changeStep is not undone.
     */
    public void init(){
        iv_auth_one.setImageDrawable(getResources().getDrawable(R.drawable.ic_auth_next));
        tv_auth_two.setBackground(getResources().getDrawable(R.drawable.bg_auth_text_gray));
        tv_auth_two_text.setTextColor(getResources().getColor(R.color.text_gray_color));
        iv_auth_two.setImageDrawable(getResources().getDrawable(R.drawable.ic_auth_next));
        tv_auth_three.setBackground(getResources().getDrawable(R.drawable.bg_auth_text_gray));
        tv_auth_three_text.setTextColor(getResources().getColor(R.color.text_gray_color));

        iv_auth_three.setImageDrawable(getResources().getDrawable(R.drawable.ic_auth_next));
        tv_auth_four.setBackground(getResources().getDrawable(R.drawable.bg_auth_text_gray));
        tv_auth_four_text.setTextColor(getResources().getColor(R.color.text_gray_color));

        iv_auth_four.setImageDrawable(getResources().getDrawable(R.drawable.ic_auth_next));
        tv_auth_five.setBackground(getResources().getDrawable(R.drawable.bg_auth_text_gray));
        tv_auth_five_text.setTextColor(getResources().getColor(R.color.text_gray_color));
    }
    //文本
    public TextView OneText(){
        // Returns the caption view itself, so callers can set its text or style directly and
        // replace the attribute text.
        return tv_auth_one_text;
    }
    public TextView TwoText(){
        return tv_auth_two_text;
    }
    public TextView ThreeText(){
        return tv_auth_three_text;
    }
    public TextView FourText(){
        return tv_auth_four_text;
    }
    public TextView FiveText(){
        return tv_auth_five_text;
    }
}
