package com.nordanex.xwarsfree.game;

public final class R {
	public static final class attr {
		public static final int test_mode=0x7f010000;
		public static final int banner_type=0x7f010001;
		public static final int animation=0x7f010002;
		public static final int placementType=0x7f010003;
		public static final int canShowMR=0x7f010004;
	}
	public static final class drawable {
		public static final int ic_launcher=0x7f020000;
	}
	public static final class layout {
		public static final int main=0x7f030000;
	}
	public static final class string {
		public static final int app_name=0x7f040000;
	}
	public static final class style {
        public static final int GdxTheme=0x7f050000;
        
	};
	public static final class styleable {
		public static final int[] AdView = {
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
			0x7f010004
		};
		public static final int AdView_animation = 2;
		public static final int AdView_banner_type = 1;
		public static final int AdView_canShowMR = 4;
		public static final int AdView_placementType = 3;
		public static final int AdView_test_mode = 0;
	};
}
