/*
 * ButterKnife ids of the com.ds.merits package: compile-time constants for the @BindView and
 * @OnClick annotations (the bindings themselves look views up through R.id). Values are arbitrary
 * and unique.
 */
package com.ds.merits;

public final class R2 {
  public static final class id {
    public static final int edit_search = 9600;
    public static final int frame_web_container = 9601;
    public static final int image_back = 9602;
    public static final int image_search = 9603;
    public static final int linear_grade = 9604;
    public static final int pager_content = 9605;
    public static final int radio_group = 9606;
    public static final int radio_score = 9607;
    public static final int radio_statistics = 9608;
    public static final int recycler_content = 9609;
    public static final int text_grade = 9610;
    public static final int text_left = 9611;
    public static final int text_middle = 9612;
    public static final int text_right = 9613;
    public static final int text_title = 9614;
  }
}
