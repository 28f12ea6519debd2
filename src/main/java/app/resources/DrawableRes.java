/*
 * Holds int ids for drawables as public static final fields of a final class, each read directly
 * by name, with no methods or state beyond the values. The fields fall into two groups that differ
 * only in how Java binds them. Fields given a literal at their declaration are compile-time
 * constants copied into each class that reads them. The blank finals are set once in the static
 * initializer and read from this class at run time. Across both groups every value from 0x7f060000
 * to 0x7f060055 is used exactly once, with further ids above that range.
 */
package app.resources;

/** Drawable resource ids. */
public final class DrawableRes {

	/**
	 * Blank final, like every field up to abc_textfield_search_material: it has no value until the
	 * static block runs, so it is not a constant expression and cannot appear in a switch case
	 * label or an annotation value. The first read of it from another class triggers this class's
	 * initialization, and the static block must assign it exactly once or the class will not
	 * compile.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;

	public static final int abc_btn_borderless_material;

	public static final int abc_btn_check_material;

	public static final int abc_btn_check_material_anim;

	public static final int abc_btn_colored_material;

	public static final int abc_btn_default_mtrl_shape;

	public static final int abc_btn_radio_material;

	public static final int abc_btn_radio_material_anim;

	public static final int abc_cab_background_internal_bg;

	public static final int abc_cab_background_top_material;

	public static final int abc_cab_background_top_mtrl_alpha;

	public static final int abc_dialog_material_background;

	public static final int abc_edit_text_material;

	public static final int abc_ic_ab_back_material;

	public static final int abc_ic_commit_search_api_mtrl_alpha;

	public static final int abc_ic_menu_copy_mtrl_am_alpha;

	public static final int abc_ic_menu_cut_mtrl_alpha;

	public static final int abc_ic_menu_paste_mtrl_am_alpha;

	public static final int abc_ic_menu_selectall_mtrl_alpha;

	public static final int abc_ic_menu_share_mtrl_alpha;

	public static final int abc_list_divider_mtrl_alpha;

	public static final int abc_menu_hardkey_panel_mtrl_mult;

	public static final int abc_popup_background_mtrl_mult;

	public static final int abc_ratingbar_indicator_material;

	public static final int abc_ratingbar_material;

	public static final int abc_ratingbar_small_material;

	public static final int abc_seekbar_thumb_material;

	public static final int abc_seekbar_tick_mark_material;

	public static final int abc_seekbar_track_material;

	public static final int abc_spinner_mtrl_am_alpha;

	public static final int abc_spinner_textfield_background_material;

	public static final int abc_switch_thumb_material;

	public static final int abc_switch_track_mtrl_alpha;

	public static final int abc_tab_indicator_material;

	public static final int abc_text_cursor_material;

	public static final int abc_text_select_handle_left_mtrl_dark;

	public static final int abc_text_select_handle_left_mtrl_light;

	public static final int abc_text_select_handle_middle_mtrl_dark;

	public static final int abc_text_select_handle_middle_mtrl_light;

	public static final int abc_text_select_handle_right_mtrl_dark;

	public static final int abc_text_select_handle_right_mtrl_light;

	public static final int abc_textfield_activated_mtrl_alpha;

	public static final int abc_textfield_default_mtrl_alpha;

	public static final int abc_textfield_search_activated_mtrl_alpha;

	public static final int abc_textfield_search_default_mtrl_alpha;

	public static final int abc_textfield_search_material;

	/**
	 * First of the fields initialized at declaration. As a compile-time constant its value is
	 * inlined into callers, so a change here only reaches classes that are recompiled, and reading
	 * it never runs the static block. It fills a gap the blank finals leave: 0x7f060001 sits
	 * between abc_ab_share_pack_mtrl_alpha at 0x7f060000 and abc_btn_borderless_material at
	 * 0x7f060002.
	 */
	public static final int abc_action_bar_item_background_material = 0x7f060001;

