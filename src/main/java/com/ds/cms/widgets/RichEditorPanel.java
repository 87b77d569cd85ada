/*
 * A scrolling formatting panel that drives a RichEditor and mirrors its state. The constructor
 * inflates the panel, builds four radio-group listeners, and attaches them along with the bold,
 * italic and underline boxes, so user changes become editor calls. setEditor must be called
 * afterwards to connect an editor; until then every handler returns early. When the editor reports
 * the formatting at the cursor, the panel detaches all its listeners, sets the boxes and groups to
 * match, and then reattaches them, so updates flow in one direction at a time.
 */
package com.ds.cms.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.ds.cms.R;
import com.ds.core.wedget.richeditor.RichEditor;

import java.util.List;

public class RichEditorPanel extends ScrollView implements CompoundButton.OnCheckedChangeListener {

    CheckBox textBold;
    CheckBox textItalic;
    CheckBox textUnderline;

    RadioGroup groupFontSize;
    RadioGroup groupTextColor;
    RadioGroup groupTextBgColor;
    RadioGroup groupTextAlign;

    /**
     * Null until setEditor runs, and every handler checks it first.
     */
    RichEditor editor;

    /**
     * These four are created in initListener before the constructor attaches them. The decoration
     * callback also reattaches them after each sync.
     */
    RadioGroup.OnCheckedChangeListener fontSizeListener;

    RadioGroup.OnCheckedChangeListener textColorListener;

    RadioGroup.OnCheckedChangeListener textBgColorListener;

    RadioGroup.OnCheckedChangeListener textAlignListener;

