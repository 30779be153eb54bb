package com.dorrinex.likestarlibrary;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class attr {
		public static final int animLength = 0x7f040038;
		/**
		 * 曲线随机整体长度
		 */
		public static final int animLengthRand = 0x7f040039;
		/**
		 * 动画的整体时间
		 */
		public static final int anim_duration = 0x7f04003a;
		/**
		 * 贝塞尔的X偏移量系数
		 */
		public static final int bezierFactor = 0x7f04006b;
		public static final int heart_height = 0x7f040171;
		public static final int heart_width = 0x7f040175;
		/**
		 * 控件内X初始化的偏移量
		 */
		public static final int initX = 0x7f040191;
		/**
		 * 控件内Y初始化的偏移量
		 */
		public static final int initY = 0x7f040192;
		/**
		 * X轴的系数
		 */
		public static final int xPointFactor = 0x7f04054b;
		/**
		 * X随机整体长度
		 */
		public static final int xRand = 0x7f04054c;
		
	}
	public static final class dimen {
		public static final int heart_anim_bezier_x_rand = 0x7f070193;
		public static final int heart_anim_init_x = 0x7f070194;
		public static final int heart_anim_init_y = 0x7f070195;
		public static final int heart_anim_length = 0x7f070196;
		public static final int heart_anim_length_rand = 0x7f070197;
		public static final int heart_anim_x_point_factor = 0x7f070198;
		public static final int heart_size_height = 0x7f070199;
		public static final int heart_size_width = 0x7f07019a;
		public static final int member_heart_layout_bottom_margin = 0x7f0701b2;
	}
	public static final class drawable {
		public static final int heart = 0x7f08021b;
		public static final int heart0 = 0x7f08021c;
		public static final int heart1 = 0x7f08021d;
		public static final int heart10 = 0x7f08021e;
		public static final int heart11 = 0x7f08021f;
		public static final int heart2 = 0x7f080220;
		public static final int heart3 = 0x7f080221;
		public static final int heart4 = 0x7f080222;
		public static final int heart5 = 0x7f080223;
		public static final int heart6 = 0x7f080224;
		public static final int heart7 = 0x7f080225;
		public static final int heart8 = 0x7f080226;
		public static final int heart9 = 0x7f080227;
		public static final int heart_border = 0x7f080228;
		public static final int icon_like = 0x7f080344;
		public static final int icon_like_png = 0x7f080345;
		/**
		 * 这是按钮的图标。
		 */
		public static final int icon_like_pressed = 0x7f080346;
		
	}
	public static final class id {
		public static final int img = 0x7f0a039a;
	}
	public static final class integer {
		/**
		 * 动画的整体时间
		 */
		public static final int anim_duration = 0x7f0b0002;
		/**
		 * 贝塞尔的X偏移量系数
		 */
		public static final int heart_anim_bezier_factor = 0x7f0b0008;
	}
	public static final class layout {
		public static final int layout_periscope = 0x7f0c0448;
	}
	public static final class string {
		public static final int app_name = 0x7f110078;
	}
	public static final class styleable {
        public static final int[] HeartLayout = {
        	0x7f040038, 0x7f040039, 0x7f04003a, 0x7f04006b,
        	0x7f040171, 0x7f040175, 0x7f040191, 0x7f040192,
        	0x7f04054b, 0x7f04054c
        };
        public static final int HeartLayout_animLength = 0;
        /**
		 * 曲线随机整体长度
		 */
        public static final int HeartLayout_animLengthRand = 1;
        /**
		 * 动画的整体时间
		 */
        public static final int HeartLayout_anim_duration = 2;
        /**
		 * 贝塞尔的X偏移量系数
		 */
        public static final int HeartLayout_bezierFactor = 3;
        public static final int HeartLayout_heart_height = 4;
        public static final int HeartLayout_heart_width = 5;
        /**
		 * 控件内X初始化的偏移量
		 */
        public static final int HeartLayout_initX = 6;
        /**
		 * 控件内Y初始化的偏移量
		 */
        public static final int HeartLayout_initY = 7;
        /**
		 * X轴的系数
		 */
        public static final int HeartLayout_xPointFactor = 8;
        /**
		 * X随机整体长度
		 */
        public static final int HeartLayout_xRand = 9;
    }
}
