/*
 * ButterKnife ids of the com.ds.tvdraft package: compile-time constants for the @BindView and
 * @OnClick annotations (the bindings themselves look views up through R.id). Values are arbitrary
 * and unique.
 */
package com.ds.tvdraft;

/**
 * Declares thirty int constants in the nested id class, numbered one after another from 9100 to
 * 9129 in the alphabetical order of their names, so annotations refer to them as R2.id.name. A new
 * id should take a number no other constant here already uses, for example 9130 after text_revoke,
 * so that every value stays distinct.
 */
public final class R2 {
  public static final class id {
    public static final int edit_keyword = 9100;
    public static final int edit_title = 9101;
    public static final int image_bian_hou = 9102;
    public static final int image_cloud = 9103;
    public static final int image_dao_yu = 9104;
    public static final int image_local_image = 9105;
    public static final int image_local_video = 9106;
    public static final int image_tong_qi = 9107;
    public static final int image_zheng_wen = 9108;
    public static final int operation_container = 9109;
    public static final int recycler_content = 9110;
    public static final int recycler_field = 9111;
    public static final int recycler_material = 9112;
    public static final int rich_editor = 9113;
    public static final int scroll_select = 9114;
    public static final int text_audit = 9115;
    public static final int text_cms = 9116;
    public static final int text_collect = 9117;
    public static final int text_column = 9118;
    public static final int text_commit = 9119;
    public static final int text_completely_delete = 9120;
    public static final int text_delete = 9121;
    public static final int text_edit = 9122;
    public static final int text_plan_date = 9123;
    public static final int text_play_date = 9124;
    public static final int text_postil = 9125;
    public static final int text_privacy = 9126;
    public static final int text_revert = 9127;
    public static final int text_review_share = 9128;
    public static final int text_revoke = 9129;
  }
}
