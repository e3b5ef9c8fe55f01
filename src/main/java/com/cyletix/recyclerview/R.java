package com.cyletix.recyclerview;

public final class R {

	public static final class attr {
		public static final int coordinatorLayoutStyle = 0x7f010005;
		public static final int fastScrollEnabled = 0x7f0101a1;
		public static final int fastScrollHorizontalThumbDrawable = 0x7f0101a4;
		public static final int fastScrollHorizontalTrackDrawable = 0x7f0101a5;
		public static final int fastScrollVerticalThumbDrawable = 0x7f0101a2;
		public static final int fastScrollVerticalTrackDrawable = 0x7f0101a3;
		public static final int font = 0x7f01013b;
		public static final int fontProviderAuthority = 0x7f010134;
		public static final int fontProviderCerts = 0x7f010137;
		public static final int fontProviderFetchStrategy = 0x7f010138;
		public static final int fontProviderFetchTimeout = 0x7f010139;
		public static final int fontProviderPackage = 0x7f010135;
		public static final int fontProviderQuery = 0x7f010136;
		public static final int fontStyle = 0x7f01013a;
		public static final int fontWeight = 0x7f01013c;
		public static final int keylines = 0x7f010119;
		public static final int layoutManager = 0x7f01019d;
		public static final int layout_anchor = 0x7f01011c;
		public static final int layout_anchorGravity = 0x7f01011e;
		public static final int layout_behavior = 0x7f01011b;
		public static final int layout_dodgeInsetEdges = 0x7f010120;
		public static final int layout_insetEdge = 0x7f01011f;
		public static final int layout_keyline = 0x7f01011d;
		public static final int ptr_content = 0x7f01018d;
		public static final int ptr_duration_to_close = 0x7f010190;
		public static final int ptr_duration_to_close_header = 0x7f010191;
		public static final int ptr_header = 0x7f01018c;
		public static final int ptr_keep_header_when_refresh = 0x7f010193;
		public static final int ptr_pull_to_fresh = 0x7f010192;
		public static final int ptr_ratio_of_header_height_to_refresh = 0x7f01018f;
		public static final int ptr_resistance = 0x7f01018e;
		public static final int ptr_rotate_ani_time = 0x7f01018b;
		public static final int reverseLayout = 0x7f01019f;
		public static final int spanCount = 0x7f01019e;
		public static final int stackFromEnd = 0x7f0101a0;
		public static final int statusBarBackground = 0x7f01011a;
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f0d0000;
	}

	public static final class color {
		public static final int ripple_material_light = 0x7f0f00a9;
		public static final int secondary_text_default_material_light = 0x7f0f00ab;
		public static final int secondary_text_default_material_dark = 0x7f0f00aa;
		public static final int primary_text_default_material_dark = 0x7f0f0097;

		public static final int notification_action_color_filter = 0x7f0f0000;
		public static final int notification_icon_bg_color = 0x7f0f008f;
		public static final int notification_material_background_media_default_color=0x7f0f0090;
	}

	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 0x7f0b005c;

		public static final int compat_button_inset_vertical_material = 0x7f0b005d;
		public static final int compat_button_padding_horizontal_material = 0x7f0b005e;

		public static final int compat_button_padding_vertical_material = 0x7f0b005f;
		public static final int compat_control_corner_material = 0x7f0b0060;

		public static final int fastscroll_default_thickness = 0x7f0b008c;

		public static final int fastscroll_margin = 0x7f0b008d;
		public static final int fastscroll_minimum_range = 0x7f0b008e;
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0b0098;

		public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0b0099;

		public static final int item_touch_helper_swipe_escape_velocity = 0x7f0b009a;
		public static final int notification_action_icon_size = 0x7f0b009c;

		public static final int notification_action_text_size = 0x7f0b009d;

		public static final int notification_big_circle_margin = 0x7f0b009e;

		public static final int notification_content_margin_start = 0x7f0b001b;

		public static final int notification_large_icon_height = 0x7f0b009f;

		public static final int notification_large_icon_width = 0x7f0b00a0;

		public static final int notification_main_column_padding_top = 0x7f0b001c;

		public static final int notification_media_narrow_margin = 0x7f0b001d;

		public static final int notification_right_icon_size = 0x7f0b00a1;
		public static final int notification_right_side_padding_top = 0x7f0b0019;

		public static final int notification_small_icon_background_padding = 0x7f0b00a2;
		public static final int notification_small_icon_size_as_large = 0x7f0b00a3;

		public static final int notification_subtext_size = 0x7f0b00a4;

		public static final int notification_top_pad = 0x7f0b00a5;

