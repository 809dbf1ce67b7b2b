package com.zx.henanmeishi2014010800014;

/**
 * 图标
 */
public interface IconRes {
	int more_icon_a = R.drawable.more_icon_a;
	int more_icon_aa = R.drawable.more_icon_aa;
	int more_icon_ab = R.drawable.more_icon_ab;
	int more_icon_ac = R.drawable.more_icon_ac;
	int more_icon_ad = R.drawable.more_icon_ad;
	int more_icon_ae = R.drawable.more_icon_ae;
	int more_icon_b = R.drawable.more_icon_b;
	int more_icon_c = R.drawable.more_icon_c;
	int more_icon_f = R.drawable.more_icon_f;
	int more_icon_g = R.drawable.more_icon_g;
	int more_icon_h = R.drawable.more_icon_h;
	int more_icon_i = R.drawable.more_icon_i;
	int more_icon_j = R.drawable.more_icon_j;
	int more_icon_o = R.drawable.more_icon_o;
	int more_icon_p = R.drawable.more_icon_p;
	int more_icon_q = R.drawable.more_icon_q;
	int more_icon_r = R.drawable.more_icon_r;
	int more_icon_s = R.drawable.more_icon_s;
	int more_icon_t = R.drawable.more_icon_t;
	int more_icon_u = R.drawable.more_icon_u;
	int more_icon_v = R.drawable.more_icon_v;
	int more_icon_w = R.drawable.more_icon_w;
	int more_icon_x = R.drawable.more_icon_x;
	int more_icon_y = R.drawable.more_icon_y;
	int more_icon_z = R.drawable.more_icon_z;
	int nearby_marker = R.drawable.nearby_marker;
}
