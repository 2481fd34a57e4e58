/*
 * A row that inflates its own layout into itself and fills the icon, label and checked state from
 * XML attributes. The checked state is shown through the check image's selected state, which
 * setChecked also drives.
 */
package com.bravanix.payment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravanix.payment.R;

public class PaymentItemView extends LinearLayout {

    ImageView itemIcon;
    TextView itemText;
    ImageView checkBox;

    public PaymentItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.module_payment_item_view,this,true);
        this.setGravity(Gravity.CENTER_VERTICAL);
        // The attribute array is read below and recycled once all three values are taken.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PaymentItemView);

        itemIcon = findViewById(R.id.img_itemIcon);
        // A resource id of 0 means the attribute is absent, so the layout's own image is kept.
        int iconRes = ta.getResourceId(R.styleable.PaymentItemView_ItemIcon,0);
        if(iconRes!=0){
            itemIcon.setImageResource(iconRes);
        }
        itemText = findViewById(R.id.tv_itemText);
        // getString returns null when the attribute is absent, and the label then shows empty
        // text.
        String text = ta.getString(R.styleable.PaymentItemView_ItemText);
        itemText.setText(text);
        checkBox = findViewById(R.id.cb_itemCheck);
        boolean isChecked = ta.getBoolean(R.styleable.PaymentItemView_ItemCheck, false);
        checkBox.setSelected(isChecked);

        ta.recycle();
    }

    public void setChecked(boolean isChecked){
        checkBox.setSelected(isChecked);
    }
}