    /**
     * The given editor must be non-null and is kept for the handlers. If the callback receives
     * null types, the panel keeps its current selection untouched.
     */
    public void setEditor(RichEditor editor) {
        this.editor = editor;
        this.editor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                if (types != null) {
                    // Listeners are detached first so the setChecked and check calls below only
                    // update the panel. If they stayed attached, the editor's own report would
                    // come back to it as new formatting calls.
                    textBold.setOnCheckedChangeListener(null);
                    textItalic.setOnCheckedChangeListener(null);
                    textUnderline.setOnCheckedChangeListener(null);

                    groupTextColor.setOnCheckedChangeListener(null);
                    groupTextBgColor.setOnCheckedChangeListener(null);
                    groupTextAlign.setOnCheckedChangeListener(null);
                    groupFontSize.setOnCheckedChangeListener(null);

                    textBold.setChecked(types.contains(RichEditor.Type.BOLD));
                    textItalic.setChecked(types.contains(RichEditor.Type.ITALIC));
                    textUnderline.setChecked(types.contains(RichEditor.Type.UNDERLINE));

                    // Alignment is tested in the order centre, full, right, left. If none is
                    // reported, the align group keeps its previous choice.
                    if (types.contains(RichEditor.Type.JUSTIFYCENTER)) {
                        groupTextAlign.check(R.id.radio_align_center);
                    } else if (types.contains(RichEditor.Type.JUSTIFYFULL)) {
                        groupTextAlign.check(R.id.radio_align_standard);
                    } else if (types.contains(RichEditor.Type.JUSTIFYRIGHT)) {
                        groupTextAlign.check(R.id.radio_align_right);
                    } else if (types.contains(RichEditor.Type.JUSTIFYLEFT)) {
                        groupTextAlign.check(R.id.radio_align_left);
                    }

                    if (types.contains(RichEditor.Type.FONTSIZE)) {
                        try {
                            // The value is the text after the key up to the next comma, and 9
                            // skips the nine characters of "FONTSIZE:". For example,
                            // "BOLD,FONTSIZE:4,FORECOLOR:#F86161" gives "4", which checks the
                            // bigger size. A last entry with no comma runs to the end of the text.
                            String fs = text.substring(text.indexOf("FONTSIZE:") + 9);
                            if (fs.contains(",")) {
                                fs = fs.substring(0, fs.indexOf(","));
                            }
                            if (!TextUtils.isEmpty(fs)) {
                                // Codes 2 to 5 are the same values fontSizeListener sends to
                                // setFontSize. Any other code clears the group with check(-1), and
                                // an empty value leaves the group unchanged.
                                switch (fs) {
                                    case "2":
                                        groupFontSize.check(R.id.radio_font_small);
                                        break;
                                    case "3":
                                        groupFontSize.check(R.id.radio_font_standard);
                                        break;
                                    case "4":
                                        groupFontSize.check(R.id.radio_font_bigger);
                                        break;
                                    case "5":
                                        groupFontSize.check(R.id.radio_font_biggest);
                                        break;
                                    default:
                                        groupFontSize.check(-1);
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while extracting, for example a null text, clears the
                            // selection instead of leaving a stale size checked.
                            groupFontSize.check(-1);
                        }
                    }


                    if (types.contains(RichEditor.Type.FORECOLOR)) {
                        try {
                            // The extraction works the same way, with 10 skipping "FORECOLOR:".
                            // For example, "FORECOLOR:#0A83FF,BOLD" yields "#0A83FF".
                            String fc = text.substring(text.indexOf("FORECOLOR:") + 10);
                            if (fc.contains(",")) {
                                fc = fc.substring(0, fc.indexOf(","));
                            }
                            if (!TextUtils.isEmpty(fc)) {
                                // Matching is exact and case-sensitive against the upper-case hex
                                // strings listed here, and any unlisted value clears the group.
                                switch (fc) {
                                    case "#000000":
                                        groupTextColor.check(R.id.radio_text_color_000000);
                                        break;
                                    case "#646464":
                                        groupTextColor.check(R.id.radio_text_color_646464);
                                        break;
                                    case "#F86161":
                                        groupTextColor.check(R.id.radio_text_color_f86161);
                                        break;
                                    case "#FF8F17":
                                        groupTextColor.check(R.id.radio_text_color_ff8f17);
                                        break;
                                    case "#0A83FF":
                                        groupTextColor.check(R.id.radio_text_color_0a83ff);
                                        break;
                                    case "#06B770":
                                        groupTextColor.check(R.id.radio_text_color_06b770);
                                        break;
                                    case "#5B50FF":
                                        groupTextColor.check(R.id.radio_text_color_5b50ff);
                                        break;
                                    default:
                                        groupTextColor.check(-1);
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            groupTextColor.check(-1);
                        }
                    }

                    if (types.contains(RichEditor.Type.HILITECOLOR)) {
                        try {
                            // Here 12 skips the twelve characters of "HILITECOLOR:".
                            String hc = text.substring(text.indexOf("HILITECOLOR:") + 12);
                            if (hc.contains(",")) {
                                hc = hc.substring(0, hc.indexOf(","));
                            }
                            if (!TextUtils.isEmpty(hc)) {
                                switch (hc) {
                                    case "#000000":
                                        groupTextBgColor.check(R.id.radio_text_bg_color_000000);
                                        break;
                                    // Both "#00000000" and an empty value select the cancel
                                    // button, so having no highlight shows as no background. Other
                                    // unlisted values clear the group.
                                    case "#00000000":
                                        groupTextBgColor.check(R.id.radio_text_bg_color_cancel);
                                        break;
                                    case "#646464":
                                        groupTextBgColor.check(R.id.radio_text_bg_color_646464);
                                        break;
                                    case "#F86161":
                                        groupTextBgColor.check(R.id.radio_text_bg_color_f86161);
                                        break;
                                    case "#FF8F17":
                                        groupTextBgColor.check(R.id.radio_text_bg_color_ff8f17);
                                        break;
                                    case "#0A83FF":
                                        groupTextBgColor.check(R.id.radio_text_bg_color_0a83ff);
                                        break;
                                    case "#06B770":
                                        groupTextBgColor.check(R.id.radio_text_bg_color_06b770);
                                        break;
                                    case "#5B50FF":
                                        groupTextBgColor.check(R.id.radio_text_bg_color_5b50ff);
                                        break;
                                    default:
                                        groupTextBgColor.check(-1);
                                        break;
                                }
                            } else {
                                groupTextBgColor.check(R.id.radio_text_bg_color_cancel);
                            }
                        } catch (Exception e) {
                            groupTextBgColor.check(-1);
                        }
                    }

                    // The listeners are reattached only after every box and group has been set, so
                    // the next user tap reaches the editor again.
                    textBold.setOnCheckedChangeListener(RichEditorPanel.this);
                    textItalic.setOnCheckedChangeListener(RichEditorPanel.this);
                    textUnderline.setOnCheckedChangeListener(RichEditorPanel.this);

                    groupTextColor.setOnCheckedChangeListener(textColorListener);
                    groupTextBgColor.setOnCheckedChangeListener(textBgColorListener);
                    groupTextAlign.setOnCheckedChangeListener(textAlignListener);
                    groupFontSize.setOnCheckedChangeListener(fontSizeListener);
                }
            }
        });
    }

    public RichEditorPanel(Context context) {
        this(context, null);
    }

    public RichEditorPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initListener must run before the listener fields are passed to the groups below. Otherwise
     * those fields are still null and the groups would get no listener.
     */
    public RichEditorPanel(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_rich_editor_panel, this, true);
        initListener();
        textBold = findViewById(R.id.check_text_bold);
        textItalic = findViewById(R.id.check_text_italic);
        textUnderline = findViewById(R.id.check_text_underline);

        textBold.setOnCheckedChangeListener(this);
        textItalic.setOnCheckedChangeListener(this);
        textUnderline.setOnCheckedChangeListener(this);

        groupFontSize = findViewById(R.id.group_font_size);
        groupFontSize.setOnCheckedChangeListener(fontSizeListener);

        groupTextColor = findViewById(R.id.group_text_color);
        groupTextColor.setOnCheckedChangeListener(textColorListener);

        groupTextBgColor = findViewById(R.id.group_text_bg_color);
        groupTextBgColor.setOnCheckedChangeListener(textBgColorListener);

        groupTextAlign = findViewById(R.id.group_text_align);
        groupTextAlign.setOnCheckedChangeListener(textAlignListener);


    }


