/*
 * Text input view that loads its typeface from the app's assets/fonts folder, with the file picked
 * by FontFiles from the customFont XML attribute, and that can widen letter spacing on any API
 * level. Only the two constructors taking an AttributeSet read attributes and set the font; the
 * single-argument one keeps the platform typeface. Below Lollipop, spacing is imitated by placing
 * a non-breaking space between characters and stretching each space with ScaleXSpan.
 */
package com.valnonix.addressbook.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valnonix.addressbook.R;

public class CustomEditText extends AppCompatEditText {

    private Context context;
    private String fontFileName;
    private int fontStyle;

    private int paddingTop = 1;
    private int paddingLeft = 1;
    private int paddingRight = 1;

    public CustomEditText(Context context) {
        super(context);
        this.context = context;
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        // Attributes that are absent keep the 1 px defaults.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.CustomEditText);
        this.fontStyle = a.getInt(R.styleable.CustomEditText_customFont, 0);
        this.paddingTop = a.getDimensionPixelSize(R.styleable.CustomEditText_customPaddingTop, paddingTop);
        this.paddingLeft = a.getDimensionPixelSize(R.styleable.CustomEditText_customPaddingLeft, paddingLeft);
        this.paddingRight = a.getDimensionPixelSize(R.styleable.CustomEditText_customPaddingRight, paddingRight);
        // In edit mode the resolver returns null, and the check below keeps that null out of the
        // asset path.
        this.fontFileName = FontFiles.resolveFontFileName(this.fontStyle, isInEditMode());
        if (!isInEditMode()) {
            setTextFont(this.fontFileName);
        }
        a.recycle();
    }

    public void setTextFont(String fontFileName) {
        setTypeface(Typeface.createFromAsset(this.context.getResources().getAssets(), "fonts/" + fontFileName));
    }

    /**
     * From Lollipop on, only the view's letter spacing changes and the current text stays. The
     * text argument matters only on older versions, where it replaces the content.
     */
    public void setTextLetterSpacing(String text, float spacing) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setLetterSpacing(spacing);
            return;
        }
        if (this.context != null && text != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                // Each character is lowercased on its own, and the non-breaking space keeps the
                // added gaps from becoming line breaks. Example: "Ab" becomes "a", NBSP, "b".
                builder.append(("" + text.charAt(i)).toLowerCase());
                if (i + 1 < text.length()) {
                    builder.append("\u00a0");
                }
            }
            SpannableString finalText = new SpannableString(builder.toString());
            // With spacing 0.5, "a NBSP b" gets one ScaleXSpan of 1.5 on index 1. A single
            // character or empty text gets no span but is still set.
            if (builder.toString().length() > 1) {
                for (int i2 = 1; i2 < builder.toString().length(); i2 += 2) {
                    // Odd indices hold the separators as long as each lowercased character stays
                    // one char long.
                    finalText.setSpan(new ScaleXSpan(1.0F + spacing), i2, i2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            super.setText(finalText, TextView.BufferType.SPANNABLE);
        }
    }

}