		public static final int notification_top_pad_large_text = 0x7f0b00a6;
	}

	public static final class drawable {
		public static final int default_ptr_flip = 0x7f020090;
		public static final int icon_no_more = 0x7f0200db;
		public static final int notification_action_background = 0x7f02012e;
		public static final int notification_bg = 0x7f02012f;
		public static final int notification_bg_low = 0x7f020130;

		public static final int notification_bg_low_normal = 0x7f020131;
		public static final int notification_bg_low_pressed = 0x7f020132;
		public static final int notification_bg_normal = 0x7f020133;
		public static final int notification_bg_normal_pressed = 0x7f020134;
		public static final int notification_icon_background = 0x7f020135;
		public static final int notification_template_icon_bg = 0x7f020174;
		public static final int notification_template_icon_low_bg = 0x7f020175;
		public static final int notification_tile_bg = 0x7f020136;
		public static final int notify_panel_notification_icon_bg = 0x7f020137;
		public static final int ptr_rotate_arrow = 0x7f020141;
		public static final int zhongjian = 0x7f020173;
	}

	public static final class id {
		public static final int action0 = 0x7f100228;
		public static final int action_container = 0x7f100225;

		public static final int action_divider = 0x7f10022c;
		public static final int action_image = 0x7f100226;
		public static final int action_text = 0x7f100227;
		public static final int actions = 0x7f100235;
		public static final int all = 0x7f10003b;
		public static final int async = 0x7f100066;
		public static final int blocking = 0x7f100067;
		public static final int bottom = 0x7f10002d;

		public static final int cancel_action = 0x7f100229;

		public static final int center = 0x7f10005b;
		public static final int center_horizontal = 0x7f10005c;

		public static final int center_vertical = 0x7f10005d;

		public static final int chronometer = 0x7f100231;
		public static final int clip_horizontal = 0x7f100061;

		public static final int clip_vertical = 0x7f100062;
		public static final int empty_container = 0x7f100245;
		public static final int end = 0x7f10002e;
		public static final int end_padder = 0x7f100237;
		public static final int fill = 0x7f100063;
		public static final int fill_horizontal = 0x7f100064;
		public static final int fill_vertical = 0x7f10005e;
		public static final int forever = 0x7f100068;
		public static final int icon = 0x7f100099;
		public static final int icon_group = 0x7f100236;

		public static final int info = 0x7f100232;
		public static final int italic = 0x7f100069;
		public static final int item_touch_helper_previous_elevation = 0x7f10000f;
		public static final int left = 0x7f10002f;
		public static final int line1 = 0x7f100010;

		public static final int line3 = 0x7f100011;
		public static final int load_more = 0x7f1001e9;
		public static final int load_more_no_data_img = 0x7f1001ec;
		public static final int load_more_progress = 0x7f1001eb;
		public static final int load_more_text = 0x7f1001ea;
		public static final int media_actions = 0x7f10022b;
		public static final int none = 0x7f10003e;
		public static final int normal = 0x7f100045;

		public static final int notification_background = 0x7f100233;

		public static final int notification_main_column = 0x7f10022e;

		public static final int notification_main_column_container = 0x7f10022d;
		public static final int right = 0x7f100030;
		public static final int right_icon = 0x7f100234;

		public static final int right_side = 0x7f10022f;
		public static final int start = 0x7f100031;
		public static final int status_bar_latest_event_content = 0x7f10022a;

		public static final int tag_transition_group = 0x7f10001f;
		public static final int text = 0x7f100020;
		public static final int text2 = 0x7f100021;
		public static final int time = 0x7f100230;
		public static final int title = 0x7f100025;

		public static final int top = 0x7f100032;
		public static final int ptr = 0x7f100243;

		public static final int ptr_classic_header_rotate_view = 0x7f100124;
		public static final int ptr_classic_header_rotate_view_header_img = 0x7f100136;
		public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f100123;
		public static final int ptr_classic_header_rotate_view_header_title = 0x7f100122;
		public static final int ptr_classic_header_rotate_view_header_text = 0x7f100121;
		public static final int ptr_classic_header_rotate_view_progressbar = 0x7f100125;
		public static final int rv_footer_recycler_view = 0x7f100244;
	}

	public static final class integer {
		public static final int cancel_button_image_alpha = 0x7f0e0005;

		public static final int status_bar_notification_info_maxnum = 0x7f0e0009;
	}

	public static final class layout {
		public static final int cube_ptr_classic_default_header = 0x7f04002f;

		public static final int cube_ptr_simple_loading = 0x7f040030;
		public static final int df_pull_refresh_header_layout=0x7f040040;
		public static final int load_more_footer = 0x7f040063;
		public static final int pull_refresh_recyclerview=0x7f040084;
		public static final int notification_action = 0x7f040070;

		public static final int notification_action_tombstone = 0x7f040071;

		public static final int notification_media_action = 0x7f040072;
		public static final int notification_media_cancel_action = 0x7f040073;
		public static final int notification_template_big_media = 0x7f040074;

		public static final int notification_template_big_media_custom = 0x7f040075;
		public static final int notification_template_big_media_narrow = 0x7f040076;

		public static final int notification_template_big_media_narrow_custom = 0x7f040077;

		public static final int notification_template_custom_big = 0x7f040078;

		public static final int notification_template_icon_group = 0x7f040079;

		public static final int notification_template_lines_media = 0x7f04007a;
		public static final int notification_template_media = 0x7f04007b;

		public static final int notification_template_media_custom = 0x7f04007c;

		public static final int notification_template_part_chronometer = 0x7f04007d;

		public static final int notification_template_part_time = 0x7f04007e;
	}
	public static final class string {
		public static final int app_name = 0x7f090013;

		public static final int cube_ptr_hours_ago = 0x7f09005e;

		public static final int cube_ptr_last_update = 0x7f09005f;

		public static final int cube_ptr_minutes_ago = 0x7f090060;

		public static final int cube_ptr_pull_down = 0x7f090061;

		public static final int cube_ptr_pull_down_to_refresh = 0x7f090062;
		public static final int cube_ptr_refresh_complete = 0x7f090063;

		public static final int cube_ptr_refreshing = 0x7f090064;

		public static final int cube_ptr_release_to_refresh = 0x7f090065;

		public static final int cube_ptr_seconds_ago = 0x7f090066;

		public static final int data_load_success = 0x7f090080;

		public static final int data_load_tip = 0x7f090081;

		public static final int more_loading = 0x7f090090;

		public static final int no_more_data = 0x7f0900a0;

		public static final int status_bar_notification_info_overflow = 0x7f090012;
	}

	public static final class style {
		public static final int Widget_Support_CoordinatorLayout = 0x7f0c018c;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0c0113;
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c0112;
		public static final int TextAppearance_Compat_Notification_Info = 0x7f0c0078;
		public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0c0079;
		public static final int TextAppearance_Compat_Notification_Media = 0x7f0c007a;
		public static final int TextAppearance_Compat_Notification_Time = 0x7f0c007b;
		public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0c007c;

		public static final int TextAppearance_Compat_Notification_Title = 0x7f0c007d;
		public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0c007e;

		public static final int TextAppearance_Compat_Notification = 0x7f0c0077;
		public static final int Widget_Compat_NotificationActionContainer=0x7f0c007f;
		public static final int Widget_Compat_NotificationActionText=0x7f0c0080;
	}

	public static final class styleable {
		public static final int RecyclerView[] = {16842948, 16842993, attr.layoutManager, attr.spanCount, attr.reverseLayout, attr.stackFromEnd, attr.fastScrollEnabled, attr.fastScrollVerticalThumbDrawable, attr.fastScrollVerticalTrackDrawable, attr.fastScrollHorizontalThumbDrawable, attr.fastScrollHorizontalTrackDrawable};
		public static final int PtrFrameLayout[] = {attr.ptr_header, attr.ptr_content, attr.ptr_resistance, attr.ptr_ratio_of_header_height_to_refresh, attr.ptr_duration_to_close, attr.ptr_duration_to_close_header, attr.ptr_pull_to_fresh, attr.ptr_keep_header_when_refresh};
		public static final int PtrClassicHeader[] = {0x7f01018b};
		public static final int FontFamilyFont[] = {16844082, 16844083, 16844095, attr.fontStyle, attr.font, attr.fontWeight};
		public static final int FontFamily[] = {attr.fontProviderAuthority, attr.fontProviderPackage, attr.fontProviderQuery, attr.fontProviderCerts, attr.fontProviderFetchStrategy, attr.fontProviderFetchTimeout};
		public static final int CoordinatorLayout[] = {attr.keylines, attr.statusBarBackground};
		public static final int CoordinatorLayout_Layout[] = {16842931, attr.layout_behavior, attr.layout_anchor, attr.layout_keyline, attr.layout_anchorGravity, attr.layout_insetEdge, attr.layout_dodgeInsetEdges};
		public static final int CoordinatorLayout_statusBarBackground = 1;
		public static final int CoordinatorLayout_keylines = 0;

		public static final int CoordinatorLayout_Layout_layout_anchor = 2;

		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
		public static final int CoordinatorLayout_Layout_layout_behavior = 1;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
		public static final int CoordinatorLayout_Layout_layout_keyline = 3;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
		public static final int FontFamily_fontProviderCerts = 3;
		public static final int FontFamily_fontProviderPackage = 1;
		public static final int FontFamily_fontProviderFetchTimeout = 0x00000005;
		public static final int FontFamily_fontProviderFetchStrategy = 4;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderQuery = 2;
		public static final int FontFamilyFont_font = 4;
		public static final int FontFamilyFont_fontWeight = 5;
		public static final int FontFamilyFont_android_font = 0;
		public static final int FontFamilyFont_android_fontStyle = 2;

		public static final int FontFamilyFont_fontStyle = 3;
		public static final int FontFamilyFont_android_fontWeight = 1;
		public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;

		public static final int PtrFrameLayout_ptr_header = 0;
		public static final int PtrFrameLayout_ptr_duration_to_close = 4;
		public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
		public static final int PtrFrameLayout_ptr_content = 1;

		public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
		public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
		public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
		public static final int PtrFrameLayout_ptr_resistance = 2;

		public static final int RecyclerView_android_descendantFocusability = 1;
		public static final int RecyclerView_android_orientation = 0;
		public static final int RecyclerView_fastScrollEnabled = 6;

		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;

		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;

		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
		public static final int RecyclerView_layoutManager = 2;
		public static final int RecyclerView_reverseLayout = 4;
		public static final int RecyclerView_spanCount = 3;
		public static final int RecyclerView_stackFromEnd = 5;

	}
}