    /**
     * isChecked is not read. Every state change of a box makes the same editor call, whether the
     * box became checked or unchecked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (editor == null) {
            return;
        }
        if (buttonView == textBold) {
            editor.setBold();
        } else if (buttonView == textItalic) {
            editor.setItalic();
        } else if (buttonView == textUnderline) {
            editor.setUnderline();
        }
    }

    /**
     * Each handler maps the checked radio ID to an editor call. An ID with no match, such as -1
     * when a group is cleared, sends nothing.
     */
    private void initListener() {

        // Only the seven listed IDs produce a colour, which Color.parseColor turns into an int for
        // setTextColor.
        textColorListener = (group, checkedId) -> {
            if (editor == null) {
                return;
            }
            String colorString = null;
            if (checkedId == R.id.radio_text_color_000000) {
                colorString = "#000000";
            } else if (checkedId == R.id.radio_text_color_646464) {
                colorString = "#646464";
            } else if (checkedId == R.id.radio_text_color_f86161) {
                colorString = "#f86161";
            } else if (checkedId == R.id.radio_text_color_ff8f17) {
                colorString = "#ff8f17";
            } else if (checkedId == R.id.radio_text_color_0a83ff) {
                colorString = "#0a83ff";
            } else if (checkedId == R.id.radio_text_color_06b770) {
                colorString = "#06b770";
            } else if (checkedId == R.id.radio_text_color_5b50ff) {
                colorString = "#5b50ff";
            }
            if (colorString != null)
                editor.setTextColor(Color.parseColor(colorString));
        };

        // The cancel button clears the background directly and leaves colorString null, so
        // setTextBackgroundColor is not called after it.
        textBgColorListener = (group, checkedId) -> {
            if (editor == null) {
                return;
            }
            String colorString = null;
            if (checkedId == R.id.radio_text_bg_color_000000) {
                colorString = "#000000";
            } else if (checkedId == R.id.radio_text_bg_color_646464) {
                colorString = "#646464";
            } else if (checkedId == R.id.radio_text_bg_color_f86161) {
                colorString = "#f86161";
            } else if (checkedId == R.id.radio_text_bg_color_ff8f17) {
                colorString = "#ff8f17";
            } else if (checkedId == R.id.radio_text_bg_color_0a83ff) {
                colorString = "#0a83ff";
            } else if (checkedId == R.id.radio_text_bg_color_06b770) {
                colorString = "#06b770";
            } else if (checkedId == R.id.radio_text_bg_color_5b50ff) {
                colorString = "#5b50ff";
            } else if (checkedId == R.id.radio_text_bg_color_cancel) {
                editor.clearTextBackgroundColor();
            }
            if (colorString != null)
                editor.setTextBackgroundColor(Color.parseColor(colorString));
        };

        // The standard button means full justification, matching the sync code that checks
        // radio_align_standard for JUSTIFYFULL.
        textAlignListener = (group, checkedId) -> {
            if (editor == null) {
                return;
            }
            if (checkedId == R.id.radio_align_standard) {
                editor.setAlignFull();
            } else if (checkedId == R.id.radio_align_left) {
                editor.setAlignLeft();
            } else if (checkedId == R.id.radio_align_center) {
                editor.setAlignCenter();
            } else if (checkedId == R.id.radio_align_right) {
                editor.setAlignRight();
            }
        };
        // Sizes 2 to 5 are the codes the decoration callback parses back from the editor's text.
        fontSizeListener = (group, checkedId) -> {
            if (editor == null) {
                return;
            }
            if (checkedId == R.id.radio_font_small) {
                editor.setFontSize(2);
            } else if (checkedId == R.id.radio_font_standard) {
                editor.setFontSize(3);
            } else if (checkedId == R.id.radio_font_bigger) {
                editor.setFontSize(4);
            } else if (checkedId == R.id.radio_font_biggest) {
                editor.setFontSize(5);
            }
        };
    }
}
