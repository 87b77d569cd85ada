/*
 * Holds a fixed table of named int constants, one per style name, gathered in the nested class
 * style and read as static fields such as R2.style.QMUI_Dialog. Every field is public static final
 * and set from a literal, so Java treats each one as a compile-time constant. Classes that
 * reference a field copy its number into their own bytecode, and the names may appear where Java
 * requires constants, such as annotation element values and switch case labels. There are no
 * methods and no instance state, so nothing here depends on call order or on when the class is
 * initialised.
 */
package com.norrenia.docx.app;

/**
 * Declared final so it cannot be subclassed. Its only member is the nested class below, so every
 * value a caller can read sits in that class's static fields.
 */
public final class R2 {
	/**
	 * Static nested class, so R2.style.X is read without any R2 instance. Names are declared in
	 * ascending character-code order: digits and uppercase letters sort before the underscore, and
	 * lowercase letters sort after it. Each value is exactly one more than the value declared just
	 * before it, so values rise with the names and no two fields share a number.
	 */
	public static final class style {
		/**
		 * First and lowest value, 0x149a (5274 decimal). The nth field in this class equals 0x149a
		 * plus n minus 1; for example, the 23rd field, Base_Theme_AppCompat, is 0x149a + 22 =
		 * 0x14b0. Because these constants are copied into callers at compile time, editing any
		 * number here leaves already compiled classes holding the old value until they are
		 * rebuilt.
		 */
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x0000149a;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x0000149b;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x0000149c;
		public static final int Base_TextAppearance_MaterialComponents_Badge = 0x0000149d;
		public static final int Base_TextAppearance_MaterialComponents_Button = 0x0000149e;
		public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x0000149f;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x000014a0;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x000014a1;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x000014a2;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x000014a3;
		/**
		 * The ThemeOverlay names come before the Theme_ names because 'O' (0x4F) sorts before '_'
		 * (0x5F). That gives this group the twelve values 0x14a4 through 0x14af, ahead of the
		 * Base_Theme_ group.
		 */
		public static final int Base_ThemeOverlay_AppCompat = 0x000014a4;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x000014a5;
		public static final int Base_ThemeOverlay_AppCompat_Dark = 0x000014a6;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x000014a7;
		public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x000014a8;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x000014a9;
		public static final int Base_ThemeOverlay_AppCompat_Light = 0x000014aa;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x000014ab;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x000014ac;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x000014ad;
		public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x000014ae;
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x000014af;
		/**
		 * Base_Theme_ group runs from 0x14b0 through 0x14d0, which is 0x20 + 1 = 33 consecutive
		 * fields. Each _Bridge, _Dialog or _Light suffix comes directly after the shorter name it
		 * extends, because a name sorts after its own prefix.
		 */
		public static final int Base_Theme_AppCompat = 0x000014b0;
		public static final int Base_Theme_AppCompat_CompactMenu = 0x000014b1;
		public static final int Base_Theme_AppCompat_Dialog = 0x000014b2;
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x000014b3;
		public static final int Base_Theme_AppCompat_Dialog_Alert = 0x000014b4;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x000014b5;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x000014b6;
		public static final int Base_Theme_AppCompat_Light = 0x000014b7;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x000014b8;
		public static final int Base_Theme_AppCompat_Light_Dialog = 0x000014b9;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x000014ba;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x000014bb;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x000014bc;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x000014bd;
		public static final int Base_Theme_MaterialComponents = 0x000014be;
		public static final int Base_Theme_MaterialComponents_Bridge = 0x000014bf;
		public static final int Base_Theme_MaterialComponents_CompactMenu = 0x000014c0;
		public static final int Base_Theme_MaterialComponents_Dialog = 0x000014c1;
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x000014c2;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x000014c3;
		public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x000014c4;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x000014c5;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x000014c6;
		public static final int Base_Theme_MaterialComponents_Light = 0x000014c7;
		public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x000014c8;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x000014c9;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x000014ca;
		public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x000014cb;
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x000014cc;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x000014cd;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x000014ce;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x000014cf;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x000014d0;
		/**
		 * Falls between the Theme groups and the V groups by plain character order: "Tr" sorts
		 * after "Th" because 'r' follows 'h', and 'T' sorts before 'V'. So it takes the single
		 * value 0x14d1.
		 */
		public static final int Base_Translucent = 0x000014d1;
		/**
		 * The V-numbered groups are ordered by character, not by numeric value. V11, V12, V14,
		 * V21, V22, V23, V26 and V28 therefore come first, and the V7 fields come last at 0x14f7
		 * through 0x14fe, because '7' sorts after '2'. Inserting a V3 name would place it between
		 * the V28 and V7 entries.
		 */
		public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x000014d2;
		public static final int Base_V11_Theme_AppCompat_Dialog = 0x000014d3;
		public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x000014d4;
		public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x000014d5;
		public static final int Base_V12_Widget_AppCompat_EditText = 0x000014d6;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x000014d7;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x000014d8;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x000014d9;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x000014da;
		public static final int Base_V14_Theme_MaterialComponents = 0x000014db;
		public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x000014dc;
		public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x000014dd;
		public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x000014de;
		public static final int Base_V14_Theme_MaterialComponents_Light = 0x000014df;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x000014e0;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x000014e1;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x000014e2;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x000014e3;
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x000014e4;
		public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x000014e5;
		public static final int Base_V21_Theme_AppCompat = 0x000014e6;
		public static final int Base_V21_Theme_AppCompat_Dialog = 0x000014e7;
		public static final int Base_V21_Theme_AppCompat_Light = 0x000014e8;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x000014e9;
		public static final int Base_V21_Theme_MaterialComponents = 0x000014ea;
		public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x000014eb;
		public static final int Base_V21_Theme_MaterialComponents_Light = 0x000014ec;
		public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x000014ed;
		public static final int Base_V22_Theme_AppCompat = 0x000014ee;
		public static final int Base_V22_Theme_AppCompat_Light = 0x000014ef;
		public static final int Base_V23_Theme_AppCompat = 0x000014f0;
		public static final int Base_V23_Theme_AppCompat_Light = 0x000014f1;
		public static final int Base_V26_Theme_AppCompat = 0x000014f2;
		public static final int Base_V26_Theme_AppCompat_Light = 0x000014f3;
		public static final int Base_V26_Widget_AppCompat_Toolbar = 0x000014f4;
		public static final int Base_V28_Theme_AppCompat = 0x000014f5;
		public static final int Base_V28_Theme_AppCompat_Light = 0x000014f6;
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x000014f7;
		public static final int Base_V7_Theme_AppCompat = 0x000014f8;
		public static final int Base_V7_Theme_AppCompat_Dialog = 0x000014f9;
		public static final int Base_V7_Theme_AppCompat_Light = 0x000014fa;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x000014fb;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x000014fc;
		public static final int Base_V7_Widget_AppCompat_EditText = 0x000014fd;
		public static final int Base_V7_Widget_AppCompat_Toolbar = 0x000014fe;
		/**
		 * Base_Widget_ group starts at 0x14ff. The step to 0x1500 on the next field is still a
		 * plain increment; the whole range of values stays far inside the int range, so no value
		 * wraps or turns negative.
		 */
		public static final int Base_Widget_AppCompat_ActionBar = 0x000014ff;
		public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x00001500;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x00001501;
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x00001502;
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x00001503;
		public static final int Base_Widget_AppCompat_ActionButton = 0x00001504;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x00001505;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x00001506;
		public static final int Base_Widget_AppCompat_ActionMode = 0x00001507;
		public static final int Base_Widget_AppCompat_ActivityChooserView = 0x00001508;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x00001509;
		public static final int Base_Widget_AppCompat_Button = 0x0000150a;
		/**
		 * ButtonBar sorts before Button_Borderless because 'B' (0x42) comes before '_' (0x5F). As
		 * a result the ButtonBar pair holds 0x150b and 0x150c, and the Button_ variants follow
		 * from 0x150d.
		 */
		public static final int Base_Widget_AppCompat_ButtonBar = 0x0000150b;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x0000150c;
		public static final int Base_Widget_AppCompat_Button_Borderless = 0x0000150d;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x0000150e;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x0000150f;
		public static final int Base_Widget_AppCompat_Button_Colored = 0x00001510;
		public static final int Base_Widget_AppCompat_Button_Small = 0x00001511;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x00001512;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00001513;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00001514;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x00001515;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00001516;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00001517;
		public static final int Base_Widget_AppCompat_EditText = 0x00001518;
		public static final int Base_Widget_AppCompat_ImageButton = 0x00001519;
		public static final int Base_Widget_AppCompat_Light_ActionBar = 0x0000151a;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x0000151b;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x0000151c;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x0000151d;
		/**
		 * The _Inverse variant directly follows the shorter TabText name it extends (0x151d, then
		 * 0x151e), and TabView follows at 0x151f because 'V' sorts after 'T'.
		 */
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x0000151e;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x0000151f;
		public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x00001520;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x00001521;
		public static final int Base_Widget_AppCompat_ListMenuView = 0x00001522;
		public static final int Base_Widget_AppCompat_ListPopupWindow = 0x00001523;
		public static final int Base_Widget_AppCompat_ListView = 0x00001524;
		public static final int Base_Widget_AppCompat_ListView_DropDown = 0x00001525;
		public static final int Base_Widget_AppCompat_ListView_Menu = 0x00001526;
		public static final int Base_Widget_AppCompat_PopupMenu = 0x00001527;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x00001528;
		public static final int Base_Widget_AppCompat_PopupWindow = 0x00001529;
		public static final int Base_Widget_AppCompat_ProgressBar = 0x0000152a;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x0000152b;
		public static final int Base_Widget_AppCompat_RatingBar = 0x0000152c;
		public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x0000152d;
		public static final int Base_Widget_AppCompat_RatingBar_Small = 0x0000152e;
		public static final int Base_Widget_AppCompat_SearchView = 0x0000152f;
		public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x00001530;
		public static final int Base_Widget_AppCompat_SeekBar = 0x00001531;
		public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x00001532;
		public static final int Base_Widget_AppCompat_Spinner = 0x00001533;
		public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x00001534;
		public static final int Base_Widget_AppCompat_TextView = 0x00001535;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x00001536;
		public static final int Base_Widget_AppCompat_Toolbar = 0x00001537;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x00001538;
		/**
		 * Sits between the AppCompat and MaterialComponents widget names because "Design" sorts
		 * between "AppCompat" and "MaterialComponents" by first letter. It takes 0x1539, and the
		 * MaterialComponents fields continue from 0x153a to 0x1546.
		 */
		public static final int Base_Widget_Design_TabLayout = 0x00001539;
		public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x0000153a;
		public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x0000153b;
		public static final int Base_Widget_MaterialComponents_Chip = 0x0000153c;
		public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x0000153d;
		public static final int Base_Widget_MaterialComponents_PopupMenu = 0x0000153e;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x0000153f;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x00001540;
		public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x00001541;
		public static final int Base_Widget_MaterialComponents_Slider = 0x00001542;
		public static final int Base_Widget_MaterialComponents_Snackbar = 0x00001543;
		public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x00001544;
		public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x00001545;
		public static final int Base_Widget_MaterialComponents_TextView = 0x00001546;
		/**
		 * First name without the Base_ prefix. "Bo" sorts after "Ba", so it follows the last Base_
		 * field at 0x1546 and takes 0x1547. Every field below is numbered after all Base_ entries.
		 */
		public static final int BorderDialogFragment = 0x00001547;
		/**
		 * Shows the prefix rule that repeats through this part of the table. The bare name comes
		 * first, then the ...Base_Compat form, then the ..._Compat form, because 'B' sorts before
		 * '_'. Here that gives Button 0x1548, ButtonBase_Compat 0x1549 and Button_Compat 0x154a.
		 * The same order holds for the DropDownListView, EditText, GridView, ImageButton and
		 * ListView pairs.
		 */
		public static final int Button = 0x00001548;
		public static final int ButtonBase_Compat = 0x00001549;
		public static final int Button_Compat = 0x0000154a;
		/**
		 * The bare name precedes its _Dark and _Light variants, 0x154b then 0x154c and 0x154d,
		 * because 'D' sorts before 'L'.
		 */
		public static final int CardView = 0x0000154b;
		public static final int CardView_Dark = 0x0000154c;
		public static final int CardView_Light = 0x0000154d;
		public static final int CustomSeekbarStyle = 0x0000154e;
		public static final int DialogActivity = 0x0000154f;
		public static final int DialogAnim = 0x00001550;
		public static final int DropDownListViewBase_Compat = 0x00001551;
		public static final int DropDownListView_Compat = 0x00001552;
		public static final int EditTextBase_Compat = 0x00001553;
		public static final int EditText_Compat = 0x00001554;
		public static final int EmptyTheme = 0x00001555;
		public static final int FilePicker_Dracula = 0x00001556;
		public static final int FilePicker_Elec = 0x00001557;
		public static final int GridViewBase_Compat = 0x00001558;
		public static final int GridView_Compat = 0x00001559;
		public static final int ImageButtonBase_Compat = 0x0000155a;
		public static final int ImageButton_Compat = 0x0000155b;
		public static final int Kwai_Theme_CustomTranslucent = 0x0000155c;
		public static final int ListViewBase_Compat = 0x0000155d;
		public static final int ListView_Compat = 0x0000155e;
		/**
		 * Ten consecutive fields, 0x155f through 0x1568. Each _CenterStacked variant directly
		 * follows the shorter Title_ name it extends, and the Body, Picker and Title sections sit
		 * in letter order.
		 */
		public static final int MaterialAlertDialog_MaterialComponents = 0x0000155f;
		public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x00001560;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x00001561;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x00001562;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00001563;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x00001564;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00001565;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x00001566;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x00001567;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x00001568;
		public static final int MyDialogStyle = 0x00001569;
		public static final int NoTitleTheme = 0x0000156a;
		public static final int NoTitleTranslucent = 0x0000156b;
		public static final int OnePixelActivity = 0x0000156c;
		public static final int OverflowButtonStyle = 0x0000156d;
		/**
		 * Platform_ group, 0x156e through 0x157f. The ThemeOverlay names precede the V-numbered
		 * ones because 'T' sorts before 'V'. Within the V names, V11, V14, V21 and V25 sort as
		 * characters, and they happen to match numeric order here.
		 */
		public static final int Platform_AppCompat = 0x0000156e;
		public static final int Platform_AppCompat_Light = 0x0000156f;
		public static final int Platform_MaterialComponents = 0x00001570;
		public static final int Platform_MaterialComponents_Dialog = 0x00001571;
		public static final int Platform_MaterialComponents_Light = 0x00001572;
		public static final int Platform_MaterialComponents_Light_Dialog = 0x00001573;
		public static final int Platform_ThemeOverlay_AppCompat = 0x00001574;
		public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x00001575;
		public static final int Platform_ThemeOverlay_AppCompat_Light = 0x00001576;
		public static final int Platform_V11_AppCompat = 0x00001577;
		public static final int Platform_V11_AppCompat_Light = 0x00001578;
		public static final int Platform_V14_AppCompat = 0x00001579;
		public static final int Platform_V14_AppCompat_Light = 0x0000157a;
		public static final int Platform_V21_AppCompat = 0x0000157b;
		public static final int Platform_V21_AppCompat_Light = 0x0000157c;
		public static final int Platform_V25_AppCompat = 0x0000157d;
		public static final int Platform_V25_AppCompat_Light = 0x0000157e;
		public static final int Platform_Widget_AppCompat_Spinner = 0x0000157f;
		/**
		 * The uppercase 'D' (0x44) sorts before the lowercase 'e' (0x65), so the mixed-case pair
		 * takes 0x1580 and 0x1581 in that order. A lowercase name would always land after every
		 * uppercase name that shares its prefix.
		 */
		public static final int Popup_Dracula = 0x00001580;
		public static final int Popup_elec = 0x00001581;
		/**
		 * The bare QMUI name takes 0x1582. All QMUITextAppearance names, 0x1583 through 0x1589,
		 * come before every QMUI_ name because 'T' (0x54) sorts before '_' (0x5F).
		 */
		public static final int QMUI = 0x00001582;
		public static final int QMUITextAppearance = 0x00001583;
		public static final int QMUITextAppearance_GridItem = 0x00001584;
		public static final int QMUITextAppearance_GridItem_Small = 0x00001585;
		public static final int QMUITextAppearance_ListItem = 0x00001586;
		public static final int QMUITextAppearance_Title = 0x00001587;
		public static final int QMUITextAppearance_Title_Gray = 0x00001588;
		public static final int QMUITextAppearance_Title_Large = 0x00001589;
		/**
		 * The animation names start at 0x158a. The PopDownMenu entries come before the PopUpMenu
		 * entries because 'D' sorts before 'U', and in each set the bare name is followed by
		 * Center, Left and Right in letter order.
		 */
		public static final int QMUI_Animation = 0x0000158a;
		public static final int QMUI_Animation_PopDownMenu = 0x0000158b;
		public static final int QMUI_Animation_PopDownMenu_Center = 0x0000158c;
		public static final int QMUI_Animation_PopDownMenu_Left = 0x0000158d;
		public static final int QMUI_Animation_PopDownMenu_Right = 0x0000158e;
		public static final int QMUI_Animation_PopUpMenu = 0x0000158f;
		public static final int QMUI_Animation_PopUpMenu_Center = 0x00001590;
		public static final int QMUI_Animation_PopUpMenu_Left = 0x00001591;
		public static final int QMUI_Animation_PopUpMenu_Right = 0x00001592;
		public static final int QMUI_Animation_Scale = 0x00001593;
		/**
		 * Dialog-related names here are not kept together: BaseDialog, BottomSheet and the
		 * QMUI_Dialog_ group are spread out by letter order. Code that needs these values as a
		 * related set has to name each field rather than rely on a contiguous range.
		 */
		public static final int QMUI_BaseDialog = 0x00001594;
		public static final int QMUI_BottomSheet = 0x00001595;
		public static final int QMUI_BottomSheet_Cancel = 0x00001596;
		public static final int QMUI_BottomSheet_Grid = 0x00001597;
		public static final int QMUI_BottomSheet_Grid_Text = 0x00001598;
		public static final int QMUI_BottomSheet_List = 0x00001599;
		public static final int QMUI_BottomSheet_List_Text = 0x0000159a;
		public static final int QMUI_BottomSheet_Title = 0x0000159b;
		/**
		 * Collapsed precedes Expanded because 'C' sorts before 'E', so the pair holds 0x159c and
		 * 0x159d.
		 */
		public static final int QMUI_CollapsingTopBarLayoutCollapsed = 0x0000159c;
		public static final int QMUI_CollapsingTopBarLayoutExpanded = 0x0000159d;
		public static final int QMUI_CommonListItemView = 0x0000159e;
		public static final int QMUI_Compat = 0x0000159f;
		public static final int QMUI_Compat_NoActionBar = 0x000015a0;
		public static final int QMUI_Dialog = 0x000015a1;
		public static final int QMUI_Dialog_Action = 0x000015a2;
		public static final int QMUI_Dialog_ActionContainer = 0x000015a3;
		public static final int QMUI_Dialog_EditContent = 0x000015a4;
		public static final int QMUI_Dialog_MenuContainer = 0x000015a5;
		public static final int QMUI_Dialog_MenuItem = 0x000015a6;
		public static final int QMUI_Dialog_MessageContent = 0x000015a7;
		public static final int QMUI_Dialog_Title = 0x000015a8;
		public static final int QMUI_GroupListSectionView = 0x000015a9;
		public static final int QMUI_Loading = 0x000015aa;
		public static final int QMUI_Loading_White = 0x000015ab;
		public static final int QMUI_NoActionBar = 0x000015ac;
		/**
		 * The three Pull names split at their sixth letter, 'a' before 'o' before 'R', and hold
		 * 0x15ad, 0x15ae and 0x15af.
		 */
		public static final int QMUI_PullLayout = 0x000015ad;
		public static final int QMUI_PullLoadMore = 0x000015ae;
		public static final int QMUI_PullRefreshLayout = 0x000015af;
		public static final int QMUI_QQFaceView = 0x000015b0;
		public static final int QMUI_RadiusImageView = 0x000015b1;
		public static final int QMUI_RoundButton = 0x000015b2;
		public static final int QMUI_SeekBar = 0x000015b3;
		public static final int QMUI_Slider = 0x000015b4;
		public static final int QMUI_SliderThumb = 0x000015b5;
		public static final int QMUI_TabSegment = 0x000015b6;
		public static final int QMUI_TabSegment_SignCount = 0x000015b7;
		public static final int QMUI_TipDialog = 0x000015b8;
		public static final int QMUI_TipNew = 0x000015b9;
		public static final int QMUI_TipPoint = 0x000015ba;
		public static final int QMUI_TopBar = 0x000015bb;
		/**
		 * RtlOverlay names start at 0x15bc and run to the end of the table. As the last prefix
		 * group they hold the highest values, 0x15bc through 0x15c8, which is thirteen fields.
		 */
		public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x000015bc;
		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x000015bd;
		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x000015be;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x000015bf;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x000015c0;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x000015c1;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x000015c2;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x000015c3;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x000015c4;
		/**
		 * SearchView_MagIcon precedes the Search_DropDown names because 'V' sorts before '_'. That
		 * holds even though "Search_" is the shorter stem.
		 */
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x000015c5;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x000015c6;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x000015c7;
		/**
		 * Last and highest field, 0x15c8. The table spans 0x15c8 - 0x149a + 1 = 303 fields with no
		 * gaps or repeats. A switch using several of these names as case labels therefore compiles
		 * without duplicate-label errors, as long as any new field is given a number that no other
		 * field uses.
		 */
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x000015c8;
	}
}
