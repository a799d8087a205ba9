package com.example.photo_frame_halloween_edition_lib;

public final class R {
    public static final class drawable {
        public static final int progressbar_red1 = 0x7f0200ed;
        public static final int progressbar_red2 = 0x7f0200ee;
        public static final int slogan = 0x7f0200ef;
        public static final int bg_main_1 = 0x7f0200a5;
        public static final int ic_icon = 0x7f0200dd;
        public static final int ic_launcher = 0x7f0200de;
    }

    public static final class raw {
        public static final int slider_1 = 0x7f050005;
    }

    public static final class string {
        public static final int admob_app_id = 0x7f060004;
        public static final int admob_banner_google_play = 0x7f060002;
        public static final int admob_fullscreen_google_play = 0x7f060000;
        public static final int admob_fullscreen_other_store = 0x7f060001;
        public static final int admob_native = 0x7f060003;
        public static final int admob_reward_video = 0x7f060005;
        public static final int fbads_banner = 0x7f060006;
        public static final int fbads_interstitial = 0x7f060007;
        public static final int fbads_native = 0x7f060008;
        public static final int fbads_reward_video = 0x7f060009;
        public static final int startapp_app_id = 0x7f06000a;
    }
}
