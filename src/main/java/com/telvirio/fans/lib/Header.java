/*
 * Title bar built from R.layout.header. The constructor inflates the layout into this view, looks
 * up its icons, texts, box and line, and, when XML attributes are present, reads them by name from
 * the res-auto namespace and applies them once through applyAttributes. Attributes only show or
 * fill views, and anything not set keeps what the layout gives it. setPageTitle and setRightText
 * change the texts later.
 */
package com.telvirio.fans.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltalia.store.R;

public class Header extends LinearLayout {
    private ImageView leftIcon;
    private ImageView rightIcon;
    private TextView pageTitle;
    private TextView rightText;
    private ImageView leftButton;
    private RelativeLayout headerBox;
    private View headerLine;
    private String text;
    private String rightTextValue;
    private String bgColor;
    private Integer textRes,rightTextRes,leftIconRes,rightIconRes;
    private boolean rightNoMargin;
    private Integer bgRes;
    private Integer leftBtnRes;
    private boolean showLine;
    public Header(Context context) {
        this(context,null);
    }

    public Header(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public Header(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.header,this);
        leftIcon = (ImageView) findViewById(R.id.icon_left);
        rightIcon = (ImageView) findViewById(R.id.icon_right);
        pageTitle = (TextView) findViewById(R.id.page_title);
        rightText = (TextView) findViewById(R.id.txt_right);
        leftButton = (ImageView) findViewById(R.id.btn_left);
        headerBox = (RelativeLayout) findViewById(R.id.header_box);
        headerLine = findViewById(R.id.header_line);
        // Made in code without attributes, the header keeps its layout as it is.
        if (attrs == null) {
            return;
        }
        // For text, rText and bg, both the raw value and a resource id are read. applyAttributes
        // prefers the resource id when it is not 0.
        text = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "text"); // 自定义属性
        textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "text", 0); // 自定义属性
        rightTextValue = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "rText"); // 自定义属性
        rightTextRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "rText", 0); // 自定义属性
        leftIconRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "lIcon", 0);
        rightIconRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "rIcon", 0);
        // rNoMargin only takes effect when rIcon is set.
        rightNoMargin = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "rNoMargin", false);
        bgColor = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "bg");
        bgRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "bg", 0);
        leftBtnRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "lBtn", 0);
        showLine = attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "showLine", false);
        applyAttributes();
    }

    private void applyAttributes()
    {
        // A bg resource must name a color, because getColor reads it. Otherwise the raw value goes
        // to Color.parseColor, which accepts forms such as #RRGGBB and throws
        // IllegalArgumentException for text it cannot parse.
        if(bgColor !=null|| bgRes !=0)
        {
            if(bgRes!=0)
            {
                headerBox.setBackgroundColor(getResources().getColor(bgRes));
            }
            else
            {
                headerBox.setBackgroundColor(Color.parseColor(bgColor));
            }
        }
        // When showLine is false, the line stays as the layout sets it. This code only ever makes
        // the line visible.
        if(showLine)
        {
            headerLine.setVisibility(VISIBLE);
        }
        if(leftIconRes!=0)
        {
            leftIcon.setImageResource(leftIconRes);
            leftIcon.setVisibility(VISIBLE);
        }
        if(rightIconRes!=0)
        {
            rightIcon.setImageResource(rightIconRes);
            rightIcon.setVisibility(VISIBLE);
            if(rightNoMargin)
            {
                // The right icon keeps its size but loses its margins.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        rightIcon.getLayoutParams());
                layoutParams.setMargins(0, 0, 0, 0);
                rightIcon.setLayoutParams(layoutParams);
            }

        }
        // A literal title counts only when it is non-empty. A resource id of 0 means none was
        // given.
        if(text != null && "".equals(text)==false|| textRes !=0)
        {
            if(textRes!=0)
            {
                pageTitle.setText(textRes);
            }
            else
            {
                pageTitle.setText(text);
            }
            pageTitle.setVisibility(VISIBLE);
        }
        if(rightTextValue != null && "".equals(rightTextValue)==false|| rightTextRes !=0)
        {
            if(rightTextRes!=0)
            {
                rightText.setText(rightTextRes);
            }
            else
            {
                rightText.setText(rightTextValue);
            }
            rightText.setVisibility(VISIBLE);
        }
        // Only the left button's image is replaced. Its visibility stays as the layout has it.
        if(leftBtnRes!=0)
        {
            leftButton.setImageResource(leftBtnRes);
        }
    }
    /**
     * Shows the title even when no text attribute made it visible.
     */
    public void setPageTitle(String title)
    {
        pageTitle.setText(title);
        pageTitle.setVisibility(VISIBLE);
    }

    public void setRightText(String text)
    {
        this.rightText.setText(text);
        this.rightText.setVisibility(VISIBLE);
    }
}
