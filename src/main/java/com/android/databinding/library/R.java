package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968868, 2130968876, 2130968877, 2130968878, 2130969276};

        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification_Info = 2131886400;
        public static final int TextAppearance_Compat_Notification = 2131886399;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886401;
        public static final int Widget_Compat_NotificationActionText = 2131886600;
        public static final int TextAppearance_Compat_Notification_Title = 2131886403;
        public static final int TextAppearance_Compat_Notification_Time = 2131886402;
        public static final int Widget_Compat_NotificationActionContainer = 2131886599;

        private style() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131820811;

        private string() {
        }
    }

    public static final class layout {
        public static final int notification_action_tombstone = 2131558578;
        public static final int notification_template_part_chronometer = 2131558581;
        public static final int notification_template_icon_group = 2131558580;
        public static final int notification_template_custom_big = 2131558579;
        public static final int notification_action = 2131558577;
        public static final int notification_template_part_time = 2131558582;

        private layout() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427356;

        private integer() {
        }
    }

    public static final class id {
        public static final int time = 2131362437;
        public static final int italic = 2131362076;
        public static final int async = 2131361841;
        public static final int info = 2131362066;
        public static final int notification_main_column = 2131362225;
        public static final int notification_background = 2131362224;
        public static final int right_icon = 2131362278;
        public static final int right_side = 2131362279;
        public static final int dataBinding = 2131361923;
        public static final int normal = 2131362223;
        public static final int text = 2131362421;
        public static final int text2 = 2131362423;
        public static final int icon_group = 2131362056;
        public static final int action_image = 2131361816;
        public static final int action_text = 2131361823;
        public static final int chronometer = 2131361895;
        public static final int actions = 2131361824;
        public static final int notification_main_column_container = 2131362226;
        public static final int forever = 2131362005;
        public static final int action_container = 2131361812;
        public static final int blocking = 2131361848;
        public static final int line3 = 2131362147;
        public static final int action_divider = 2131361814;
        public static final int line1 = 2131362146;
        public static final int icon = 2131362055;
        public static final int title = 2131362439;

        private id() {
        }
    }

    public static final class drawable {
        public static final int notification_tile_bg = 2131233403;
        public static final int notification_bg_low_normal = 2131233396;
        public static final int notify_panel_notification_icon_bg = 2131233406;
        public static final int notification_icon_background = 2131233400;
        public static final int notification_bg = 2131233394;
        public static final int notification_bg_normal_pressed = 2131233399;
        public static final int notification_action_background = 2131233393;
        public static final int notification_bg_normal = 2131233398;
        public static final int notification_template_icon_bg = 2131233401;
        public static final int notification_template_icon_low_bg = 2131233402;
        public static final int notification_bg_low_pressed = 2131233397;
        public static final int notification_bg_low = 2131233395;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int notification_small_icon_background_padding = 2131166177;
        public static final int notification_media_narrow_margin = 2131166174;
        public static final int notification_big_circle_margin = 2131166169;
        public static final int notification_content_margin_start = 2131166170;
        public static final int notification_large_icon_height = 2131166171;
        public static final int notification_main_column_padding_top = 2131166173;
        public static final int notification_large_icon_width = 2131166172;
        public static final int notification_subtext_size = 2131166179;
        public static final int notification_action_icon_size = 2131166167;
        public static final int notification_small_icon_size_as_large = 2131166178;
        public static final int notification_action_text_size = 2131166168;
        public static final int notification_top_pad = 2131166180;
        public static final int compat_button_inset_vertical_material = 2131166030;
        public static final int notification_top_pad_large_text = 2131166181;
        public static final int compat_button_padding_vertical_material = 2131166032;
        public static final int compat_control_corner_material = 2131166033;
        public static final int notification_right_icon_size = 2131166175;
        public static final int compat_button_padding_horizontal_material = 2131166031;
        public static final int compat_button_inset_horizontal_material = 2131166029;
        public static final int notification_right_side_padding_top = 2131166176;

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_icon_bg_color = 2131100012;
        public static final int secondary_text_default_material_light = 2131100088;
        public static final int ripple_material_light = 2131100086;
        public static final int notification_action_color_filter = 2131100011;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class attr {
        public static final int fontProviderCerts = 2130968871;
        public static final int fontProviderFetchStrategy = 2130968872;
        public static final int fontProviderFetchTimeout = 2130968873;
        public static final int fontWeight = 2130968878;
        public static final int fontProviderQuery = 2130968875;
        public static final int fontProviderPackage = 2130968874;
        public static final int fontStyle = 2130968876;
        public static final int fontProviderAuthority = 2130968870;
        public static final int font = 2130968868;

        private attr() {
        }
    }
}
