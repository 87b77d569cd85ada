/*
 * ButterKnife ids of com.ds.draft used in annotations (@BindView, @OnClick). Every field is a
 * compile-time constant; the values are arbitrary and unique, and ButterKnife does not read them:
 * the checked-in *_ViewBinding classes look the views up through R.
 */
package com.ds.draft;

public final class R2 {
  public static final class id {
    public static final int edit_keyword = 0x7f0d1000;
    public static final int edit_title = 0x7f0d1001;
    public static final int image_add = 0x7f0d1002;
    public static final int image_cloud = 0x7f0d1003;
    public static final int image_local_image = 0x7f0d1004;
    public static final int image_local_video = 0x7f0d1005;
    public static final int linear_select = 0x7f0d1006;
    public static final int operation_view = 0x7f0d1007;
    public static final int recycler_content = 0x7f0d1008;
    public static final int recycler_draft = 0x7f0d1009;
    public static final int recycler_field = 0x7f0d100a;
    public static final int recycler_material = 0x7f0d100b;
    public static final int rich_editor = 0x7f0d100c;
    public static final int text_column = 0x7f0d100d;
    public static final int text_left = 0x7f0d100e;
    public static final int text_material_column = 0x7f0d100f;
    public static final int text_privacy = 0x7f0d1010;
    public static final int text_right = 0x7f0d1011;
    public static final int text_signs = 0x7f0d1012;
  }
}