	/**
	 * The declared values 0x7f060005 and 0x7f060006 sit between abc_btn_check_material_anim
	 * (0x7f060004) and abc_btn_colored_material (0x7f060007). A new id must therefore be checked
	 * against both the declarations and the static block to avoid reusing a value.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060005;

	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060006;

	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f06000b;

	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000c;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000d;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000e;

	public static final int abc_control_background_material = 0x7f060012;

	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060016;

	public static final int abc_ic_clear_material = 0x7f060017;

	public static final int abc_ic_go_search_api_material = 0x7f060019;

	public static final int abc_ic_menu_overflow_material = 0x7f06001c;

	public static final int abc_ic_search_api_material = 0x7f060020;

	public static final int abc_ic_star_black_16dp = 0x7f060021;

	public static final int abc_ic_star_black_36dp = 0x7f060022;

	public static final int abc_ic_star_black_48dp = 0x7f060023;

	public static final int abc_ic_star_half_black_16dp = 0x7f060024;

	public static final int abc_ic_star_half_black_36dp = 0x7f060025;

	public static final int abc_ic_star_half_black_48dp = 0x7f060026;

	public static final int abc_ic_voice_search_api_material = 0x7f060027;

	public static final int abc_item_background_holo_dark = 0x7f060028;

	public static final int abc_item_background_holo_light = 0x7f060029;

	public static final int abc_list_divider_material = 0x7f06002a;

	public static final int abc_list_focused_holo = 0x7f06002c;

	public static final int abc_list_longpressed_holo = 0x7f06002d;

	public static final int abc_list_pressed_holo_dark = 0x7f06002e;

	public static final int abc_list_pressed_holo_light = 0x7f06002f;

	public static final int abc_list_selector_background_transition_holo_dark = 0x7f060030;

	public static final int abc_list_selector_background_transition_holo_light = 0x7f060031;

	public static final int abc_list_selector_disabled_holo_dark = 0x7f060032;

	public static final int abc_list_selector_disabled_holo_light = 0x7f060033;

	public static final int abc_list_selector_holo_dark = 0x7f060034;

	public static final int abc_list_selector_holo_light = 0x7f060035;

	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f06003b;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f06003c;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003d;

	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003e;

	public static final int abc_scrubber_track_mtrl_alpha = 0x7f06003f;

	public static final int abc_tab_indicator_mtrl_alpha = 0x7f060048;

	/**
	 * Last id in the contiguous run: every value from 0x7f060000 up to this 0x7f060055 belongs to
	 * exactly one field of either group.
	 */
	public static final int abc_vector_test = 0x7f060055;

	/**
	 * From here on the values skip: no field in this class uses 0x7f060056 through 0x7f06005e. The
	 * declared ids continue in separate runs, such as 0x7f06005f to 0x7f060062 here and 0x7f060069
	 * to 0x7f06006c below.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f06005f;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f060060;

	public static final int btn_checkbox_unchecked_mtrl = 0x7f060061;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f060062;

	public static final int btn_radio_off_mtrl = 0x7f060069;

	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f06006a;

	public static final int btn_radio_on_mtrl = 0x7f06006b;

	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f06006c;

	/**
	 * The notification ids form a run of twelve consecutive values, 0x7f0600a1 to 0x7f0600ac,
	 * declared in ascending order like the rest of this group.
	 */
	public static final int notification_action_background = 0x7f0600a1;

	public static final int notification_bg = 0x7f0600a2;

	public static final int notification_bg_low = 0x7f0600a3;

	public static final int notification_bg_low_normal = 0x7f0600a4;

	public static final int notification_bg_low_pressed = 0x7f0600a5;

	public static final int notification_bg_normal = 0x7f0600a6;

	public static final int notification_bg_normal_pressed = 0x7f0600a7;

	public static final int notification_icon_background = 0x7f0600a8;

	public static final int notification_template_icon_bg = 0x7f0600a9;

