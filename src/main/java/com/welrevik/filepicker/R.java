package com.welrevik.filepicker;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034151;
        public static final int purple_200 = 2131034753;
        public static final int purple_500 = 2131034754;
        public static final int purple_700 = 2131034755;
        public static final int teal_200 = 2131034769;
        public static final int teal_700 = 2131034770;
        public static final int white = 2131034778;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165370;
        public static final int ic_launcher_foreground = 2131165371;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820589;

        private string() {
        }
    }
}
