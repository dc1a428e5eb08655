/*
 * Builds a horizontal row in code, turning sizes in dp and sp into pixels with the display
 * density. The title comes from the styled attributes, and the value field takes whatever width
 * the title leaves.
 */
package com.example.view_and_util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.view_and_util.R;

/**
 * A settings-style row of an authentication form: the field's title on the left (attribute
 * asi_title) and its editable value on the right.
 */
public class AuthSetItem extends LinearLayout {

    private final EditText value;

    public AuthSetItem(Context context) {
        this(context, null);
    }

    public AuthSetItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // This is 15 dp of side padding in pixels, so a density of 2 gives 30 px; the 50 dp
        // minimum height below is converted the same way.
        int padding = Math.round(15 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AuthSetItem);
        // The title is read before recycle, since the array must not be used after it. A missing
        // attribute gives a null title, which the TextView shows as empty text.
        String title = a.getString(R.styleable.AuthSetItem_asi_title);
        a.recycle();

        TextView label = new TextView(context);
        label.setText(title);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        label.setTextColor(ContextCompat.getColor(context, R.color.auth_item_title));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        value = new EditText(context);
        // With no background, the field shows no underline.
        value.setBackground(null);
        value.setSingleLine();
        value.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        value.setTextColor(ContextCompat.getColor(context, R.color.auth_item_value));
        // Width 0 with weight 1 gives the field all the width the label does not use, so its end
        // gravity puts the text at the row's right edge.
        addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setRightText(String text) {
        value.setText(text);
    }

    public String getRightText() {
        // The text is trimmed, so a value of only spaces reads as an empty string.
        return value.getText().toString().trim();
    }
}
