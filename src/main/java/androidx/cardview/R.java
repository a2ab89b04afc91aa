package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 2130903171; // 0x7f030083
        public static final int cardCornerRadius = 2130903172; // 0x7f030084
        public static final int cardElevation = 2130903173; // 0x7f030085
        public static final int cardMaxElevation = 2130903175; // 0x7f030087
        public static final int cardPreventCornerOverlap = 2130903176; // 0x7f030088
        public static final int cardUseCompatPadding = 2130903177; // 0x7f030089
        public static final int cardViewStyle = 2130903178;
        public static final int contentPadding = 2130903295; // 0x7f0300ff
        public static final int contentPaddingBottom = 2130903296; // 0x7f030100
        public static final int contentPaddingLeft = 2130903298; // 0x7f030102
        public static final int contentPaddingRight = 2130903299; // 0x7f030103
        public static final int contentPaddingTop = 2130903301; // 0x7f030105

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034158; // 0x7f05002e
        public static final int cardview_light_background = 2131034159; // 0x7f05002f
        public static final int cardview_shadow_end_color = 2131034160; // 0x7f050030
        public static final int cardview_shadow_start_color = 2131034161; // 0x7f050031

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099734; // 0x7f060056
        public static final int cardview_default_elevation = 2131099735; // 0x7f060057
        public static final int cardview_default_radius = 2131099736; // 0x7f060058

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131820564; // 0x7f110014
        public static final int CardView = 2131820782; // 0x7f1100ee
        public static final int CardView_Dark = 2131820783; // 0x7f1100ef
        public static final int CardView_Light = 2131820784; // 0x7f1100f0

        private style() {}
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, 2130903171, 2130903172, 2130903173, 2130903175, 2130903176, 2130903177, 2130903295, 2130903296, 2130903298, 2130903299, 2130903301};

        private styleable() {}
    }
}
