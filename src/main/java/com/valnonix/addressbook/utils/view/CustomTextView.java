/*
 * Text view with the same asset font and pre-Lollipop letter spacing scheme as CustomEditText,
 * plus an optional strike-through from XML. Its helpers replace the text with spanned versions:
 * coloured parts split by a separator, coloured or underlined index ranges, and full underlining.
 * Each helper builds a new spannable from the string it is given and calls setText, so earlier
 * text and spans are dropped.
 */
package com.valnonix.addressbook.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.valnonix.addressbook.R;

import java.util.HashMap;
import java.util.Map;

public class CustomTextView extends AppCompatTextView {

    private static Map<String, Typeface> fontCache = null;
    private Context context;
    private String fontFileName;
    private int fontStyle;
    private boolean striked;
    private int paddingTop = 1;
    private int paddingLeft = 1;
    private int paddingRight = 1;

    public CustomTextView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (fontCache == null) {
            fontCache = new HashMap<>();
        }
        initAttributes(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextView);
        this.fontStyle = a.getInt(R.styleable.CustomTextView_customFont, 0);
        this.paddingLeft = a.getDimensionPixelSize(R.styleable.CustomTextView_customPaddingLeft, paddingLeft);
        this.paddingRight = a.getDimensionPixelSize(R.styleable.CustomTextView_customPaddingRight, paddingRight);
        this.paddingTop = a.getDimensionPixelSize(R.styleable.CustomTextView_customPaddingTop, paddingTop);
        this.striked = a.getBoolean(R.styleable.CustomTextView_customStrikeThrough, false);
        this.fontFileName = FontFiles.resolveFontFileName(this.fontStyle, isInEditMode());
        // Strike-through is applied only outside edit mode and after the typeface, so the layout
        // preview shows neither.
        if (!isInEditMode()) {
            setTextFont(this.fontFileName);

            if (striked) {
                setTextStriked();
            }
        }
        a.recycle();
    }

    public void setEntireTextUnderlined(String str) {
        SpannableString content = new SpannableString(str);
        content.setSpan(new UnderlineSpan(), 0, str.length(), 0);
        setText(content);
    }

    public void setTextFont(String fontFile) {
        setTypeface(Typeface.createFromAsset(this.context.getResources().getAssets(), "fonts/" + fontFile));
    }

    /**
     * Logs which branch runs, then follows the same two paths as
     * CustomEditText.setTextLetterSpacing: platform letter spacing from Lollipop on, and stretched
     * NBSP separators below it.
     */
    public void setTextLetterSpacing(String text, float spacing) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.e("letter spacing", "Lollipop");
            setLetterSpacing(spacing);
        } else {
            Log.e("letter spacing", "below Lollipop");
            if (this.context != null && text != null) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    builder.append(("" + text.charAt(i)).toLowerCase());
                    if (i + 1 < text.length()) {
                        builder.append("\u00a0");
                    }
                }
                SpannableString finalText = new SpannableString(builder.toString());
                if (builder.toString().length() > 1) {
                    // Stepping by 2 from index 1 reaches only the inserted separators. For "abc"
                    // with spacing 1.0, the spans sit on indices 1 and 3 with scale 2.0.
                    for (int i2 = 1; i2 < builder.toString().length(); i2 += 2) {
                        finalText.setSpan(new ScaleXSpan(1.0F + spacing), i2, i2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                super.setText(finalText, TextView.BufferType.SPANNABLE);
            }
        }
    }

    /**
     * Colours a two-part string. The text before the separator gets color1 and the text after it
     * gets color2. The separator gets color1 when isFirst is true, otherwise color2. Example:
     * "10:30" with ":" gives "10" in color1, ":" in the chosen colour and "30" in color2.
     */
    public void setTextSpannable(String text, String separator, int color1, int color2, boolean isFirst) {
        // split reads the separator as a regular expression and drops trailing empty parts, while
        // the separator is appended back as literal text.
        String[] strs = text.split(separator);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int newColor = isFirst ? color1 : color2;

        // Any other part count leaves the current text unchanged. This covers a missing separator,
        // "a:" with its empty tail dropped, and more than one separator.
        if (strs.length == 2) {
            try {
                SpannableString str1 = new SpannableString(strs[0]);
                str1.setSpan(new ForegroundColorSpan(color1), 0, strs[0].length(), 0);
                builder.append(str1);

                SpannableString str2 = new SpannableString(separator);
                str2.setSpan(new ForegroundColorSpan(newColor), 0, separator.length(), 0);
                builder.append(str2);

                SpannableString str3 = new SpannableString(strs[1]);
                str3.setSpan(new ForegroundColorSpan(color2), 0, strs[1].length(), 0);
                builder.append(str3);
                setText(builder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the text with each part coloured and the separators between parts in the default
     * colour. Colours pair with parts only when the counts match; otherwise every part takes
     * colors[0], and an empty array gives blue. Example: "a,b,c" with {red, green, blue} colours
     * the parts in turn, while {red} makes all three red.
     */
    public void setTextSpannableColors(String text, String separator, int[] colors) {
        String[] strs = text.split(separator);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        try {
            for (int i = 0; i < strs.length; i++) {
                SpannableString str1;
                int newColor = 0;

                if (strs.length == colors.length) {
                    newColor = colors[i];

                } else if(colors.length>=1){
                    newColor=colors[0];
                }
                else {
                    newColor = Color.BLUE;
                }
                str1 = new SpannableString(strs[i]);
                str1.setSpan(new ForegroundColorSpan(newColor), 0, strs[i].length(), 0);
                builder.append(str1);
                // No separator follows the last part, so for a literal separator with no trailing
                // empty parts the rebuilt text matches the input.
                if (strs.length - 1 > i) {
                    SpannableString str2 = new SpannableString(separator);
                    builder.append(str2);
                }
                // setText runs after every part, so the view holds the complete builder once the
                // loop ends.
                setText(builder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * toIndex is inclusive: fromIndex 2 and toIndex 4 colour indices 2, 3 and 4. Both must lie
     * inside the text, or setSpan throws and nothing is set.
     */
    public void setTextSpannableSectionOfChars(String text, int fromIndex, int toIndex, int color) {
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), fromIndex, toIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }

    /**
     * Colours exactly one character, so index must lie between 0 and length minus 1.
     */
    public void setTextSpannableSingleChar(String text, int index, int color) {
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }

    public void setTextStriked() {
        // The OR keeps the existing paint flags.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * endAt is inclusive like toIndex above, so startFrom 0 and endAt 3 underline the first four
     * characters.
     */
    public void setTextUnderlined(String str, int startFrom, int endAt) {
        SpannableString content = new SpannableString(str);
        content.setSpan(new UnderlineSpan(), startFrom, endAt + 1, 0);
        setText(content);
    }


}