	public static final int notification_template_icon_low_bg = 0x7f0600aa;

	public static final int notification_tile_bg = 0x7f0600ab;

	public static final int notify_panel_notification_icon_bg = 0x7f0600ac;

	/**
	 * The two tooltip ids, 0x7f0600b0 and 0x7f0600b1, are the highest values in this class; no
	 * field here uses 0x7f0600ad through 0x7f0600af.
	 */
	public static final int tooltip_frame_dark = 0x7f0600b0;

	public static final int tooltip_frame_light = 0x7f0600b1;

	static {
		// Runs once, when the class is first initialized, and assigns every blank final declared
		// above. No assignment reads another field, so reordering these lines changes nothing.
		// Removing one leaves its field unassigned, and assigning any field twice is also rejected
		// by the compiler.
		abc_ab_share_pack_mtrl_alpha = 0x7f060000;
		abc_btn_borderless_material = 0x7f060002;
		abc_btn_check_material = 0x7f060003;
		abc_btn_check_material_anim = 0x7f060004;
		abc_btn_colored_material = 0x7f060007;
		abc_btn_default_mtrl_shape = 0x7f060008;
		abc_btn_radio_material = 0x7f060009;
		abc_btn_radio_material_anim = 0x7f06000a;
		abc_cab_background_internal_bg = 0x7f06000f;
		abc_cab_background_top_material = 0x7f060010;
		abc_cab_background_top_mtrl_alpha = 0x7f060011;
		abc_dialog_material_background = 0x7f060013;
		abc_edit_text_material = 0x7f060014;
		abc_ic_ab_back_material = 0x7f060015;
		abc_ic_commit_search_api_mtrl_alpha = 0x7f060018;
		abc_ic_menu_copy_mtrl_am_alpha = 0x7f06001a;
		abc_ic_menu_cut_mtrl_alpha = 0x7f06001b;
		abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001d;
		abc_ic_menu_selectall_mtrl_alpha = 0x7f06001e;
		abc_ic_menu_share_mtrl_alpha = 0x7f06001f;
		abc_list_divider_mtrl_alpha = 0x7f06002b;
		abc_menu_hardkey_panel_mtrl_mult = 0x7f060036;
		abc_popup_background_mtrl_mult = 0x7f060037;
		abc_ratingbar_indicator_material = 0x7f060038;
		abc_ratingbar_material = 0x7f060039;
		abc_ratingbar_small_material = 0x7f06003a;
		abc_seekbar_thumb_material = 0x7f060040;
		abc_seekbar_tick_mark_material = 0x7f060041;
		abc_seekbar_track_material = 0x7f060042;
		abc_spinner_mtrl_am_alpha = 0x7f060043;
		abc_spinner_textfield_background_material = 0x7f060044;
		abc_switch_thumb_material = 0x7f060045;
		abc_switch_track_mtrl_alpha = 0x7f060046;
		abc_tab_indicator_material = 0x7f060047;
		abc_text_cursor_material = 0x7f060049;
		abc_text_select_handle_left_mtrl_dark = 0x7f06004a;
		abc_text_select_handle_left_mtrl_light = 0x7f06004b;
		abc_text_select_handle_middle_mtrl_dark = 0x7f06004c;
		abc_text_select_handle_middle_mtrl_light = 0x7f06004d;
		abc_text_select_handle_right_mtrl_dark = 0x7f06004e;
		abc_text_select_handle_right_mtrl_light = 0x7f06004f;
		abc_textfield_activated_mtrl_alpha = 0x7f060050;
		abc_textfield_default_mtrl_alpha = 0x7f060051;
		abc_textfield_search_activated_mtrl_alpha = 0x7f060052;
		abc_textfield_search_default_mtrl_alpha = 0x7f060053;
		// Highest value set in the block, 0x7f060054. The next value, 0x7f060055, is the declared
		// abc_vector_test, which closes the contiguous run.
		abc_textfield_search_material = 0x7f060054;
	}

}
